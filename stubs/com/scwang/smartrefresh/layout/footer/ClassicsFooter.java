// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the default load-more footer, a spinning progress bar.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * Only an indeterminate progress bar shows in this stub; the library's ClassicsFooter also shows a
 * title text and an arrow image.
 */
public class ClassicsFooter extends InternalAbstract implements RefreshFooter {

    private final ProgressBar progressBar;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        int padding = dp(10);
        setPadding(0, padding, 0, padding);
        LayoutParams params = new LayoutParams(dp(20), dp(20));
        params.addRule(CENTER_IN_PARENT);
        addView(progressBar, params);
    }

    /** The size of the progress drawable in dp. */
    public ClassicsFooter setDrawableSize(float sizeDp) {
        LayoutParams params = (LayoutParams) progressBar.getLayoutParams();
        params.width = dp(sizeDp);
        params.height = dp(sizeDp);
        progressBar.setLayoutParams(params);
        return this;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
