/*
 * Shows the brochure page. onCreate styles the title bar and then fetches the article configured
 * for display location 2. When the response code is 200, the article's HTML is rendered in the
 * WebView; otherwise the page stays blank. An error shows the message as a toast.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityUniversalBrochureBinding;
import com.galvolia.user.mode.FindArticleConfigMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ToastUtils;

/**
 * 环球手册
 */
@Route(path = "/user/universalBrochureActivity")
public class UniversalBrochureActivity extends BaseActivity {

    private ActivityUniversalBrochureBinding binding;

    /***************************************************************************
     * 请求
     ***************************************************************************/
    /**
     * 加载页面代码
     */
    private void loadBrochureContent() {
        showCustomDialog();
        // Sends displayLocation "2" as a GET parameter.
        new HttpUtil(activity).setUrl("/articleConfig/findArticleConfig")
                .setKeys("displayLocation")
                .setValues("2")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        dismissCustomDialog();
                        LogUtils.debug("获取公告=" + data);
                        // The whole response is parsed as FindArticleConfigMode, and the code is
                        // checked on that object.
                        FindArticleConfigMode modes = new Gson().fromJson(data, FindArticleConfigMode.class);
                        if (modes.getCode() == 200) {
                            // A null base URL loads the HTML string directly, with utf-8 as its
                            // declared encoding.
                            binding.webView.loadDataWithBaseURL(null, modes.getData().getContext(), "text/html", "utf-8", null);
                        }
                    }

                    @Override
                    public void error(String errorMsg, String msg) {
                        dismissCustomDialog();
                        ToastUtils.showMessage(errorMsg);
                    }
                });
    }

    /***************************************************************************
     * 事件
     ***************************************************************************/
    private void onBackClick(View v) {
        goBack();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_universal_brochure);
        binding.title.titleText.setText("环球手册");
        binding.title.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.title.backImage.setImageResource(R.mipmap.ic_back_b);
        // A transparent background lets the page behind show through the title bar.
        binding.title.titleLayout.setBackgroundResource(R.color.transparent);
        binding.title.backButton.setOnClickListener(v -> onBackClick(v));
        loadBrochureContent();
    }
}
