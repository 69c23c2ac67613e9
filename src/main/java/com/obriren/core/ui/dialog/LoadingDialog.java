/*
 * Shows a loading dialog with an animated GIF and an optional message, and keeps it up for at
 * least 500 ms. showLoading replaces any dialog still showing, records the show time, clears
 * dismissPending and posts a check that runs 500 ms later. dismissDeferred closes the dialog at
 * once when more than 500 ms have passed; otherwise it sets dismissPending so that the posted
 * check closes it. setCancelable and isShowing only guard against a null dialog before the first
 * show.
 */
package com.obriren.core.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obriren.core.R;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.databinding.DialogLoadBinding;

/**
 * 加载对话框类
 * 用于显示网络请求等耗时操作时的加载状态，防止用户操作
 */
public class LoadingDialog {

    private BaseDialog dialog;
    private DialogLoadBinding binding;
    /**
     * Zero before any show, so dismissDeferred then sees a large elapsed time and dismisses at
     * once if a dialog exists.
     */
    private long showStartTime = 0;
    /**
     * Set only by an early dismissDeferred call and read by the runnable posted in showLoading.
     */
    private boolean dismissPending = false;

    /**
     * 延迟关闭对话框方法
     * 如果显示时间不足500毫秒，则等到显示满500毫秒后再关闭
     * 这样可以避免对话框闪烁现象，提升用户体验
     */
    public void dismissDeferred() {
        // Example: shown at t=0, a call at t=200 gives 200, which is not above 500, so it is
        // deferred and the check at t=500 closes the dialog. A call at t=800 closes it
        // immediately. Exactly 500 is deferred too.
        long elapsedTime = System.currentTimeMillis() - showStartTime;
        // 如果显示时间超过500毫秒，立即关闭
        if (elapsedTime > 500) {
            if (dialog != null)
                dialog.dismiss();
        } else {
            // 否则标记关闭请求，等待显示满500毫秒后再关闭
            dismissPending = true;
        }
    }

    /**
     * 设置对话框是否可取消
     *
     * @param b 是否可取消
     */
    public void setCancelable(boolean b) {
        if (dialog != null)
            dialog.setCancelable(b);
    }

    /**
     * 判断对话框是否正在显示
     *
     * @return 如果对话框正在显示返回true，否则返回false
     */
    public boolean isShowing() {
        if (dialog != null)
            return dialog.isShowing();
        return false;
    }

    /**
     * 显示加载对话框
     * 创建并显示一个带加载动画和提示文本的对话框
     *
     * @param activity 弹窗宿主的Activity
     * @param str 加载提示文本
     */
    public void showLoading(Activity activity, String str) {

        // Every call creates a new dialog; an earlier one still showing is dismissed first.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new BaseDialog(activity, R.style.dialog);

        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_load, null, false);
        dialog.setContentView(binding.getRoot());

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 根据是否有提示文本来控制文本控件的显示与隐藏
        if (TextUtils.isEmpty(str)) {
            binding.messageText.setVisibility(View.GONE);
        } else {
            binding.messageText.setVisibility(View.VISIBLE);
            binding.messageText.setText(str);
        }

        // 使用Glide加载加载动画资源
        Glide.with(activity)
                .asGif()
                .load(R.mipmap.icon_dialog_loading) // 加载动画资源
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)   // 设置缓存策略
                .into(binding.loadingImage);                       // 显示到图片控件

        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // 记录对话框显示开始时间
        showStartTime = System.currentTimeMillis();
        // Cleared so that a deferred request aimed at an earlier dialog does not close this one.
        dismissPending = false;
        // 延迟500毫秒执行，处理期间挂起的关闭请求
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the fields when it runs, so it acts on whichever dialog is current at that
                // moment. With no pending request, the dialog stays until dismissDeferred is
                // called again.
                if (dismissPending && dialog != null && isShowing()) {
                    dialog.dismiss();
                }
            }
        }, 500);
    }
}
