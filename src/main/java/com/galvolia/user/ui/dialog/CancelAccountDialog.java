/*
 * Shows a configurable confirm dialog with an optional title, subtitle, message text, a
 * 100-character input field and one or two buttons, and reports the choice through an
 * OnShowListener. show stores every argument in fields, creates the dialog and binding, then calls
 * setupViews, which reads those fields to decide what is visible and to wire the clicks, so the
 * fields must be set first. Button handlers copy the trimmed input into the dialog's data map
 * under "edit" before calling the listener. None of them dismisses the dialog; only the optional
 * timer closes it on its own.
 */
package com.galvolia.user.ui.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galvolia.user.R;
import com.galvolia.user.databinding.DialogCancelAccountBinding;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.util.ToastUtils;

public class CancelAccountDialog {

    private BaseDialog dialog;
    private DialogCancelAccountBinding binding;
    private OnShowListener listener;
    private Activity activity;

    private String title;
    private String subtitle;
    private String firstButtonText;
    private String secondButtonText;
    private String content, hint;
    /**
     * In both modes the button labelled secondButtonText triggers onPrimaryClick and the one
     * labelled firstButtonText triggers onSecondaryClick; reversal only swaps which view shows
     * which label.
     */
    private boolean reversed;
    /**
     * A value of 0 disables the timed close; any other value is passed to postDelayed as
     * milliseconds.
     */
    private int delayMillis;

