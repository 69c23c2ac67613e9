/*
 * Screen opened through the "/core/textWebViewActivity" route that shows an HTML article in a web
 * view. It reads the TITLE and displayLocation extras, requests the article config for that
 * location, and loads the HTML that comes back. The title bar's back button and the back key both
 * step back through web history before leaving.
 */
package com.obriren.core.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obriren.core.R;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.databinding.ActivityTextWebViewBinding;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.ArticleConfigMode;
import com.obriren.core.mode.BaseResultMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ToastUtils;

import java.lang.reflect.Type;

@Route(path = "/core/textWebViewActivity")
public class TextWebViewActivity extends BaseActivity {

    private ActivityTextWebViewBinding binding;


    private String title = "";
    private String displayLocation = "";

    /**
     * Goes back one page while the web view has history; only when there is none does it leave
     * through goBack.
     */
    private void goBackInWeb() {

        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }

        goBack();
    }

    /**
     * Runs after initViews in onCreate; the request needs displayLocation, which is read here
     * first.
     */
    private void initData() {
        title = getIntent().getStringExtra("TITLE");
        displayLocation = getIntent().getStringExtra("displayLocation");

        binding.includeTitle.titleName.setText(title);

        loadArticleConfig();
    }

    private void initViews() {

        binding.includeTitle.titleName.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.includeTitle.titleBack.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.rlTitleBar.setBackgroundResource(R.color.transparent);

        binding.includeTitle.titleBackLayout.setOnClickListener(this::onBackClick);

        // Progress runs from 0 to 100; the bar is updated at each step, and setViewGone is told
        // when it reaches 100.
        binding.webView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);

                FunctionUtil.setViewGone(binding.progressBar,i==100);
                binding.progressBar.setProgress(i);

            }
        });

    }

    private void onBackClick(View view) {
        goBackInWeb();
    }

    /**
     * Sends a GET to "/articleConfig/findArticleConfig" with displayLocation as its one parameter;
     * the dialog is dismissed on both success and error.
     */
    private void loadArticleConfig() {

        HttpUtil httpUtil = new HttpUtil(activity);
        httpUtil.setPath("/articleConfig/findArticleConfig")
                .setParamNames("displayLocation")
                .setParamValues(displayLocation)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String str, String fullPath) {

                        dismissCustomDialog();

                        LogUtils.log("获取公告=" + str);

                        // The anonymous TypeToken keeps the nested generic type, which erasure
                        // would otherwise lose, so Gson builds an ArticleConfigMode inside the
                        // result.
                        Type type2 = new TypeToken<BaseResultMode<ArticleConfigMode>>() {
                        }.getType();
                        BaseResultMode<ArticleConfigMode> resultMode = new Gson().fromJson(str, type2);

                        // The data's context field holds the HTML, which is loaded with a null
                        // base URL as UTF-8 text/html.
                        binding.webView.loadDataWithBaseURL(null,resultMode.getData().getContext(),
                                "text/html",
                                "utf-8",
                                null);
                    }

                    @Override
                    public void error(String msg, String fullPath) {
                        ToastUtils.showToast(msg);
                        dismissCustomDialog();
                    }
                });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be bound first, because both init methods read binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_text_web_view);

        initViews();
        initData();

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Consumes the back key only when there is page history; otherwise the default back
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }else {
            return super.onKeyUp(keyCode, event);
        }
    }


}
