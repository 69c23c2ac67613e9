/*
 * Both constructors apply the same settings to this WebView subclass: JavaScript and DOM storage
 * on, UTF-8 as the default text encoding, and a plain WebViewClient. Any client set earlier is
 * replaced by that plain client.
 */
package com.obriren.core.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 腾讯 X5 内核 WebView：开启 JS 与本地存储，链接在本页内打开
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        initSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        setWebViewClient(new WebViewClient());
    }
}
