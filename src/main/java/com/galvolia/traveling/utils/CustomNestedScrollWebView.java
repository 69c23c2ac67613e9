package com.galvolia.traveling.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the platform strategy screen, placed inside its scrolling content.
 */
public class CustomNestedScrollWebView extends WebView {

    public CustomNestedScrollWebView(Context context) {
        super(context);
    }

    public CustomNestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
