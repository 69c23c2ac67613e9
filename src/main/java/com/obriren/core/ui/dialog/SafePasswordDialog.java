/*
 * Collects a password through an on-screen keypad, or sends the user to the change-password screen
 * when the stored flag is not "1". show() creates the dialog first; showDialog then inflates the
 * layout, wires cancel, the change-password link and the field's full listener, and makes this
 * object the click listener of every leaf view in the keypad. onClick turns key presses into add,
 * clear or delete calls on the password field.
 */
package com.obriren.core.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.databinding.DialogSafePasswordBinding;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.ui.custom.PasswordEditText;
import com.obriren.core.util.SpUtsil;

public class SafePasswordDialog implements View.OnClickListener {

    /**
     * Set only by showDialog, so it stays null when show() takes the redirect branch; clearInput
     * checks for that.
     */
    private DialogSafePasswordBinding binding;
    private BaseDialog dialog;


    private void showDialog(final Activity activity, final PasswordEditText.PasswordFullListener passwordFullListener) {

        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_safe_password, null, false);

        // Relies on show() having created the dialog just before this call.
        dialog.setContentView(binding.getRoot());

        //取消输入并关闭弹窗
        binding.btnCancel.setOnClickListener(view -> {
            // The cancel callback fires only if the listener also implements
            // OnPasswordDealListener; the dialog is dismissed either way.
            if (passwordFullListener instanceof PasswordEditText.OnPasswordDealListener) {
                ((PasswordEditText.OnPasswordDealListener) passwordFullListener).cancel();
            }
            dialog.dismiss();
        });

        binding.etPassword.setPasswordFullListener(passwordFullListener);

        binding.tvChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouterUtil.starActivity("/user/changeSafePwdActivity");
            }
        });

        bindClickListeners(binding.keyboard.keyboardLayout);

        // Neither back nor an outside touch closes it, so only the cancel button or dismissDialog
        // does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    //为键盘上的每个按键设置点击监听
    private void bindClickListeners(View view) {
        // Recursion gives every leaf view this object as its listener, not just the keys; onClick
        // ignores views that are neither TextView nor ImageView. Example: rows of digit TextViews
        // plus an ImageView delete key each end up calling onClick.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0, childCount = viewGroup.getChildCount(); i < childCount; i++)
                bindClickListeners(viewGroup.getChildAt(i));
        } else {
            view.setOnClickListener(this);
        }
    }


    //清除密码框内容
    public void clearInput() {
        if (binding != null) {
            binding.etPassword.clearPassword();
        }
    }

    //关闭弹窗
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    //打开弹窗
    public SafePasswordDialog show(final Activity activity, final PasswordEditText.PasswordFullListener passwordFullListener) {
        // The dialog is created in both branches but is shown only in the first, so dismissDialog
        // after a redirect closes nothing visible.
        dialog = new BaseDialog(activity, R.style.ActionSheetDialogStyle);
        String str = SpUtsil.getString2("HAS_CONVERT_PWD");
        // Only the exact value "1" shows the keypad; any other stored value redirects.
        if (str.equals("1")) {
            showDialog(activity, passwordFullListener);
        } else {
            // When the caller is a BaseActivity, its custom dialog is closed before the
            // change-password screen opens.
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).dismissCustomDialog();
            }
            ARouterUtil.starActivity("/user/changeSafePwdActivity");
        }
        return this;
    }


    //点击事件，获取密码
    @Override
    public void onClick(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // The key labelled "清空" empties the field. Any other text key appends its trimmed
            // label only while the field holds fewer than 6 characters: at 5 one more is added, at
            // 6 presses are ignored.
            if (textView.getText().toString().trim().equals("清空")) {
                binding.etPassword.clearPassword();
            } else if (binding.etPassword.getText().toString().trim().length() < 6) {
                String password = textView.getText().toString().trim();
                binding.etPassword.addPassword(password);
            }
        }
        // An image key removes one character; ImageView and TextView are separate classes, so one
        // press never takes both paths.
        if (view instanceof ImageView) {
            binding.etPassword.deletePassword();
        }
    }
}
