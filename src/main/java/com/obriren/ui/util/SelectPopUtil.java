/*
 * Shows a popup grid of named options and reports the tapped one by name. show inflates
 * pop_select, binds it, fills a three-column grid through SelectPopListAdapter and opens it with
 * PopWindow. Tapping an item marks it as the selected entry in the caller's list, refreshes the
 * grid and calls the listener, while tapping the outside view dismisses the popup. The popup stays
 * open after a selection until dismissPopup is called.
 */
package com.obriren.ui.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obriren.core.ui.pop.PopWindow;
import com.obriren.ui.R;
import com.obriren.ui.adapter.SelectPopListAdapter;
import com.obriren.ui.databinding.PopSelectBinding;

import java.util.List;

public class SelectPopUtil {

    /**
     * Replaced on every show call; the click handler reads from whichever adapter is current.
     */
    private SelectPopListAdapter adapter;

    public static SelectPopUtil create() {
        return new SelectPopUtil();
    }

    /**
     * Static so it can be passed as a method reference to the outside view's click listener.
     */
    private static void onCloseClick(View v) {
        PopWindow.dismissPopup();
    }

    public void dismissPopup() {
        PopWindow.dismissPopup();
    }

    public void show(Activity activity, List<SelectMode> list, View showView, OnSelectListener listener) {

        View popupView = LayoutInflater.from(activity).inflate(R.layout.pop_select, null, false);

        PopSelectBinding popSelectBinding = DataBindingUtil.bind(popupView);


        popSelectBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new SelectPopListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                SelectMode mode = adapter.getData().get(i);
                // Selection is matched by name, so every entry sharing the tapped name becomes
                // selected; the flags change on the caller's own SelectMode objects.
                for (SelectMode s : list) {
                    if (s.getName().equals(list.get(i).getName())) {
                        s.setSelected(true);
                    } else {
                        s.setSelected(false);
                    }
                }

                adapter.notifyDataSetChanged();

                // The listener gets the name from the caller's list at the tapped position, which
                // relies on the adapter showing the list in the same order.
                listener.onSelect(list.get(i).getName());
            }
        });
        popSelectBinding.recyclerView.setAdapter(adapter);

        adapter.setList(list);

        popSelectBinding.outsideView.setOnClickListener(SelectPopUtil::onCloseClick);

        PopWindow.showPopup(activity, popupView, showView, 0, 0, 0, 1f, true, new PopWindow.OnPopwindowDissmisss() {
            @Override
            public void onDismiss2() {

            }
        });
    }


    /**
     * One grid entry; name serves as the label, the key for selection matching and the value
     * passed to OnSelectListener.
     */
    public static class SelectMode {

        public String name;
        public boolean selected;

        public SelectMode(String name, boolean selected) {
            this.name = name;
            this.selected = selected;
        }

        public String getName() {
            return name;
        }


        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public interface OnSelectListener {
        void onSelect(String title);
    }

}
