/*
 * Opens the page given by the URI_NEW extra in a full-screen WebView with no title bar. A
 * WebChromeClient forwards load progress to the progress bar and passes whether progress has
 * reached 100 to FunctionUtil.setViewGone. The hardware back key walks page history first, and the
 * WebView is destroyed with the activity.
 */
package com.obriren.core.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obriren.core.R;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.databinding.ActivityWebNotitle2Binding;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 不带标题的网页：加载 URI_NEW
 */
@Route(path = "/core/webNotitleActivity")
public class WebNotitleActivity extends BaseActivity {

    private ActivityWebNotitle2Binding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is set here and used by the client callbacks, onKeyDown and onDestroy.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_notitle2);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // Only progress 100 passes true; 40, for example, passes false.
                FunctionUtil.setViewGone(binding.progressBar, i == 100);
                binding.progressBar.setProgress(i);
            }
        });

        String url = getIntent().getStringExtra("URI_NEW");
        // Any URL containing "http" is loaded, so https passes too; otherwise a toast is shown and
        // nothing loads.
        if (url != null && url.contains("http")) {
            binding.webView.loadUrl(url);
        } else {
            ToastUtils.showMessageWithContext(activity, "无效链接");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back only while there is page history; otherwise the default handling closes
        // the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy; the view must not be used afterwards.
        binding.webView.destroy();
    }
}
