/*
 * Shows a dialog where the user enters an amount to give to another account, keeps a fee string
 * updated from that account's service fee rate, and reports the result through OnInputListener.
 * showDialog has to be called first, because it creates the BaseDialog that setupView,
 * dismissDialog and the close handlers all use. setupView inflates the binding, fills in the name
 * and avatar, wires the listeners, shows the dialog and then raises the keyboard. Text watchers
 * keep inputText in step with the field and recompute amount, and the keyboard's Done action
 * validates inputText and passes it with amount to onConfirm.
 */
package com.galvolia.user.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galvolia.user.R;
import com.galvolia.user.databinding.DialogPocketTansferInputBinding;
import com.galvolia.user.mode.OtherAccountMode;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.util.DataUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.image.ImageLoadUtil;

public class PocketTransferInputDialog {

    /**
     * Assigned only in showDialog, so dismissDialog and the close handlers need showDialog to have
     * run first.
     */
    private BaseDialog dialog;
    private DialogPocketTansferInputBinding binding;

    /**
     * inputText mirrors the trimmed field text. amount holds the computed fee as a plain string,
     * is reset to "0" for empty input, and is what onConfirm receives as its fee argument.
     */
    private String inputText = "", amount = "0";


    public void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * 隐藏软键盘
     */
    public void hideKeyboard(Activity activity) {
        // Hiding needs the window token of the amount field.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the currently focused view when setupView has not yet created the binding, and
            // does nothing if neither view exists.
            View view = binding != null ? binding.etAmount : activity.getCurrentFocus();
            if (view == null) return;
            IBinder iBinder = view.getWindowToken();
            if (iBinder != null) {
                imm.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 设置服务费
     */
    private void updateServiceFee(Activity activity, OtherAccountMode otherAccountMode) {
        // Empty input resets amount to "0" and shows a dash for the fee instead of calculating.
        if (inputText.isEmpty()) {
            amount = "0";
            binding.tvServiceFee.setText("手续费：-");
            return;
        }

        try {
            // Parses the field itself rather than inputText, so an empty field is treated as "0".
            String tempAmount = binding.etAmount.getText().toString().trim();
            double xAmount = 0;
            if ("".equals(tempAmount)) {
                tempAmount = "0";
            }
            xAmount = Double.parseDouble(tempAmount);
            // The rate string is passed through DataUtil.trimTrailingZeros before parsing, and the
            // fee is built from divide2(rate, 100) and multiply2 with the entered amount.
            double feeRate = Double.parseDouble(DataUtil.trimTrailingZeros(otherAccountMode.getServiceFeeRate()));
            double xFee = DataUtil.multiply2(xAmount, DataUtil.divide2(feeRate, 100.0));
            amount = DataUtil.toPlainString2(xFee);

            // Keeps at most eight digits after the decimal point in amount. For "0.123456789" the
            // dot is at index 1 and the length is 11, and 11 - 1 = 10 > 9, so it becomes
            // substring(0, 10) = "0.12345678". The label is formatted again from xFee, so it is
            // not cut.
            int index = amount.lastIndexOf('.');
            if (index > 0 && amount.length() - index > 9) {
                amount = amount.substring(0, index + 9);
            }
            binding.tvServiceFee.setText("手续费：" + DataUtil.toPlainString2(xFee));
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showMessageWithContext(activity, "输入格式错误！");
        }
    }


    private void setupView(Activity activity, OtherAccountMode otherAccountMode,
                           OnInputListener onInputListener) {
        // Inflated without a parent. setContentView then makes the root the dialog's content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_pocket_tansfer_input, null, false);
        dialog.setContentView(binding.getRoot());
        binding.setOtherAccount(otherAccountMode);
        binding.tvName.setText(TextUtils.isEmpty(otherAccountMode.getRealName()) ? otherAccountMode.getUserName() : otherAccountMode.getRealName());
        ImageLoadUtil.loadAvatar(activity, binding.ivHead, otherAccountMode.getHeadImg());
        //事件绑定
        bindListeners(activity, otherAccountMode, onInputListener);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // Posted 300 ms after show so the field's window is attached before focus and the keyboard
        // are requested. The null check guards the callback body.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding != null) {
                    showKeyboard(activity, binding.etAmount);
                }
            }
        }, 300);
    }

    /**
     * 初始化监听事件
     */
    private void bindListeners(final Activity activity, final OtherAccountMode otherAccountMode,
                               final OnInputListener onInputListener) {
        // The close and dismiss buttons both hide the keyboard before dismissing. Cancel below
        // only notifies the listener and leaves dismissing to the caller.
        binding.actionClose.setOnClickListener(v -> {
            hideKeyboard(activity);
            dialog.dismiss();
        });

        binding.actionCancel.setOnClickListener(v -> {
            if (onInputListener != null) {
                onInputListener.onCancel();
            }
        });
        binding.actionDismiss.setOnClickListener(v -> {
            hideKeyboard(activity);
            dialog.dismiss();
        });
        binding.etAmount.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                inputText = charSequence.toString().trim();
            }
        });
        binding.etAmount.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // A lone "0" is cleared. Any other text starting with "0" loses one character per
                // pass, and that edit fires the watchers again, so "007" becomes "07" and then
                // "7", while "0.5" becomes ".5", which parseDouble still reads as 0.5.
                if (editable.toString().length() == 1 && "0".equals(editable.toString())) {
                    editable.clear();
                } else if (editable.toString().startsWith("0")) {
                    //以0开头
                    editable.delete(0, 1);
                }

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                inputText = charSequence.toString().trim();
                // The fee is recomputed on every change, after inputText has been updated, because
                // updateServiceFee returns early on an empty inputText.
                updateServiceFee(activity, otherAccountMode);
            }
        });

        binding.etAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Every Done action is consumed. Empty input shows a prompt, text that fails to
                // parse leaves xAmount at 0 and so counts as invalid, and zero or less clears the
                // field. Only positive values reach onConfirm, which does not dismiss the dialog.
                // Other actions return false.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (inputText.isEmpty()) {
                        ToastUtils.showMessageWithContext(activity, "请输入赠送数量");
                        return true;
                    }
                    double xAmount = 0;
                    try {
                        String tempAmount = inputText;
                        if ("".equals(inputText)) {
                            tempAmount = "0";
                        }
                        xAmount = Double.parseDouble(tempAmount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (xAmount <= 0) {
                        binding.etAmount.setText("");
                        ToastUtils.showToast("请输入有效值");
                        return true;
                    } else {
                        if (onInputListener != null) {
                            onInputListener.onConfirm(inputText, amount);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * 调起键盘
     */
    public void showKeyboard(Activity activity, EditText editText) {
        // Makes the field focusable and focused before asking the input method to show, so the
        // keyboard has a target view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(editText, 0);
    }

    public void showDialog(Activity context, OtherAccountMode otherAccountMode,
                           OnInputListener onInputListener) {
        dialog = new BaseDialog(context, com.obriren.core.R.style.ActionSheetDialogStyle);
        setupView(context, otherAccountMode, onInputListener);
    }

    /**
     * count is the trimmed text as typed, and fee is the amount string computed by
     * updateServiceFee.
     */
    public interface OnInputListener {
        void onConfirm(String count, String fee);

        void onCancel();
    }
}
