/*
 * Centered XPopup popup that lists received reward values and closes through a single button. In
 * onCreate each of the four int values appears as "+n" in its own TextView, and that view is
 * hidden when the value is zero or less. The string value hqb follows the same rule but is hidden
 * when it is empty or exactly "0". The commit2 button dismisses the popup and then runs the
 * caller's listener.
 */
package com.galvolia.user.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvolia.user.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ReceivedSuccessDialog extends CenterPopupView {
    private int zsj;
    private View.OnClickListener commitListener;
    private int bsj;
    private int hsj;
    private int hsjsp;
    private String hqb;


    public ReceivedSuccessDialog(@NonNull Context context, int zsj, int bsj, int hsj, int hsjsp, String hqb
            , View.OnClickListener commitListener) {
        super(context);
        this.zsj = zsj;
        this.hsj = hsj;
        this.hsjsp = hsjsp;
        this.bsj = bsj;
        this.hqb = hqb;
        this.commitListener = commitListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_received_success;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tv_zsj = findViewById(R.id.tv_zsj);
        // For example, zsj = 3 shows "+3", while 0 or -1 removes the row from the layout.
        if (zsj <= 0) {
            tv_zsj.setVisibility(GONE);
        } else {
            tv_zsj.setText("+" + zsj);
        }

        TextView tv_bsj = findViewById(R.id.tv_bsj);
        if (bsj <= 0) {
            tv_bsj.setVisibility(GONE);
        } else {
            tv_bsj.setText("+" + bsj);
        }
        TextView tv_hsj = findViewById(R.id.tv_hsj);
        if (hsj <= 0) {
            tv_hsj.setVisibility(GONE);
        } else {
            tv_hsj.setText("+" + hsj);
        }
        TextView tv_hsjsp = findViewById(R.id.tv_hsjsp);
        if (hsjsp <= 0) {
            tv_hsjsp.setVisibility(GONE);
        } else {
            tv_hsjsp.setText("+" + hsjsp);
        }

        TextView tv_hqb = findViewById(R.id.tv_hqb);
        // The comparison is textual, so "0" hides the row but "0.0" still shows "+0.0".
        if (TextUtils.isEmpty(hqb) || TextUtils.equals(hqb, "0")) {
            tv_hqb.setVisibility(View.GONE);
        } else {
            tv_hqb.setText("+" + hqb);
        }


        TextView commit = findViewById(R.id.commit2);
        commit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling commitListener, which is called without a null check
                // and so must be supplied.
                dismiss();
                commitListener.onClick(v);
            }
        });

    }


}
