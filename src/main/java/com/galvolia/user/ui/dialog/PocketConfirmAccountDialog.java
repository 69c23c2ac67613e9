/*
 * A bottom-sheet style dialog that collects an account number and reports it once the keyboard's
 * Next action passes validation. show creates the dialog; setupAndShow inflates the layout, wires
 * the listeners, displays the dialog and raises the keyboard after a short delay. The trimmed text
 * is tracked in account on every change. Confirming does not close the dialog, so the caller uses
 * dismiss, which works only after show. The close and cancel buttons hide the keyboard before
 * dismissing.
 */
package com.galvolia.user.ui.dialog;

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

import com.galvolia.user.R;
import com.galvolia.user.databinding.DialogPocketConfirmAccountBinding;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.util.ToastUtils;

public class PocketConfirmAccountDialog {


    private BaseDialog dialog;
    private DialogPocketConfirmAccountBinding binding;
    /**
     * Starts empty, so a Next press before any typing hits the empty-input check.
     */
    private String account = "";


    public void dismiss() {
        dialog.dismiss();
    }

    private void setupAndShow(Activity activity, OnAccountInputListener listener) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_pocket_confirm_account, null, false);
        dialog.setContentView(binding.getRoot());
        bindListeners(activity, listener);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // 300 ms after show, once the dialog window is up, the field takes focus and the keyboard
        // is requested.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding != null) {
                    showKeyboard(activity, binding.accountEdit);
                }
            }
        }, 300);
    }

    private void bindListeners(Activity activity, OnAccountInputListener listener) {
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before dismiss, while the field still belongs to a
                // showing window.
                hideKeyboard(activity);
                dialog.dismiss();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(activity);
                dialog.dismiss();
            }
        });

        binding.accountEdit.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The value is kept trimmed, so leading or trailing spaces never count toward the
                // 11-character check.
                account = s.toString().trim();
            }
        });
        binding.accountEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Next action is handled. Returning true consumes it, so focus stays put
                // even when validation fails; other actions return false and keep their default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (account.isEmpty()) {
                        ToastUtils.showMessageWithContext(activity, "请输入转出帐号");
                        return true;
                    }
                    // Accepts exactly 11 characters beginning with 1, such as a 1 followed by ten
                    // digits; "12345" fails the length check. Characters after the first are not
                    // checked.
                    if (!account.startsWith("1") || account.length() != 11) {
                        ToastUtils.showToast("请输入正确的帐号");
                        return true;
                    }
                    if (listener != null) {
                        listener.onAccountConfirmed(account);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Needs the window token of the dialog's field; otherwise it does nothing.
     */
    public void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Falls back to the activity's focused view when no binding exists yet.
            View view = binding != null ? binding.accountEdit : activity.getCurrentFocus();
            if (view != null) {
                IBinder token = view.getWindowToken();
                if (token != null) {
                    // 隐藏键盘
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    public void show(Activity activity, OnAccountInputListener listener) {
        dialog = new BaseDialog(activity, com.obriren.core.R.style.ActionSheetDialogStyle);
        setupAndShow(activity, listener);
    }

    /**
     * The field is made focusable and focused first, because showSoftInput targets the view that
     * holds focus.
     */
    public void showKeyboard(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, 0);
        }
    }

    public interface OnAccountInputListener {
        void onAccountConfirmed(String account);
    }
}
