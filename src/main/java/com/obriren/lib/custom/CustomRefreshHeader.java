/*
 * Pull-to-refresh header for the SmartRefreshLayout library. It inflates a caller-chosen layout
 * into itself, shows the refresh_loading image and keeps that image visible in each refresh state
 * it handles. Every constructor funnels into the four-argument one, which stores the context
 * before initView, because initView inflates the layout and loads the image with it. The refresh
 * layout drives the header through the RefreshHeader callbacks; only onStateChanged,
 * getSpinnerStyle and onFinish have effects, and onFinish holds the finished header for 960 ms.
 */
package com.obriren.lib.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.obriren.lib.R;
import com.obriren.lib.image.ImageLoadUtil;

public class CustomRefreshHeader extends InternalAbstract implements RefreshHeader {
    private Context context;
    private ImageView headerImage;
    private RelativeLayout primaryLayout;
    /**
     * Milliseconds returned from onFinish: how long the refresh layout waits before collapsing the
     * header.
     */
    private static final int deTime = 960;

    public CustomRefreshHeader(Context context, @LayoutRes int layoutId) {
        this(context, null, layoutId);
        this.context = context;
    }

    /**
     * The inflated layout must contain views with ids header and primary. Otherwise findViewById
     * returns null and the next two calls throw.
     */
    private void initView(@LayoutRes int layoutId) {
        View v = inflate(context, layoutId, this);
        headerImage = v.findViewById(R.id.header);
        primaryLayout = v.findViewById(R.id.primary);
        ImageLoadUtil.loadResourceId(context, headerImage, R.mipmap.refresh_loading);
        primaryLayout.setBackgroundResource(R.color.white);
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // Any state not listed leaves the image's visibility as it was.
        switch (newState) {
            case None:
                headerImage.setVisibility(VISIBLE);
                break;
            case PullDownToRefresh://下拉开始刷新
                headerImage.setVisibility(VISIBLE);
                break;
            case Refreshing:
                //刷新中
                headerImage.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Scale tells the refresh layout to resize the header as it is pulled rather than slide
        // it.
        return SpinnerStyle.Scale;
    }

    /**
     * Theme colours from the refresh layout are ignored, so the background stays the white set in
     * initView.
     */
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs, @LayoutRes int layoutId) {
        this(context, attrs, 0, layoutId);
        this.context = context;
    }

    /**
     * The shorter constructors reach their own context assignment only after this one returns, so
     * this assignment is the one initView relies on.
     */
    public CustomRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr, @LayoutRes int layoutId) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(layoutId);
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // The same delay applies whether the refresh succeeded or failed.
        return deTime;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int headerHeight, int extendHeight) {
    }

    @Override
    public void onHorizontalDrag(float percent, int headerHeight, int extendHeight) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        //不支持水平拖动
        return false;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
    }

    @Override
    public View getView() {
        // The header is its own view, so the refresh layout adds this instance directly.
        return this;
    }
}
