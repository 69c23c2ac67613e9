/*
 * Bottom popup with a report row and a cancel text. Tapping the report row dismisses the popup and
 * then calls the registered exchange listener, while cancel only dismisses.
 */
package com.galvolia.traveling.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvolia.traveling.R;
import com.lxj.xpopup.core.BottomPopupView;

public class TravelExchangePopup extends BottomPopupView {
    private RelativeLayout reportLayout;
    private TextView cancelText;

    public TravelExchangePopup(@NonNull Context context) {
        super(context);
    }

    private OnExchangeClickListener listener;
    @Override
    protected void onCreate() {
        super.onCreate();
        // Both ids must exist in the layout returned by getImplLayoutId, or the lookups give null
        // and setting the click listeners fails.
        reportLayout = findViewById(R.id.rl_report);
        cancelText = findViewById(R.id.cancel);

        reportLayout.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dismiss();
                // The listener is optional; without one, the row just closes the popup.
                if (listener != null) listener.onExchange();
            }
        });
        cancelText.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_travel_exchange;
    }

    /**
     * Read at click time, so setting it after the popup is created still takes effect.
     */
    public void setListener(OnExchangeClickListener listener) {
        this.listener = listener;
    }

    public interface OnExchangeClickListener {
        public void onExchange();
    }
}
