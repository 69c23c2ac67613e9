/*
 * Shows a terms dialog with a title, content, a clickable subtitle, an agree toggle and two
 * buttons, reporting through OnShowListener. show copies its arguments into fields, builds a new
 * BaseDialog and binding, and calls applyViewState. applyViewState fills the views, starts the
 * optional auto-dismiss timer and wires the clicks. The left button only acts once the toggle is
 * on, while the right one always acts, and agreeOnPrimary swaps which callback each reports. A
 * button click cancels the auto-dismiss timer but does not dismiss the dialog.
 */
package com.obriren.core.ui.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.databinding.DialogCommonAgreeBinding;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;

/**
 * 通用协议对话框类
 * 用于展示协议条款并处理用户的同意与拒绝交互
 * 支持自定义标题、内容、按钮文本以及自动消失功能
 */
public class CommonAgreeDialog {

    private BaseDialog dialog;
    private DialogCommonAgreeBinding binding;
    private OnShowListener listener;

    // 对话框参数
    private Activity activity;           // 宿主Activity
    private String titleText;            // 标题文本
    private String contentText;          // 内容文本
    private String subtitleText;         // 副标题文本
    private String leftButtonText;       // 左侧按钮文本
    private String rightButtonText;      // 右侧按钮文本
    /**
     * When false, the right button reports onPrimaryAction and the left reports onSecondaryAction;
     * true reverses both.
     */
    private boolean agreeOnPrimary;      // 是否交换两个按钮的回调
    /**
     * Toggled by agreeLayout, and required before the left button reports anything.
     */
    private boolean agreed = false;      // 用户是否已阅读并同意协议
    private int autoDismissDelay;        // 自动消失的延迟时间（毫秒）
    /**
     * Kept so that either button can cancel it with removeCallbacks.
     */
    private Runnable autoDismissRunnable; // 自动消失任务
    
    /**
     * 对话框事件监听器接口
     * 定义用户操作的回调方法
     */
    public interface OnShowListener {
        /** 主按钮点击事件 */
        void onPrimaryAction(BaseDialog dialog);
        /** 次要按钮点击事件 */
        void onSecondaryAction(BaseDialog dialog);
        /** 链接文本点击事件 */
        void onLinkClick(BaseDialog dialog);
    }


    /**
     * 应用视图状态
     * 根据传入的参数更新UI组件的显示状态和行为
     */
    private void applyViewState() {
        // 根据是否有文本来控制控件的显示与隐藏
        FunctionUtil.setViewGone(binding.titleText, titleText == null || "".equals(titleText));
        FunctionUtil.setViewGone(binding.contentText, contentText == null || "".equals(contentText));
        FunctionUtil.setViewGone(binding.subtitleText, subtitleText == null || "".equals(subtitleText));

        // 绑定并设置各文本内容
        bindText(titleText, binding.titleText);
        bindText(contentText, binding.contentText);
        bindText(subtitleText, binding.subtitleText);
        // Button labels go through bindText too, so they accept the TEXT_FORMAT: prefix; a null
        // label leaves the layout's text in place.
        bindText(leftButtonText, binding.leftButton);
        bindText(rightButtonText, binding.rightButton);

        // 如果需要自动消失，则在指定延迟后关闭对话框
        if (autoDismissDelay != 0) {
            autoDismissRunnable = new Runnable() {
                @Override
                public void run() {
                    // Dismisses and reports onSecondaryAction regardless of agreed or
                    // agreeOnPrimary. Only a button click that removes this runnable prevents it.
                    if (binding != null) {
                        dialog.dismiss();
                        if (listener != null) listener.onSecondaryAction(dialog);
                    }
                }
            };
            binding.getRoot().postDelayed(autoDismissRunnable, autoDismissDelay);
        }

        // 设置副标题链接点击事件
        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subtitle taps report onLinkClick and do not change the agreement state.
                if (listener != null) listener.onLinkClick(dialog);
            }
        });

        // 设置同意复选框的点击事件
        binding.agreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag, and both the icon and the left button's selected state
                // follow it.
                agreed = !agreed;
                binding.agreeIcon.setImageResource(agreed ? R.mipmap.select_yes_icon : R.mipmap.select_no_icon);
                binding.leftButton.setSelected(agreed);
            }
        });

        // 设置右侧按钮点击事件
        binding.rightButton.setOnClickListener((view) -> {
            onPositiveClick(view);
        });

        // 设置左侧按钮点击事件
        binding.leftButton.setOnClickListener((view) -> {
            onNegativeClick(view);
        });
    }

    /**
     * 按钮点击事件处理
     * 根据配置触发相应的回调方法
     */
    private void onPositiveClick(View view) {
        // Cancels the timer first so the dialog cannot auto-dismiss after the user has answered.
        // This button needs no agreement.
        binding.getRoot().removeCallbacks(autoDismissRunnable);
        if (listener == null) return;
        // Example: with agreeOnPrimary true, the right button reports onSecondaryAction and the
        // left reports onPrimaryAction.
        if (agreeOnPrimary)
            listener.onSecondaryAction(dialog);
        else
            listener.onPrimaryAction(dialog);
    }

    private void onNegativeClick(View view) {
        // 如果用户未同意协议，提示用户需要先同意才能进行后续操作
        if (!agreed) {
            // Without agreement only the toast appears; the timer keeps running and no callback
            // fires.
            ToastUtils.showMessageWithContext(activity, "请先阅读并同意《计划出行订购须知》");
            return;
        }
        binding.getRoot().removeCallbacks(autoDismissRunnable);
        if (listener == null) return;
        if (agreeOnPrimary)
            listener.onPrimaryAction(dialog);
        else
            listener.onSecondaryAction(dialog);
    }

    /**
     * 绑定文本内容到TextView
     * 支持HTML格式文本
     *
     * @param text 要显示的文本内容
     * @param textView 目标TextView
     */
    private void bindText(String text, TextView textView) {
        if (text == null) return;
        if (text.startsWith("TEXT_FORMAT:")) {
            // 12 is the length of the prefix, so only the markup after it is parsed as HTML.
            textView.setText(Html.fromHtml(text.substring(12)));
        } else {
            textView.setText(text);
        }
    }

    /**
     * 显示协议对话框
     * 创建并显示一个自定义协议对话框
     *
     * @param activity 宿主Activity
     * @param titleText 标题文本
     * @param contentText 内容文本
     * @param subtitleText 副标题文本
     * @param leftButtonText 左侧按钮文本
     * @param rightButtonText 右侧按钮文本
     * @param agreeOnPrimary 是否交换两个按钮的回调
     * @param autoDismissDelay 自动消失的延迟时间（毫秒）
     * @param listener 对话框操作事件监听器
     */
    public void show(Activity activity, String titleText, String contentText, String subtitleText, String leftButtonText
            , String rightButtonText, boolean agreeOnPrimary, int autoDismissDelay
            , OnShowListener listener) {
        this.listener = listener;
        // Kept as the context for the toast shown when the left button is pressed without
        // agreement.
        this.activity = activity;
        this.titleText = titleText;
        this.contentText = contentText;
        this.subtitleText = subtitleText;
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;
        this.agreeOnPrimary = agreeOnPrimary;
        this.autoDismissDelay = autoDismissDelay;
        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_common_agree, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Needs binding, dialog and listener already set, since the handlers and the timer read
        // them.
        applyViewState();
        dialog.show();
    }
}
