/*
 * Builds confirm-style dialogs from one layout, with variants for an icon, a highlighted keyword,
 * a text input, extra text, left-aligned content and cancelability. Each show method copies its
 * arguments into fields and creates a new BaseDialog and binding. It then calls applyViewState to
 * turn those fields into view state and click handlers, makes its own view tweaks, and shows the
 * dialog. Button clicks and the optional auto-dismiss timer report through OnShowListener as a
 * primary or secondary action, and no click handler dismisses the dialog itself. Fields that a
 * show method does not assign keep whatever an earlier call on the same instance left, and
 * applyViewState reads all of them.
 */
package com.obriren.core.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.databinding.DialogCommitBaseBinding;

/**
 * 通用提交对话框
 * 提供灵活的提交确认对话框实现，支持多种自定义选项
 * 包括：自定义图标、标题、内容、按钮文本、交换按钮位置、自动消失、输入框等
 */
public class CommitBaseDialog {
    /**
     * Replaced by every show call, so dismiss and the click handlers act on the newest dialog.
     */
    private BaseDialog dialog;
    private DialogCommitBaseBinding binding;
    /**
     * May be null; every handler and the timer check it before calling back.
     */
    private OnShowListener listener;
    
    private String title;
    private String content;
    private String primaryButtonText;        // 主按钮文本
    /**
     * Zero disables the timer; any other value is passed to postDelayed as milliseconds.
     */
    private int autoDismissDelay;            // 自动消失延迟（毫秒）
    /**
     * Reset to false when a timer is scheduled and set to true by any button click, so a click
     * stops the pending auto-dismiss from acting.
     */
    private boolean actionReported;          // 当前对话框是否已响应按钮点击
    private String secondaryButtonText;      // 辅助按钮文本
    /**
     * Swaps both which button shows which text and which callback each button reports, so the
     * pairing of text to callback stays the same.
     */
    private boolean swapButtons;             // 是否交换主次按钮
    /**
     * A non-empty hint also makes the two-button handlers store the trimmed input under the key
     * "edit" in dialog.data.
     */
    private String inputHint;                // 输入框提示文本
    private String inputText;                // 输入框默认文本
    /**
     * Only values above zero install a length filter; zero or less installs none.
     */
    private int maxInputLength;              // 输入框最大字符数
    private String extraText;                // 额外文本

