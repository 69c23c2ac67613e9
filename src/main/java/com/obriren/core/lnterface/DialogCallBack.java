package com.obriren.core.lnterface;

/**
 * 弹窗操作接口
 * 点击时获得回调
 */
public interface DialogCallBack {
    /**
     * 确认点击回调
     */
    void onConfirm();
}
