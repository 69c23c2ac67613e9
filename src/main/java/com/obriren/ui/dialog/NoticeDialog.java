/*
 * Builds a content-sized notice dialog with a title, a message and a commit button, and reports
 * the button tap through an OnShowListener. Each show method inflates a fresh layout into a new
 * BaseDialog and stores the dialog, binding and listener in fields, so one instance follows the
 * dialog it showed most recently. Neither method dismisses the dialog; the listener receives it
 * instead.
 */
package com.obriren.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.base.BaseDialog;
import com.obriren.ui.R;
import com.obriren.ui.databinding.DialogNoticeBinding;

/**
 * 通知框
 */
public class NoticeDialog {

    public interface OnShowListener {
        void onConfirm(BaseDialog dialog);
        void onCancel(BaseDialog dialog);
    }

    private BaseDialog dialog;
    private DialogNoticeBinding binding;
    private OnShowListener listener;

    /**
     * Both click helpers pass the dialog field rather than a captured value, so they report
     * whichever dialog this instance showed last.
     */
    private void onConfirmClicked(OnShowListener listener, View view) {
        listener.onConfirm(dialog);
    }

    private void onConfirmButtonClicked(OnShowListener listener, View view) {
        listener.onConfirm(dialog);
    }

    /**
     * 展示没有点击其他位置提示框
     * @param context
     * @param title 提示的标题
     * @param p 提示的内容
     * @param listener
     */
    public void showNotice(Activity context, String title, String p, OnShowListener listener) {
        this.listener = listener;
        dialog = new BaseDialog(context, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_notice, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.title.setText(title);
        // Three newlines are appended, so a message of "Done" is displayed as "Done" followed by
        // three line breaks.
        String message = p + "\n\n\n";
        binding.content.setText(message);
        // The dialog is not cancelable, so back presses and outside touches do not close it, and
        // only the commit button reaches the listener.
        dialog.setCancelable(false);
        binding.commit.setOnClickListener((view)->{
            onConfirmClicked(listener, view);
        });

        dialog.show();
    }

    /**
     *
     * @param context
     * @param title 提示的标题
     * @param p 提示的内容
     * @param commitText 按钮的文字
     * @param listener
     */
    public void showNoticeWithButtons(Activity context, String title, String p, String commitText, OnShowListener listener, boolean isCanel) {
        this.listener = listener;
        dialog = new BaseDialog(context, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_notice, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.title.setText(title);
        String message = p + "\n\n\n";
        binding.content.setText(message);
        dialog.setCancelable(isCanel);
        // A tap on rootLayout calls onCancel only when the dialog is cancelable. This handler
        // itself does not close the dialog.
        if(isCanel){
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCancel(dialog);
                }
            });
        }
        // A null or empty commitText keeps the button's layout text.
        if (!TextUtils.isEmpty(commitText)) {
            binding.commit.setText(commitText);
        }
        binding.commit.setOnClickListener((view)->{
            onConfirmButtonClicked(listener, view);
        });

        dialog.show();
    }


}
