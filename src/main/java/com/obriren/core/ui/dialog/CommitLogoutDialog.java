/*
 * Shows a non-cancelable message dialog with one confirm button that calls
 * OnShowListener.onConfirm. A static timestamp shared by all instances throttles show: a call
 * within 5000 ms of the last displayed dialog returns without showing anything.
 */
package com.obriren.core.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.databinding.DialogCommitLogoutBinding;

/**
 * 退出登录确认对话框类
 * 用于处理用户选择退出登录时的确认交互，防止重复点击
 */
public class CommitLogoutDialog {
    
    private BaseDialog dialog;
    private DialogCommitLogoutBinding binding;
    /**
     * Static, so the throttle spans every instance; its starting value of zero lets the first call
     * through.
     */
    private static long lastShowTime = 0;
    private OnShowListener listener;
    
    /**
     * 退出登录对话框监听器接口
     * 定义用户点击确认按钮后的回调方法
     */
    public interface OnShowListener {
        /** 用户点击确认按钮时触发 */
        void onConfirm(BaseDialog dialog);
    }

    /**
     * 处理退出登录按钮的点击事件
     * 触发外部传入的回调业务逻辑
     *
     * @param listener 退出登录对话框监听器
     */
    private void onLogoutClick(OnShowListener listener, View view) {
        // listener must be non-null. This handler does not dismiss the dialog, so closing it is
        // left to the callback.
        listener.onConfirm(dialog);
    }

    /**
     * 显示退出登录确认对话框
     * 内部防抖，5秒内只会弹出一次
     *
     * @param activity 弹窗宿主的Activity
     * @param str 提示文本内容
     * @param listener 退出登录对话框监听器
     */
    public void show(Activity activity, String str, OnShowListener listener) {
        this.listener = listener;
        // Example: after a dialog is shown at t=0, a call at t=3000 returns because 3000 < 5000. A
        // call at t=6000 shows the dialog again and resets the timestamp.
        if (System.currentTimeMillis() - lastShowTime < 5000)
            return;
        lastShowTime = System.currentTimeMillis();
        dialog = new BaseDialog(activity, R.style.dialog);

        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_logout, null, false);
        dialog.setContentView(binding.getRoot());

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The back key cannot close the dialog, and no handler here dismisses it, so it stays
        // until the listener dismisses the dialog it receives.
        dialog.setCancelable(false);

        binding.contentText.setText(str);
        binding.confirmButton.setOnClickListener((view) -> {
            onLogoutClick(listener, view);
        });

        dialog.show();
    }
}
