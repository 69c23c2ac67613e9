/*
 * Shows the offline advanced-authentication success screen and, when the confirm button is
 * pressed, uploads the decrypted face photo to the backend and reports the outcome.
 * uploadLiveVideo drives the flow: it shows a loading dialog, calls FileUtils.decryptImage, checks
 * that the decrypted file exists, posts it as Base64 through HttpUtil, and on success opens a
 * dialog that later routes to the main activity. The decrypted file path is built inside the
 * callback, and onDestroy deletes its parent temps directory, so both depend on the same DCIM
 * directory layout. The confirm button's clickable state is shared between the click handler, a
 * 10-second timer and the HTTP callbacks.
 */
package com.webank.offline.livedetection.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.AESImageUtils;
import com.obriren.core.util.FileUtils;
import com.obriren.core.util.ImageCodeBase64;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.R;
import com.obriren.lib.databinding.ActivityDetectionSuccessLayoutBinding;
import com.obriren.lib.gson.GsonUtil;

import java.io.File;

/**
 * 注释 : 离线版认证通过跳转界面
 */
@Route(path = "/lib/liveAuthSuccessActivity")
public class DetectionSuccessActivity extends BaseActivity {

    /**
     * Data-binding handle for the layout; it is assigned in onCreate and read by every later click
     * handler and callback.
     */
    private ActivityDetectionSuccessLayoutBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detection_success_layout);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detection_success_layout);
        binding.simpleTitle.titleView.setText("高级认证");
        binding.simpleTitle.titleView.setTextColor(ResUtil.getAppColor(R.color.black_33));
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.rootLayout.setBackgroundResource(R.color.white);
        // The title bar's back button only finishes this screen, with no upload or cleanup beyond
        // onDestroy.
        binding.simpleTitle.backButton.setOnClickListener(view -> {
            onBackClick(view);
        });

        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops repeated taps from starting parallel uploads. The button becomes clickable
                // again when the HTTP call answers or after 10000 ms, whichever comes first.
                binding.btnSure.setClickable(false);
                binding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.btnSure.setClickable(true);
                    }
                }, 10000);
                uploadLiveVideo();
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    private void uploadLiveVideo() {
        /**
         * 开始上传给后台
         */
        showCustomDialog();
        // The result object passed to onComplete is ignored; the callback rebuilds the decrypted
        // image path and checks for it on disk instead.
        FileUtils.decryptImage(activity, new AESImageUtils.OnCompleteListener() {
            @Override
            public void onComplete(Object obj) {
                // The path is the first external DCIM files directory, then the package name, then
                // temps/decrypt.jpg. Index 0 is used, so this line throws if that array is empty.
                String targetImagePath = ContextCompat.getExternalFilesDirs(BaseApplication.getInstance(), Environment.DIRECTORY_DCIM)[0].getAbsolutePath() + "/" + BaseApplication.getInstance().getPackageName() + "/temps/decrypt.jpg";
                File file = new File(targetImagePath);
                LogUtils.log("图片路径：" + file.getAbsolutePath());
                // If the decrypted photo is absent, the loading dialog is closed and the user is
                // asked to detect again, without any network call. The button stays disabled until
                // the 10-second timer fires.
                if (!fileExists(file.getAbsolutePath())) {
                    dismissCustomDialog();
                    ToastUtils.showMessageWithContext(DetectionSuccessActivity.this, "未获取到照片，请重新检测");
                    return;
                }
                // The whole file is Base64-encoded in memory and sent as the single parameter
                // videoB64 to /authHighForSdk.
                new HttpUtil(activity).setPath("/authHighForSdk")
                        .setParamNames("videoB64")
                        .setParamValues(ImageCodeBase64.fileToBase64(targetImagePath))
                        .postRequest(new MyHttpCallBack() {
                            @Override
                            public void success(String content, String time) {
                                binding.btnSure.setClickable(true);
                                LogUtils.log("ok回调了===" + content);
                                dismissCustomDialog();
                                // The temporary decrypted image is deleted on both the success and
                                // error paths, so a retry needs a new decryption.
                                AESImageUtils.deletePath(targetImagePath);
                                StringMode stringMode = GsonUtil.fromJson2(content, StringMode.class);
                                // A response body that Gson cannot map to StringMode counts as a
                                // failed submission, even though the HTTP call succeeded.
                                if (stringMode == null) {
                                    ToastUtils.showMessageWithContext(activity, "提交审核失败！");
                                    return;
                                }
                                new CommitBaseDialog().showSimple(activity, "认证成功", "", "我知道了", "", false, 0,
                                        new CommitBaseDialog.OnShowListener() {
                                            @Override
                                            public void onPrimaryAction(BaseDialog dialog) {

                                            }

                                            // The single button reports onSecondaryAction.
                                            @Override
                                            public void onSecondaryAction(BaseDialog dialog) {
                                                showCustomDialog();
                                                // The loading dialog stays up for 3000 ms before
                                                // navigating, and the route to /app/mainActivity
                                                // plus finish run even when dialog is null.
                                                binding.btnSure.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (dialog != null) {
                                                            dismissCustomDialog();
                                                            dialog.dismiss();
                                                        }
                                                        ARouterUtil.starActivity("/app/mainActivity");
                                                        finish();
                                                    }
                                                }, 3000);

                                            }
                                        });

                            }

                            @Override
                            public void error(String content, String time) {
                                // The server's error text is shown to the user as-is in a toast.
                                binding.btnSure.setClickable(true);
                                dismissCustomDialog();
                                ToastUtils.showMessageWithContext(DetectionSuccessActivity.this, content);
                                AESImageUtils.deletePath(targetImagePath);
                            }
                        });
            }
        });

    }

    /**
     * Reports false instead of propagating when File construction or the existence check throws,
     * for example on a null path.
     */
    public boolean fileExists(String filePath) {
        try {
            // 创建一个 File 对象，指定文件路径
            File file = new File(filePath);

            // 检查文件是否存在
            return file.exists();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Removes the whole temps directory on destroy, not only decrypt.jpg. Exceptions, such
            // as an empty external-directory array, are caught so teardown still completes.
            AESImageUtils.deletePath(ContextCompat.getExternalFilesDirs(BaseApplication.getInstance(), Environment.DIRECTORY_DCIM)[0].getAbsolutePath() + "/" + BaseApplication.getInstance().getPackageName() + "/temps/");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
