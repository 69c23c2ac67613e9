/*
 * Screen opened through the "/core/webActivity" route that loads the URI_NEW extra in an
 * X5WebView, with the stored authorization value appended as a token parameter. configWebView sets
 * up caching, zoom, JavaScript and storage, and exposes WebReturn to page scripts as "Android".
 * onPageStarted records the host of the first page and keeps bridgeAllowed true only while the
 * current page has that host; back, toast and ARouteActivity check it. Going back steps through
 * history and reloads the page without cache.
 */
package com.obriren.core.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obriren.core.R;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.databinding.ActivityWebNotitleBinding;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.ui.custom.X5WebView;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;

@Route(path = "/core/webActivity")
public class WebActivity extends BaseActivity {

    protected ActivityWebNotitleBinding binding;

    /**
     * 音频管理器
     */
    protected AudioManager audioManager = null;
    protected AudioManager.OnAudioFocusChangeListener audioFocusListener = null;

    /**
     * 首个页面的主机，以及当前页面是否属于该主机
     */
    private volatile String trustedHost = null;
    /**
     * Volatile because the bridge methods read it outside the UI thread, as blackBar's use of
     * runOnUiThread shows, while onPageStarted writes it.
     */
    private volatile boolean bridgeAllowed = false;

    /**
     * With history, switches to LOAD_NO_CACHE, goes back, and reloads 500 ms later so the earlier
     * page is fetched fresh; without history, it leaves.
     */
    private void goBackAndReload() {

        if (binding.webView.canGoBack()) {
            binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // 回退
            binding.webView.goBack();
            binding.webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.webView.reload();
                }
            }, 500);
            return;
        }

        goBack();
    }

    private void clearWebCache() {
        binding.webView.clearCache(true);
    }

    private void onBackClick(View view) {
        goBackAndReload();
    }

    protected void initViews() {
        binding.includeTitle.titleBack.setImageResource(R.mipmap.ic_back_g);
        binding.includeTitle.titleBackLayout.setOnClickListener(this::onBackClick);

        configWebView(binding.webView);

        String url = getIntent().getStringExtra("URI_NEW");
        String title = getIntent().getStringExtra("TITLE");

        FunctionUtil.logInfo("base url = " + url);

        // Needs a non-empty URL containing "http"; otherwise only an invalid-link toast is shown
        // and nothing loads.
        if (url != null && !"".equals(url) && url.contains("http")) {
            // Picks the separator: a URL without "?" gets "?token=", and one that already has a
            // query gets "&token=" appended.
            url += url.contains("?") ? "&" : "?";
            // 日志中不输出token
            FunctionUtil.logInfo("url = " + url + "token=***");
            url = url + "token=" + SpUtsil.getString2("authorization");

            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.loadUrl(url);
            // Replaces the client set in configWebView: tel: links still go to the dialer, and
            // every other link is loaded in this same web view and reported as handled.
            binding.webView.setWebViewClient(new MyWebViewClient(){

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                    if (super.shouldOverrideUrlLoading(webView, s)) {
                        return true;
                    }
                    webView.loadUrl(s);
                    return true;
                }
            });
        } else {
            ToastUtils.showMessageWithContext(activity, "无效链接");
        }

        // A missing or empty TITLE leaves the title bar text unchanged.
        if (title != null && !"".equals(title)) {
            binding.includeTitle.titleName.setText(title);
        }
    }

    /**
     * Shared setup that turns on JavaScript, DOM storage, geolocation, zoom with a wide viewport
     * and app cache, and sets private directories for cache, databases and geolocation data.
     */
    protected void configWebView(X5WebView webView) {

        WebSettings settings = webView.getSettings();

        settings.setAllowFileAccess(true);
        new HashMap<String, String>();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓存
        // 自适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");

        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // getDir with mode 0 (MODE_PRIVATE) creates the folder inside the app's data directory if
        // it is missing.
        settings.setAppCachePath(getDir("appcache", 0).getPath());
        settings.setDatabasePath(getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Page scripts reach WebReturn's annotated methods as window.Android, for example
        // Android.back().
        webView.addJavascriptInterface(new WebReturn(), "Android");
        if (Build.VERSION.SDK_INT >= 21) {
            // From Android 5.0, allows some HTTP content on HTTPS pages instead of blocking all of
            // it.
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(new MyWebViewClient());

        webView.setWebChromeClient(new MyWebChromeClient());

    }

    @Override
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_notitle);

        // Clears cached files before the first load in initViews, so the page is not served from
        // an earlier visit's cache.
        clearWebCache();
        initViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null)
            binding.webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key always goes through goBackAndReload, which finishes only when there is no
        // history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackAndReload();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void onPause() {
        // Requests transient music-stream focus with a listener that ignores focus changes while
        // paused; onResume gives the focus back.
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        };

        audioManager.requestAudioFocus(audioFocusListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        super.onPause();
    }

    @Override
    public void onResume() {
        if(audioManager != null){
            audioManager.abandonAudioFocus(audioFocusListener);
            // Cleared so that a later resume without a pause in between does not abandon focus
            // twice.
            audioManager = null;
        }
        super.onResume();
    }

    protected class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Forwards page console output in the form [level] message(source:line).
            LogUtils.log("MyWebView::[" + consoleMessage.messageLevel() + "] " + consoleMessage.message() + "(" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            FunctionUtil.setViewGone(binding.progressBar,i == 100);
            binding.progressBar.setProgress(i);
        }
    }

    protected class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // tel: links open the dialer with the number filled in, instead of loading in the
            // page.
            if (url.startsWith("tel:")) {
                mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Example: a first page on host A sets the remembered host to A; a page on host B
            // turns bridgeAllowed off, and returning to A turns it on again. A first URL without a
            // host leaves the host unset and the bridge off.
            String host = Uri.parse(url).getHost();
            if (trustedHost == null) {
                trustedHost = host;
            }
            bridgeAllowed = trustedHost != null && trustedHost.equals(host);
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        // Status bar text is light by default; blackBar switches it to dark at runtime.
        return false;
    }

    protected class WebReturn {

        @JavascriptInterface
        public void webReturn(String msg, String type) {

        }

        @JavascriptInterface
        public void back() {
            if (!bridgeAllowed) return;
            finish();
        }

        @JavascriptInterface
        public void blackBar() {

            // Status bar changes must run on the UI thread, so the call is posted there.
            WebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getStatusBarConfig().statusBarDarkFont(true);
                    getStatusBarConfig().init();
                }
            });
        }

        @JavascriptInterface
        public void toast() {
            if (!bridgeAllowed) return;
            finish();
        }

        /**
         * 是否隐藏标题栏0不隐藏1隐藏
         */
        @JavascriptInterface
        public void hideTitle(String isHide) {
            // Any value other than "1", null included, shows the title bar.
            WebActivity.this.runOnUiThread(() -> FunctionUtil.setViewGone(binding.includeTitle.getRoot(),"1".equals(isHide)));
        }

        /**
         * 按路由跳转页面
         */
        @JavascriptInterface
        public void ARouteActivity(String router) {
            if (!bridgeAllowed) return;
            // The route string is passed on as given; only pages on the first page's host can
            // trigger it.
            ARouterUtil.starActivity(router);
        }

    }

}
