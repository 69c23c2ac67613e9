/*
 * Shows a cancelable check-in popup with a title, a message, a top image and a claim button that
 * stays disabled behind a per-second countdown. startCountdown re-posts itself on the button every
 * 1000 ms with one second less until it reaches zero, then enables the button. Claim and close
 * clicks pass the dialog to the listener, and nothing here dismisses it.
 */
package com.galvolia.user.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galvolia.user.R;
import com.galvolia.user.databinding.DialogCheckInBinding;
import com.obriren.core.base.BaseDialog;

public class CheckInDialog {

    private BaseDialog dialog;

    /**
     * With countdown 3 the button reads "3S后领取释放", then 2 and 1 a second apart. At 0 it switches
     * to the yellow background and becomes clickable.
     */
    public void startCountdown(TextView text, int countdown) {

        text.setClickable(false);
        if (countdown == 0) {
            text.setText("领取释放量");
            text.setClickable(true);
            text.setBackgroundResource(R.drawable.shape_yellow_0_r92_bg);
            return;
        }
        text.setText(countdown + "S后领取释放");
        text.setBackgroundResource(R.drawable.shape_grey_e9_r92_bg);
        text.postDelayed(new Runnable() {
            @Override
            public void run() {
                startCountdown(text, countdown - 1);
            }
        }, 1000);
    }

    public void show(
            Activity activity,
            int count_down_time,
            String title,
            String message,
            OnShowListener listener
    ) {
        // 创建
        dialog = new BaseDialog(activity, com.obriren.core.R.style.dialog);

        DialogCheckInBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_check_in, null, false);
        dialog.setContentView(binding.getRoot());

        // 尺寸自适应
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.claimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClaim(dialog);
            }
        });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClose(dialog);
            }
        });

        // 标题
        binding.titleView.setText(title);

        binding.topImageView.setImageResource(R.mipmap.check_in_dialog_top);

        // Concatenating with "" turns a null message into the text "null" rather than passing null
        // to setText.
        binding.messageView.setText("" + message);

        // This runs after the click listeners are set, because setOnClickListener makes a view
        // clickable and would undo the disabling done here.
        startCountdown(binding.claimButton, count_down_time);

        // 允许取消 Dialog
        dialog.setCancelable(true);



        // 显示 Dialog
        dialog.show();

    }

    public interface OnShowListener {
        void onClose(BaseDialog dialog);

        void onClaim(BaseDialog dialog);
    }


}
