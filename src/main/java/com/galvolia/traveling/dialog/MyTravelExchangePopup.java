/*
 * Bottom popup with exchange, delete and cancel rows; exchange and delete dismiss the popup and
 * then notify an optional listener, while cancel only dismisses.
 */
package com.galvolia.traveling.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvolia.traveling.R;
import com.lxj.xpopup.core.BottomPopupView;

public class MyTravelExchangePopup extends BottomPopupView {

    private RelativeLayout exchangeLayout;
    private RelativeLayout deleteLayout;
    private TextView cancelView;

    private OnExchangeClickListener listener;

    public MyTravelExchangePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The views exist only once onCreate has inflated the layout, so they are looked up here
        // rather than in the constructor.
        exchangeLayout =  (RelativeLayout) findViewById(R.id.rl_exchange);
        deleteLayout =  (RelativeLayout) findViewById(R.id.rl_del);
        cancelView = (TextView) findViewById(R.id.cancel);

        exchangeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss is requested before the callback, so the listener runs after closing has
                // already started.
                dismiss();
                // The null check lets the popup work without a listener.
                if (listener != null) {
                    listener.onExchange();
                }
            }
        });

        deleteLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onDelete();
                }
            }
        });

        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_my_travel_exchange;
    }

    /**
     * Read at click time, so it may be set before or after the popup is shown.
     */
    public void setListener(OnExchangeClickListener listener) {
        this.listener = listener;
    }

    public interface OnExchangeClickListener {
        void onExchange();
        void onDelete();
    }
}