    private void setupViews() {
        // 标题
        if (title == null || "".equals(title)) {
            binding.titleView.setVisibility(View.GONE);
        } else {
            binding.titleView.setVisibility(View.VISIBLE);
            setHtmlText(title, binding.titleView);
        }

        // 副标题
        if (subtitle == null || "".equals(subtitle)) {
            binding.subtitleView.setVisibility(View.GONE);
        } else {
            binding.subtitleView.setVisibility(View.VISIBLE);
            setHtmlText(subtitle, binding.subtitleView);
        }

        // 延迟关闭逻辑
        if (delayMillis != 0) {
            // Fires once after delayMillis: it closes the dialog and then reports a secondary
            // choice, the same callback the single wide button uses.
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding != null) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onSecondaryClick(dialog);
                        }
                    }
                }
            }, delayMillis);
        }
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            private CharSequence lastText; // 用于存储变化后的文本
            private int start = 0;
            private int end = 0;
            private int remaining = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s; // 保存变化后的文本

            }

            @Override
            public void afterTextChanged(Editable s) {
                // remaining is 100 minus the current length, so the counter prints the length
                // itself: 37 characters give "37/100".
                remaining = 100 - s.length();
                binding.countView.setText((100 - remaining) + "/" + 100);


                start = binding.contentEdit.getSelectionStart();
                end = binding.contentEdit.getSelectionEnd();

                // lastText is the text after the latest change. Once it passes 100, the range from
                // one before the selection start to its end is removed; with a cursor after 101
                // characters that deletes the 101st. The text and cursor are then restored, and a
                // toast names the limit.
                if (lastText.length() > 100) {
                    s.delete(start - 1, end);
                    int tempSelection = end;
                    binding.contentEdit.setText(s);
                    binding.contentEdit.setSelection(tempSelection);
                    ToastUtils.showMessageWithContext(activity, "最多输入100个字");
                }
            }
        });


        // 按钮逻辑
        if ((firstButtonText == null || "".equals(firstButtonText)) &&
                (secondButtonText == null || "".equals(secondButtonText))) {
            binding.secondaryButton.setVisibility(View.GONE);
            binding.secondaryDivider.setVisibility(View.GONE);
        } else if (!(firstButtonText == null || "".equals(firstButtonText)) &&
                (secondButtonText == null || "".equals(secondButtonText))) {
            binding.secondaryButton.setVisibility(View.VISIBLE);
            binding.secondaryDivider.setVisibility(View.GONE);
            binding.secondaryButton.setText(firstButtonText);
        } else {
            binding.secondButton.setVisibility(View.VISIBLE);
            binding.firstButton.setVisibility(View.VISIBLE);

            // Without reversal the secondButton view shows firstButtonText; reversal swaps the
            // labels, and the click handlers swap callbacks to match.
            if (reversed) {
                binding.secondButton.setText(secondButtonText);
                binding.firstButton.setText(firstButtonText);
            } else {
                binding.secondButton.setText(firstButtonText);
                binding.firstButton.setText(secondButtonText);
            }
        }

        // 内容
        if (content != null && !"".equals(content)) {
            binding.contentView.setVisibility(View.VISIBLE);
            binding.contentView.setText(content);
        }
        // A non-empty hint also makes the two-button clicks save the field's text into the dialog
        // data.
        if (hint != null && !"".equals(hint)) {
            binding.contentEdit.setVisibility(View.VISIBLE);
            binding.contentEdit.setHint(hint);
        }

        // 按钮点击事件
        binding.firstButton.setOnClickListener(this::onFirstButtonClick);
        binding.secondButton.setOnClickListener(this::onSecondButtonClick);
        binding.secondaryButton.setOnClickListener(this::onCloseClick);
    }

    /**
     * Handles the firstButton view: it stores the trimmed input under "edit" when the field is in
     * use, then reports primary normally or secondary when reversed.
     */
    private void onFirstButtonClick(View v) {
        if (hint != null && !"".equals(hint)) {
            this.dialog.data.put("edit", binding.contentEdit.getText().toString().trim());
        }
        if (listener != null) {
            if (reversed) {
                listener.onSecondaryClick(dialog);
            } else {
                listener.onPrimaryClick(dialog);
            }
        }
    }

    private void onSecondButtonClick(View v) {
        if (hint != null && !"".equals(hint)) {
            this.dialog.data.put("edit", binding.contentEdit.getText().toString().trim());
        }
        if (listener != null) {
            if (reversed) {
                listener.onPrimaryClick(dialog);
            } else {
                listener.onSecondaryClick(dialog);
            }
        }
    }

    /**
     * Used by the single wide button; it stores no input and always reports a secondary choice.
     */
    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onSecondaryClick(dialog);
        }
    }

    /**
     * A "TEXT_FORMAT:" prefix marks HTML: its 12 characters are cut off and the rest is rendered
     * by Html.fromHtml, so "TEXT_FORMAT:<b>Hi</b>" shows a bold Hi. Other text is set as plain
     * text.
     */
    private void setHtmlText(String text, TextView textView) {
        if (text != null) {
            if (text.startsWith("TEXT_FORMAT:")) {
                textView.setText(Html.fromHtml(text.substring(12))); // 去除前缀
            } else {
                textView.setText(text);
            }
        }
    }

    /**
     * 显示 CancelAccountDialog
     *
     * @param activity      当前 Activity
     * @param title         标题
     * @param content       内容文本
     * @param subtitle      副标题
     * @param hint          输入框提示，非空时显示输入框
     * @param firstButton   第一个按钮文案
     * @param secondButton  第二个按钮文案
     * @param reverse       为 true 时交换两个按钮的文案和回调
     * @param delayAutoFire 自动关闭前的延迟毫秒数，为 0 表示不自动关闭
     * @param listener      按钮的点击事件
     */
    public void show(
            Activity activity,
            String title,
            String content,
            String subtitle,
            String hint,
            String firstButton,
            String secondButton,
            boolean reverse,
            int delayAutoFire,
            OnShowListener listener
    ) {
        // 保存参数
        this.listener = listener;
        this.activity = activity;
        this.title = title;
        this.subtitle = subtitle;
        this.firstButtonText = firstButton;
        this.secondButtonText = secondButton;
        this.reversed = reverse;
        this.delayMillis = delayAutoFire;
        this.content = content;
        this.hint = hint;

        // 创建 Dialog
        dialog = new BaseDialog(activity, R.style.dialog);

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_cancel_account,
                null,
                false
        );
        dialog.setContentView(binding.getRoot());

        // 设置弹窗大小
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置视图内容
        setupViews();
        // The placeholder is hidden for every call, whatever arguments were passed.
        this.binding.placeholderView.setVisibility(View.GONE);
        // 显示 Dialog
        dialog.show();
    }

    /**
     * Both callbacks receive the same dialog. Button clicks do not dismiss it, so the implementer
     * closes it and can read the "edit" entry from its data map.
     */
    public interface OnShowListener {


        void onPrimaryClick(BaseDialog dialog);

        void onSecondaryClick(BaseDialog dialog);
    }
}
