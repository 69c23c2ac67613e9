/*
 * Shows a cancelable action-sheet dialog with account details and an avatar from an
 * AccountInfoMode, plus an amount field, and reports a positive amount to a listener when the
 * keyboard's Done action is pressed. show() creates the dialog, and inflateAndShow() binds the
 * model, loads the avatar, wires the listeners, shows the dialog and then opens the keyboard after
 * a short delay. A text watcher keeps inputText in step with the field, and the Done handler
 * validates that copy. The dialog is not dismissed on a valid amount, so callers close it with
 * dismiss().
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
import com.galvolia.shop.databinding.DialogShopTansferInputBinding;
import com.galvolia.shop.mode.AccountInfoMode;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.image.ImageLoadUtil;

public class ShopTransferInputDialog {

    private BaseDialog dialog;

    private DialogShopTansferInputBinding binding;

    /**
     * Trimmed amount text kept current by the watcher. It is reported to the listener as text, not
     * as the parsed number.
     */
    private String inputText = "";

    private void inflateAndShow(Activity activity, AccountInfoMode mode, OnInputListener listener) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_shop_tansfer_input, null, false);
        dialog.setContentView(binding.getRoot());
        binding.setAccountInfo(mode);
        // mode must not be null, since it is read here for the head image and is also bound to the
        // layout.
        ImageLoadUtil.loadAvatar(activity, binding.ivHead, mode.getHeadImg());
        bindListeners(activity, listener);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding != null)
                    showKeyboard(activity, binding.etAmount);
            }
        }, 300);
    }

    private void bindListeners(Activity activity, OnInputListener listener) {
        binding.rootView.setOnClickListener(v -> {
            hideKeyboard(activity);
            dialog.dismiss();
        });

        // Close only notifies onCancel and does not dismiss, so the dialog stays open unless the
        // listener calls dismiss().
        binding.actionClose.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });

        // Tapping ivAvatar hides the keyboard and closes the dialog without notifying the
        // listener.
        binding.ivAvatar.setOnClickListener(v -> {
            hideKeyboard(activity);
            dialog.dismiss();
        });

        binding.etAmount.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inputText = s.toString().trim();
            }
        });

        binding.etAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (inputText.isEmpty()) {
                        ToastUtils.showMessageWithContext(activity, "请输入转出数量");
                        return true;
                    }
                    double amount = 0;
                    // Unparseable text leaves amount at 0, which sends it into the non-positive
                    // branch. For example, "abc" or "-3" clears the field and shows a toast, while
                    // "0.5" is passed on.
                    try {
                        amount = Double.parseDouble(inputText.equals("") ? "0" : inputText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (amount <= 0) {
                        binding.etAmount.setText("");
                        ToastUtils.showToast("请输入有效值");
                        return true;
                    }
                    if (listener != null) {
                        listener.onInputEntered(inputText);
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
            // Uses the amount field's window token once the layout is inflated, and otherwise the
            // activity's focused view.
            View currentFocus = binding != null ? binding.etAmount : activity.getCurrentFocus();
            if (currentFocus != null) {
                IBinder windowToken = currentFocus.getWindowToken();
                if (windowToken != null) {
                    imm.hideSoftInputFromWindow(windowToken, 0x00000002);
                }
            }
        }
    }

    public void show(Activity activity, AccountInfoMode mode, OnInputListener onInputListener) {
        dialog = new BaseDialog(activity, com.obriren.core.R.style.ActionSheetDialogStyle);
        inflateAndShow(activity, mode, onInputListener);
    }

    /**
     * Makes the field focusable and focused before asking the input method to show, because the
     * soft keyboard attaches to the focused view.
     */
    public void showKeyboard(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }


    public interface OnInputListener {
        void onInputEntered(String input);

        void onCancel();
    }


}
