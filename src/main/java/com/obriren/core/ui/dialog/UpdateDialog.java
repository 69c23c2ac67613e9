/*
 * Runs an in-app update. show() stores activity and version data, then looks in the external cache
 * dir for an APK named by app type and client version. A stored progress of 100 means it goes
 * straight to install; otherwise any stale file is deleted and a non-cancelable dialog offers the
 * download. Download completion is posted to the handler, which calls checkInstallPermission; that
 * opens the unknown-sources settings screen or calls installApk, which rejects APKs whose signer
 * set differs from the installed app's. The host activity must forward onActivityResult and
 * onRequestPermissionsResult so the flow can continue.
 */
package com.obriren.core.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.databinding.DialogUpdateLayoutBinding;
import com.obriren.core.lnterface.MyHttpCallBackInDownLoad;
import com.obriren.core.mode.VersionModel;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class UpdateDialog {
    private VersionModel versionModel;
    private String apkPath;
    private BaseDialog dialog;
    private DialogUpdateLayoutBinding binding;
    private Activity activity;
    private File apkFile;
    /**
     * Bound to the looper of the thread that constructs this object, so the install check runs
     * there whichever thread reports download completion.
     */
    private Handler handler = new Handler(this::handleMessage);

    private void showUpdateDialog() {

        (dialog = new BaseDialog(activity, R.style.dialog) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                        R.layout.dialog_update_layout, null, false);
                setContentView(binding.getRoot());
                // Uses the dialog field, which the assignment set before show() triggered
                // onCreate.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                getWindow().getAttributes().dimAmount = 0.3f;
                binding.tvTitle.setText("发现新版本:V" + versionModel.getData().getAppName());
                binding.tvContent.setText(versionModel.getData().getUpdateLog());
                // With cancel hidden and cancelling disabled, the only way forward is the update
                // button.
                binding.btnCancel.setVisibility(View.GONE);
                binding.btnUpdate.setOnClickListener(view -> {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setMax(100);
                    binding.btnUpdate.setVisibility(View.GONE);
                    // apkPath is always set by checkAndDownload before this dialog can exist. The
                    // message sent on completion is the one handleMessage checks for.
                    new HttpUtil(activity).setPathAndTag(versionModel.getData().getDownloadUrl(), "").setDownloadFile(new File(apkPath)).download(new MyHttpCallBackInDownLoad() {
                        @Override
                        public void onComplete(String filePath, String method) {
                            apkFile = new File(filePath);
                            handler.sendEmptyMessage(2);
                        }

                        @Override
                        public void onProgress(long progress, String method) {
                            // The value goes to a bar whose maximum is 100, so the callback's
                            // progress is treated as a percentage.
                            binding.progressBar.setProgress((int) (progress));
                        }
                    }, "apk");
                });
                // 取消按钮已隐藏，点击不做处理
                binding.btnCancel.setOnClickListener(view -> {
                });

            }

        }).setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private boolean handleMessage(Message message) {
        if (message.what == 2) {
            checkInstallPermission();
        }
        // Returning false lets the Handler also run its own handleMessage after this callback.
        return false;
    }

    private void startCheck() {
        checkAndDownload();
    }

    private void checkAndDownload() {
        // Example: cache dir /c, apk_type a and client version 2.1 give /c/a_2.1.apk. A new client
        // version therefore never reuses an older file.
        apkPath = activity.getExternalCacheDir().getAbsolutePath() + "/" + BaseApplication.getInstance().apk_type + "_" + versionModel.getData().getClientVersion() + ".apk";
        File file = new File(apkPath);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        if (file.exists()) {
            // A file counts as complete only when the stored progress is exactly 100; a partial
            // file is deleted and downloaded again from the start.
            if (SpUtsil.getInt2("app_progress") == 100) {
                checkInstallPermission();
            } else {
                file.delete();
                showUpdateDialog();
            }
        } else {
            showUpdateDialog();
        }

    }



    public void installApk() {
        File apk = new File(apkPath);
        if (!apk.exists()) {
            return;
        }
        // A mismatched file is deleted, so the next check downloads a fresh copy instead of
        // retrying the same one.
        if (!hasSameSigner(apk)) {
            apk.delete();
            return;
        }
        SpUtsil.putBoolean2("is_first_guide", false);
        LogUtils.log("installAPP");
        // From N on, the installer gets a FileProvider content URI with a read grant; the
        // authority app_id + ".fileprovider" must match the manifest's provider. Older versions
        // receive a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(activity, BaseApplication.getInstance().app_id + ".fileprovider", apk);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            activity.startActivity(intent);
        } else {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(install);
        }
    }

    private boolean hasSameSigner(File apk) {
        PackageManager pm = activity.getPackageManager();
        try {
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            // A missing archive, or empty signatures on either side, counts as a mismatch, as does
            // a missing installed package.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Compared as sets, so order and duplicates are ignored, but any signer present on
            // only one side fails.
            return new HashSet<>(Arrays.asList(archive.signatures)).equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void checkInstallPermission() {
        LogUtils.log("isVistionO");
        // From O on the app needs canRequestPackageInstalls; if it is missing, the settings screen
        // opens with request code 1024 and onActivityResult continues from there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//先判断手机系统的版本  8.0及以上
            boolean b = activity.getPackageManager().canRequestPackageInstalls();//安装权限
            if (!b) {
                Uri packageURI = Uri.parse("package:" + BaseApplication.getInstance().app_id);//此处，点击安装 将用户引导至安装未知应用界面
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                activity.startActivityForResult(intent, 1024);

            } else {
                installApk();
            }
        } else {
            installApk();
        }
    }

    /**
     * Install proceeds on RESULT_OK, or on O and later when the permission is now granted, because
     * the settings screen may return without OK. The update dialog is dismissed first.
     */
    public void onActivityResult(int requestCode, int resultCode) {
        //安装未知应用权限请求
        if (requestCode == 1024 && (resultCode == Activity.RESULT_OK
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && activity.getPackageManager().canRequestPackageInstalls())) {
            if (dialog != null) dialog.dismiss();
            installApk();
        }
    }

    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Request code 1023 reruns checkAndDownload whatever the grant results are.
        if (1023 == requestCode) {//判断请求代码
            checkAndDownload();
        }

    }

    /**
     * Must run before any other public method, since they all read activity, versionModel or
     * apkPath.
     */
    public UpdateDialog show(final Activity activity, final VersionModel versionModel) {
        this.activity = activity;
        this.versionModel = versionModel;
        startCheck();
        return this;
    }


}
