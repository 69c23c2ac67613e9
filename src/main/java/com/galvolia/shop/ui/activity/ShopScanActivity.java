/*
 * Runs a QR-code scanner screen on top of the capture library's activity and forwards decoded text
 * to the transfer screen. onCreate inflates the layout, then builds a CaptureHelper over its
 * surface, viewfinder and flash button. Each lifecycle and touch override passes the event to that
 * helper after calling the superclass. A result opens the transfer route with the text under
 * "result" and closes this screen.
 */
package com.galvolia.shop.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.king.zxing.CaptureActivity;
import com.king.zxing.CaptureHelper;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.camera.FrontLightMode;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.ActivityShopScanBinding;
import com.obriren.core.manager.ARouterUtil;

import java.util.Map;

public class ShopScanActivity extends CaptureActivity {
    private ActivityShopScanBinding binding;
    private CaptureHelper captureHelper;

    /**
     * 初始化
     */
    private void bindEvents() {
        /* 返回 */
        binding.actionBack.setOnClickListener(this::onBackClick);
        /* 初始化扫码 */
        startCapture();
    }

    /**
     * 初始化扫码
     */
    private void startCapture() {
        // The helper takes its views from binding, so it can only be built after setContentView;
        // every lifecycle override below dereferences it.
        captureHelper = new CaptureHelper(this, binding.surfaceView, binding.viewfinderView, binding.actionFlashLight);
        // Registering this activity routes each decoded result to onResultCallback.
        captureHelper.setOnCaptureCallback(this);
        captureHelper.onCreate();
        // Options are applied to the helper after its onCreate, limiting decoding to QR formats.
        captureHelper.vibrate(true)
                .playBeep(true)
                .continuousScan(true)
                .decodeFormats(DecodeFormatManager.QR_CODE_FORMATS) // 设置扫码格式
                .frontLightMode(FrontLightMode.AUTO) // 设置闪光灯模式
                .supportVerticalCode(true)
                .supportAutoZoom(true);

    }

    /**
     * 扫描成功
     */
    @Override
    public boolean onResultCallback(String result) {
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("result", result);
        // The scanned text is passed unchanged; the transfer screen reads it from the "result"
        // key.
        ARouterUtil.starActivity("/shop/shopTransferActivity", map);
        /* 关闭页面 */
        this.finish();
        // The screen has already started the next route and called finish before the base class's
        // answer is returned.
        return super.onResultCallback(result);
    }

    private void onBackClick(View v) {
        this.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_scan);
        /* 初始化 */
        bindEvents();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The superclass runs first, then the helper is released.
        captureHelper.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureHelper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        captureHelper.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        captureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

}
