// Stands in for XPopup (com.lxj.xpopup): a bottom popup listing strings; a tap reports the row and closes.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class BottomListPopupView extends BottomPopupView {

    private final CharSequence title;
    private final String[] data;
    private final OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context, CharSequence title, String[] data, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.data = data;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // Only the top corners are rounded, with radius a.n. The dark-theme flag a.G is never
        // read, so the list stays white, unlike XPopup, which themes it dark.
        list.setBackground(XPopupUtils.createDrawable(Color.WHITE, a.n, a.n, 0, 0));
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = row(title);
            titleView.setTextColor(Color.parseColor("#999999"));
            list.addView(titleView);
        }
        // Rows are plain TextViews with no dividers or checked mark, whereas XPopup lists them in
        // a RecyclerView.
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = row(data[i]);
            item.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                dismiss();
            });
            list.addView(item);
        }
        addView(list);
    }

    private TextView row(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#222222"));
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(XPopupUtils.dp2px(getContext(), 50));
        return view;
    }
}
