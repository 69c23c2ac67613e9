/*
 * Shows the installed version name, asks the server for the latest version record when the screen
 * opens, and opens an update dialog when the server's client version number is higher than the
 * installed version code. onCreate binds the layout and wires clicks before requestVersion,
 * because the success callback writes into the bound views. The parsed response is kept in
 * versionModel and the comparison in hasNewVersion, and the update button reads both later. Until
 * a good response arrives, the button reports the app as current. Activity results are passed to
 * the update dialog once it exists.
 */
package com.galvolia.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityUpdateBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.VersionModel;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.UpdateDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;

/**
 * 版本更新
 */
@Route(path = "/user/updateActivity")
public class UpdateActivity extends BaseActivity {
    private ActivityUpdateBinding binding;
    /**
     * Parsed server response, handed whole to UpdateDialog. hasNewVersion can only be true after
     * this is set with data, so showUpdateDialog never sees it null.
     */
    private VersionModel versionModel;
    /**
     * Stays false until a successful response with data arrives. A tap before then, or after a
     * failed request, shows the "already latest" toast.
     */
    private boolean hasNewVersion = false;
    /**
     * Assigned only when the delayed runnable in showUpdateDialog runs, and null before that, so
     * onActivityResult checks it.
     */
    protected UpdateDialog updateDialog;

    private void initViews() {
        binding.titleInclude.titleText.setText("版本更新");
        binding.titleInclude.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleInclude.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.rootLayout.setBackgroundResource(R.color.transparent);
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClicked);
        binding.uploadLayout.setOnClickListener(this::onUpdateClicked);
        binding.versionText.setText("V" + BaseApplication.getPackageInfo().versionName);
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void onUpdateClicked(View view) {
        if (hasNewVersion) {
            showUpdateDialog();
        } else {
            ToastUtils.showMessageWithContext(activity, "已是最新版本");
        }
    }

    /**
     * 请求版本
     */
    protected void requestVersion() {
        new HttpUtil(this)
                .setPath("/app/version/cache/new")
                .setParamNames("appType", "clientType")
                .setParamValues("2", "1")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String message) {
                        LogUtils.log("获取版本：" + response);
                        versionModel = new Gson().fromJson(response, VersionModel.class);
                        if (versionModel != null && versionModel.getData() != null) {
                            // The download URL is stored before the versions are compared, so it
                            // is saved whether or not the server version is newer.
                            SpUtsil.putString2("DOWNLOAD_APK_URL", versionModel.getData().getDownloadUrl());
                            // The server clientVersion is parsed as an int and compared with the
                            // local versionCode. For example, "12" against 11 gives true, and "11"
                            // against 11 gives false. Only a strictly greater number counts as
                            // new.
                            hasNewVersion =  Integer.parseInt(versionModel.getData().getClientVersion()) > BaseApplication.getPackageInfo().versionCode;
                            binding.versionTipsText.setText(hasNewVersion ? "立即更新" : "已是最新版本");
                            binding.newVersionText.setText("V" + versionModel.getData().getAppName());
                        } else {
                            ToastUtils.showMessageWithContext(activity, "后端数据异常！");
                        }
                    }

                    @Override
                    public void error(String msg, String data) {
                        LogUtils.log("获取版本error：" + msg);
                        // The primary action repeats requestVersion, so each failure can open a
                        // fresh dialog. The secondary action closes the screen.
                        new CommitBaseDialog().showSimple(activity, "", "网络加载失败...", "退出", "重试", false, 0, new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onPrimaryAction(BaseDialog dialog) {
                                requestVersion();
                            }

                            @Override
                            public void onSecondaryAction(BaseDialog dialog) {
                                finish();
                            }
                        });
                    }
                });
    }


    /**
     * 显示更新对话框
     */
    protected void showUpdateDialog() {
        ToastUtils.showMessageWithContext(activity, "发现新的版本！");
        // The toast appears at once and the dialog 2000 ms later. Each tap posts its own runnable,
        // and updateDialog holds the dialog from the most recent one.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateDialog = new UpdateDialog().show(activity, versionModel);
            }
        }, 2000);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (updateDialog != null) {
            // Only the request and result codes are forwarded; the returned Intent is not passed
            // on.
            updateDialog.onActivityResult(requestCode, resultCode);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update);
        initViews();
        // Runs after initViews, so the callbacks find the version views already bound.
        requestVersion();
    }
}
