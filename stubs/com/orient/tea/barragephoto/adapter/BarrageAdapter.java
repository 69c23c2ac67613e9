// Stand-in for barragephoto's BarrageAdapter: turns barrage items into views for BarrageView.
package com.orient.tea.barragephoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orient.tea.barragephoto.ui.BarrageView;

import java.util.ArrayList;
import java.util.List;

public abstract class BarrageAdapter<T> {

    /** Told of taps on an item when the view's options allow clicks. */
    public interface AdapterListener<T> {
        void onItemClick(BarrageViewHolder<T> holder, T item);
    }

    public abstract static class BarrageViewHolder<T> {

        public final View itemView;

        public BarrageViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** Fills the item view. */
        protected abstract void onBind(T data);
    }

    private final AdapterListener<T> listener;
    private final Context context;
    private final List<T> waiting = new ArrayList<>();
    private BarrageView barrageView;

    public BarrageAdapter(AdapterListener<T> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /** The viewType is the item's layout. */
    public abstract BarrageViewHolder<T> onCreateViewHolder(View view, int viewType);

    public abstract int getItemLayout(T data);

    /** The items run across the view in order. */
    public void addList(List<T> list) {
        if (barrageView == null) {
            waiting.addAll(list);
        } else {
            barrageView.addItems(list);
        }
    }

    public void attachView(BarrageView view) {
        barrageView = view;
        if (!waiting.isEmpty()) {
            view.addItems(new ArrayList<>(waiting));
            waiting.clear();
        }
    }

    /** Inflates and binds the view of one item. */
    public View createItemView(ViewGroup parent, T item, boolean clickable) {
        int layout = getItemLayout(item);
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        BarrageViewHolder<T> holder = onCreateViewHolder(view, layout);
        holder.onBind(item);
        if (clickable && listener != null) {
            view.setOnClickListener(v -> listener.onItemClick(holder, item));
        }
        return view;
    }
}
