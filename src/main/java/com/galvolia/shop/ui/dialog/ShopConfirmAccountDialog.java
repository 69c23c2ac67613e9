/*
 * Shows a cancelable action-sheet dialog with one account field, opens the soft keyboard on it,
 * and passes the entry to a listener when the keyboard's Next action is pressed and the text
 * passes a format check. show() creates the dialog, inflateAndShow() inflates and shows it, and
 * bindListeners() wires the close paths and the input handling. A text watcher keeps inputAccount
 * in step with the field, and the editor action checks that copy rather than the view. The dialog
 * stays open after a valid entry, so callers close it with dismiss().
 */
package com.galvolia.shop.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galvolia.shop.R;
import com.galvolia.shop.databinding.DialogShopConfirmAccountBinding;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.util.ToastUtils;

public class ShopConfirmAccountDialog {

    private BaseDialog dialog;
    private DialogShopConfirmAccountBinding binding;
    /**
     * Trimmed field text, updated on every change. It starts empty so the empty check works before
     * any typing, and whitespace-only input counts as empty.
     */
    private String inputAccount = "";

    private void inflateAndShow(Activity activity, OnAccountInputListener listener) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_shop_confirm_account, null, false);
        dialog.setContentView(binding.getRoot());
        bindListeners(activity, listener);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Delayed by 300 ms so the focus and keyboard request come after show() has put the dialog
        // on screen.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding != null)
                    showKeyboard(activity, binding.etInput);
            }
        }, 300);
    }

    private void bindListeners(Activity activity, OnAccountInputListener inputListener) {
        // Both close paths hide the keyboard first, while the field's window token is still valid,
        // and then dismiss.
        binding.rootView.setOnClickListener(v -> {
            hideKeyboard(activity);
            dialog.dismiss();
        });

        binding.actionClose.setOnClickListener(v -> {
            hideKeyboard(activity);
            dialog.dismiss();
        });

        binding.etInput.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inputAccount = s.toString().trim();
            }
        });

        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Next action is handled here. Returning true consumes it even when
                // validation fails, and any other action returns false so the default handling
                // applies.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (inputAccount.isEmpty()) {
                        ToastUtils.showMessageWithContext(activity, "请输入转出帐号");
                        return true;
                    }
                    // Accepts exactly 11 characters that begin with 1. For example, 12345678901
                    // passes, while 1234567890 (ten characters) or 22345678901 fail with a toast.
                    if (inputAccount.startsWith("1") && inputAccount.length() == 11) {
                        if (inputListener != null) {
                            inputListener.onAccountInput(inputAccount);
                        }
                    } else {
                        ToastUtils.showToast("请输入正确的帐号");
                        return true;
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the dialog's field as the source of the window token, falling back to the
            // activity's focused view before the layout is inflated.
            View currentFocus = binding != null ? binding.etInput : activity.getCurrentFocus();
            if (currentFocus != null) {
                IBinder windowToken = currentFocus.getWindowToken();
                if (windowToken != null) {
                    imm.hideSoftInputFromWindow(windowToken, 0x00000002);
                }
            }
        }
    }


    public void show(Activity activity, OnAccountInputListener onConfirmListener) {
        dialog = new BaseDialog(activity, com.obriren.core.R.style.ActionSheetDialogStyle);
        inflateAndShow(activity, onConfirmListener);
    }

    public void showKeyboard(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }


    public interface OnAccountInputListener {
        void onAccountInput(String account);
    }
}