    /**
     * 内部方法：应用所有视图状态设置
     * 配置标题、内容、按钮文本、输入框等UI元素
     */
    private void applyViewState() {
        // 设置标题文本
        if (title == null || "".equals(title)) {
            binding.titleText.setVisibility(View.GONE);
        } else {
            binding.titleText.setVisibility(View.VISIBLE);
            // Routed through bindHtmlText so that a TEXT_FORMAT: prefix makes the rest render as
            // HTML.
            bindHtmlText(title, binding.titleText);
        }

        // 设置内容文本
        if (content == null || "".equals(content)) {
            binding.contentText.setVisibility(View.GONE);
        } else {
            binding.contentText.setVisibility(View.VISIBLE);
            bindHtmlText(content, binding.contentText);
        }

        // 如果设置了自动消失延迟，在指定时间后自动关闭对话框
        if (autoDismissDelay != 0) {
            // Cleared here so that a click on a previous dialog cannot suppress this dialog's
            // timer.
            actionReported = false;
            // Captured so the timer can tell whether a later show call has replaced the dialog; if
            // it has, the check fails and the newer dialog is left alone.
            final BaseDialog shownDialog = dialog;
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Fires only if the same dialog is still current and no button was clicked.
                    // For example, autoDismissDelay 3000 with no click means dismiss plus
                    // onSecondaryAction after three seconds.
                    if (binding != null && shownDialog == dialog && !actionReported) {
                        dialog.dismiss();
                        // Always reported as the secondary action, whatever swapButtons is.
                        if (listener != null)
                            listener.onSecondaryAction(dialog);
                    }
                }
            }, autoDismissDelay);
        }
        
        // 根据按钮文本配置按钮的显示和隐藏
        if ((primaryButtonText == null || "".equals(primaryButtonText))
                && (secondaryButtonText == null || "".equals(secondaryButtonText))) {
            // 两个按钮都为空，全部隐藏
            binding.singleButton.setVisibility(View.GONE);
            binding.buttonLayout.setVisibility(View.GONE);
        } else if (primaryButtonText != null && !"".equals(primaryButtonText) 
                && (secondaryButtonText == null || "".equals(secondaryButtonText))) {
            // 只有主按钮
            binding.singleButton.setVisibility(View.VISIBLE);
            binding.buttonLayout.setVisibility(View.GONE);
            // The single button is wired to onCancelClick, so it reports onSecondaryAction, like
            // the primary-text button in the two-button layout.
            binding.singleButton.setText(primaryButtonText);
        } else {
            // 主次按钮都显示
            binding.leftButton.setVisibility(View.VISIBLE);
            binding.rightButton.setVisibility(View.VISIBLE);
            // Trace: without swap, the left button shows primaryButtonText and goes to
            // onSecondaryClick, which reports onSecondaryAction. With swap, the right button shows
            // it, and onPrimaryClick also reports onSecondaryAction. So the primary text always
            // reports onSecondaryAction and the secondary text always reports onPrimaryAction.
            if (swapButtons) {
                // 交换按钮文本
                binding.leftButton.setText(secondaryButtonText);
                binding.rightButton.setText(primaryButtonText);
            } else {
                binding.leftButton.setText(primaryButtonText);
                binding.rightButton.setText(secondaryButtonText);
            }
        }
        
        // 设置额外文本
        if (extraText != null && !"".equals(extraText)) {
            // Only made visible here; an empty extraText leaves the view as the layout sets it.
            binding.extraText.setVisibility(View.VISIBLE);
            binding.extraText.setText(extraText);
        }
        // 设置输入框
        if (maxInputLength > 0) {
            // Installed before the setText below, so a default inputText longer than the limit is
            // cut to maxInputLength characters when it is set.
            binding.inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputLength) {}});
        }
        if (inputHint != null && !"".equals(inputHint)) {
            // Either a hint or a default text makes the input visible.
            binding.inputEdit.setVisibility(View.VISIBLE);
            binding.inputEdit.setHint(inputHint);
        }
        
        if (inputText != null && !"".equals(inputText)) {
            binding.inputEdit.setVisibility(View.VISIBLE);
            binding.inputEdit.setText(inputText);
        }
        // 设置按钮点击事件
        binding.rightButton.setOnClickListener(this::onPrimaryClick);
        binding.leftButton.setOnClickListener(this::onSecondaryClick);
        binding.singleButton.setOnClickListener(this::onCancelClick);
    }

    /**
     * 主按钮点击事件处理
     * @param view 按钮视图
     */
    private void onPrimaryClick(View view) {
        // Set before anything else so that a pending auto-dismiss timer, which checks this flag,
        // does nothing afterwards.
        actionReported = true;
        if (inputHint != null && !"".equals(inputHint)) {
            // Stored only when a hint was given, and the text is trimmed: "  abc " becomes "abc".
            dialog.data.put("edit", binding.inputEdit.getText().toString().trim());
        }
        // With no listener, the input is still stored and the timer is still disarmed.
        if (listener == null) return;
        // Right button: it reports onPrimaryAction normally and onSecondaryAction when swapped,
        // because swapping moves primaryButtonText onto this button.
        if (swapButtons)
            listener.onSecondaryAction(dialog);
        else
            listener.onPrimaryAction(dialog);
    }

    /**
     * 辅助按钮点击事件处理
     * @param view 按钮视图
     */
    private void onSecondaryClick(View view) {
        actionReported = true;
        if (inputHint != null && !"".equals(inputHint)) {
            dialog.data.put("edit", binding.inputEdit.getText().toString().trim());
        }
        if (listener == null) return;
        // Mirror of onPrimaryClick for the left button: when swapped it carries
        // secondaryButtonText and reports onPrimaryAction.
        if (swapButtons)
            listener.onPrimaryAction(dialog);
        else
            listener.onSecondaryAction(dialog);
    }

    /**
     * 单按钮点击事件处理
     * @param view 按钮视图
     */
    private void onCancelClick(View view) {
        // Used only by the single-button layout; it reports onSecondaryAction and, unlike the
        // pair, never stores input.
        actionReported = true;
        if (listener == null) return;
        listener.onSecondaryAction(dialog);
    }
    /**
     * 高亮显示内容中的指定关键词
     * @param s 要高亮显示的关键词
     */
    private void highlightKeyword(String s) {
        // A null keyword leaves the text set by applyViewState in place.
        if(s != null) {
            // Change text color of the keyword
            SpannableStringBuilder spanTxt = new SpannableStringBuilder(content);
            // The base colour covers the whole text, and the keyword spans are layered on top.
            spanTxt.setSpan(new ForegroundColorSpan(Color.parseColor("#323233")), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Only the first occurrence is styled. The keyword must occur in content, because
            // indexOf returns -1 otherwise and the span range would be invalid. For example,
            // content "read the terms" and s "terms" give the range 9 to 14.
            spanTxt.setSpan(new ForegroundColorSpan(Color.parseColor("#3399FF")),
                    content.indexOf(s),
                    content.indexOf(s) + s.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // Change word style to bold
            spanTxt.setSpan(new StyleSpan(Typeface.BOLD), content.indexOf(s),
                    content.indexOf(s) + s.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.contentText.setText(spanTxt);
        }
    }

    /**
     * 绑定文本到TextView，支持HTML格式
     * @param text 文本内容
     * @param textView TextView视图
     */
    private void bindHtmlText(String text, TextView textView) {
        if (text == null) return;
        // The prefix is 12 characters long, so substring(12) leaves only the markup:
        // "TEXT_FORMAT:<b>Hi</b>" renders a bold "Hi". Any other text is shown literally.
        if (text.startsWith("TEXT_FORMAT:")) {
            textView.setText(Html.fromHtml(text.substring(12)));
        } else {
            textView.setText(text);
        }
    }
    
    /**
     * 关闭对话框
     */
    public void dismiss() {
        // Acts only on the newest dialog because each show replaces the field; before any show it
        // does nothing.
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * 显示带自定义图标的通用对话框
     *
     * @param activity 所属Activity
     * @param icon 自定义图标资源ID
     * @param title 对话框标题
     * @param content 对话框内容
     * @param primaryButtonText 主按钮文本
     * @param secondaryButtonText 辅助按钮文本
     * @param swapButtons 是否交换主次按钮
     * @param autoDismissDelay 自动消失延迟（毫秒）
     * @param listener 事件监听器
     */
    public void showWithIcon(Activity activity, int icon, String title, String content, String primaryButtonText, String secondaryButtonText,
                    boolean swapButtons, int autoDismissDelay, OnShowListener listener) {
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.swapButtons = swapButtons;
        this.autoDismissDelay = autoDismissDelay;
        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_base, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Needs binding, dialog and listener already in place, because it sets views and handlers
        // and its timer captures the current dialog.
        applyViewState();
        // Shown after applyViewState, which never touches iconImage; every other variant hides the
        // icon instead.
        binding.iconImage.setVisibility(View.VISIBLE);
        binding.iconImage.setImageResource(icon);
        dialog.show();
    }

    /**
     * 显示带关键词高亮的对话框
     *
     * @param activity 所属Activity
     * @param title 对话框标题
     * @param content 对话框内容
     * @param highlightText 需要高亮的关键词
     * @param primaryButtonText 主按钮文本
     * @param secondaryButtonText 辅助按钮文本
     * @param listener 事件监听器
     */
    public void showHighlighted(Activity activity, String title, String content, String highlightText, String primaryButtonText
            , String secondaryButtonText, OnShowListener listener) {
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        // This variant has no swap or delay parameters, so it clears any values left by an earlier
        // call on this instance.
        this.swapButtons = false;
        this.autoDismissDelay = 0;
        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_base, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Set before applyViewState; the gravity stays when the content text is replaced later.
        binding.contentText.setGravity(Gravity.LEFT);
        applyViewState();
        // Must follow applyViewState, which sets the content text that this call then replaces
        // with the styled version.
        highlightKeyword(highlightText);
        binding.iconImage.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * 显示带输入框的对话框
     *
     * @param activity 所属Activity
     * @param title 对话框标题
     * @param extraText 额外文本
     * @param content 对话框内容
     * @param inputHint 输入框提示
     * @param primaryButtonText 主按钮文本
     * @param secondaryButtonText 辅助按钮文本
     * @param inputText 输入框默认文本
     * @param swapButtons 是否交换主次按钮
     * @param autoDismissDelay 自动消失延迟（毫秒）
     * @param listener 事件监听器
     */
    public void showWithInput(Activity activity, String title, String extraText, String content, String inputHint, String primaryButtonText
            , String secondaryButtonText, String inputText, boolean swapButtons, int autoDismissDelay, OnShowListener listener) {
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.swapButtons = swapButtons;
        this.autoDismissDelay = autoDismissDelay;
        this.extraText = extraText;
        this.inputHint = inputHint;
        // Both are stored before applyViewState, which decides from them whether the input is
        // shown.
        this.inputText = inputText;

        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_base, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        applyViewState();
        binding.iconImage.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * 显示带限制长度的输入框对话框
     *
     * @param activity 所属Activity
     * @param title 对话框标题
     * @param extraText 额外文本
     * @param content 对话框内容
     * @param inputHint 输入框提示
     * @param primaryButtonText 主按钮文本
     * @param secondaryButtonText 辅助按钮文本
     * @param inputText 输入框默认文本
     * @param swapButtons 是否交换主次按钮
     * @param autoDismissDelay 自动消失延迟（毫秒）
     * @param listener 事件监听器
     * @param maxInputLength 最大输入长度
     */
    public void showWithInputLimit(Activity activity, String title, String extraText, String content, String inputHint, String primaryButtonText
            , String secondaryButtonText, String inputText, boolean swapButtons, int autoDismissDelay, OnShowListener listener, int maxInputLength) {
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.swapButtons = swapButtons;
        this.autoDismissDelay = autoDismissDelay;
        this.extraText = extraText;
        this.inputHint = inputHint;
        this.inputText = inputText;
        // Must be set before applyViewState, which installs the length filter from it.
        this.maxInputLength = maxInputLength;

        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_base, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        applyViewState();
        binding.iconImage.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * 显示单行输入框对话框
     *
     * @param activity 所属Activity
     * @param title 对话框标题
     * @param extraText 额外文本
     * @param content 对话框内容
     * @param inputHint 输入框提示
     * @param primaryButtonText 主按钮文本
     * @param secondaryButtonText 辅助按钮文本
     * @param swapButtons 是否交换主次按钮
     * @param autoDismissDelay 自动消失延迟（毫秒）
     * @param listener 事件监听器
     */
    public void showSingleLineInput(Activity activity, String title, String extraText, String content, String inputHint, String primaryButtonText
            , String secondaryButtonText, boolean swapButtons, int autoDismissDelay, OnShowListener listener) {
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.swapButtons = swapButtons;
        this.autoDismissDelay = autoDismissDelay;
        this.extraText = extraText;
        // inputText and maxInputLength are not assigned here, so values from an earlier call on
        // this instance still apply.
        this.inputHint = inputHint;

        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_base, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        applyViewState();
        binding.iconImage.setVisibility(View.GONE);
        // Applied after applyViewState. The input is visible only when inputHint, or an inputText
        // left over from an earlier call, is non-empty.
        binding.inputEdit.setSingleLine(true);
        dialog.show();
    }

    /**
     * 显示带额外文本的对话框
     *
     * @param activity 所属Activity
     * @param extraText 额外文本
     * @param title 对话框标题
     * @param content 对话框内容
     * @param primaryButtonText 主按钮文本
     * @param secondaryButtonText 辅助按钮文本
     * @param swapButtons 是否交换主次按钮
     * @param autoDismissDelay 自动消失延迟（毫秒）
     * @param listener 事件监听器
     */
    public void showWithExtraText(Activity activity, String extraText, String title, String content, String primaryButtonText, String secondaryButtonText
            , boolean swapButtons, int autoDismissDelay, OnShowListener listener) {
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.swapButtons = swapButtons;
        // Stored before applyViewState so that the extra text view is filled.
        this.extraText = extraText;
        this.autoDismissDelay = autoDismissDelay;
        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_base, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        applyViewState();
        binding.iconImage.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * 显示简单通用对话框
     *
     * @param activity 所属Activity
     * @param title 对话框标题
     * @param content 对话框内容
     * @param primaryButtonText 主按钮文本
     * @param secondaryButtonText 辅助按钮文本
     * @param swapButtons 是否交换主次按钮
     * @param autoDismissDelay 自动消失延迟（毫秒）
     * @param listener 事件监听器
     */
    public void showSimple(Activity activity, String title, String content, String primaryButtonText, String secondaryButtonText
            , boolean swapButtons, int autoDismissDelay, OnShowListener listener) {
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.swapButtons = swapButtons;
        this.autoDismissDelay = autoDismissDelay;
        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_base, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        applyViewState();
        binding.iconImage.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * 显示左对齐内容的对话框
     *
     * @param activity 所属Activity
     * @param title 对话框标题
     * @param content 对话框内容
     * @param primaryButtonText 主按钮文本
     * @param secondaryButtonText 辅助按钮文本
     * @param swapButtons 是否交换主次按钮
     * @param autoDismissDelay 自动消失延迟（毫秒）
     * @param extraText 额外文本（未使用）
     * @param listener 事件监听器
     */
    public void showLeftAligned(Activity activity, String title, String content, String primaryButtonText, String secondaryButtonText
            , boolean swapButtons, int autoDismissDelay, String extraText, OnShowListener listener) {
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.swapButtons = swapButtons;
        this.autoDismissDelay = autoDismissDelay;
        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_base, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Left gravity is set on the fresh binding before applyViewState fills the content text.
        binding.contentText.setGravity(Gravity.LEFT);
        applyViewState();
        binding.iconImage.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * 显示可取消的对话框
     *
     * @param activity 所属Activity
     * @param title 对话框标题
     * @param content 对话框内容
     * @param primaryButtonText 主按钮文本
     * @param secondaryButtonText 辅助按钮文本
     * @param swapButtons 是否交换主次按钮
     * @param cancelable 是否可取消
     * @param autoDismissDelay 自动消失延迟（毫秒）
     * @param listener 事件监听器
     */
    public void showCancelable(Activity activity, String title, String content, String primaryButtonText, String secondaryButtonText
            , boolean swapButtons, boolean cancelable, int autoDismissDelay, OnShowListener listener) {
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.swapButtons = swapButtons;
        this.autoDismissDelay = autoDismissDelay;
        dialog = new BaseDialog(activity, R.style.dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_base, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        applyViewState();
        // Set after applyViewState; it controls whether the back key can cancel the dialog.
        dialog.setCancelable(cancelable);
        if (cancelable) {
            // outsideView is part of the inflated layout. Tapping it dismisses the dialog without
            // calling the listener or setting actionReported.
            binding.outsideView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
        binding.iconImage.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * 显示可取消且左对齐内容的对话框
     *
     * @param activity 所属Activity
     * @param cancelable 是否可取消
     * @param title 对话框标题
     * @param content 对话框内容
     * @param primaryButtonText 主按钮文本
     * @param secondaryButtonText 辅助按钮文本
     * @param swapButtons 是否交换主次按钮
     * @param autoDismissDelay 自动消失延迟（毫秒）
     * @param listener 事件监听器
     */
    public void showCancelableLeftAligned(Activity activity, boolean cancelable, String title, String content
            , String primaryButtonText, String secondaryButtonText, boolean swapButtons, int autoDismissDelay
            , OnShowListener listener) {
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.swapButtons = swapButtons;
        this.autoDismissDelay = autoDismissDelay;
        dialog = new BaseDialog(activity, R.style.dialog);
        // Here cancelable is set before the content is attached, and unlike showCancelable no
        // outsideView handler is added.
        dialog.setCancelable(cancelable);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_commit_base, null, false);
        binding.contentText.setGravity(Gravity.LEFT);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        applyViewState();
        binding.iconImage.setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * 对话框事件监听器接口
     */
    public interface OnShowListener {
        /** 主按钮点击事件（监听也可写作 onCancel） */
        default void onPrimaryAction(BaseDialog dialog) {
            // By default onPrimaryAction forwards to onCancel and onSecondaryAction forwards to
            // onConfirm, so a listener can override either pair. Overriding onPrimaryAction
            // bypasses onCancel unless the override calls it.
            onCancel(dialog);
        }
        /** 辅助按钮或单按钮点击、自动消失事件（监听也可写作 onConfirm） */
        default void onSecondaryAction(BaseDialog dialog) {
            onConfirm(dialog);
        }

        /**
         * The empty defaults let a listener implement only the callbacks it needs.
         */
        default void onCancel(BaseDialog dialog) {
        }

        default void onConfirm(BaseDialog dialog) {
        }
    }
}
