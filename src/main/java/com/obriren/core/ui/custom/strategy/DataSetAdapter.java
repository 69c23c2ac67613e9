/*
 * Holds a list whose items a subclass turns into display text through text; a null list counts as
 * empty.
 */
package com.obriren.core.ui.custom.strategy;

import java.util.List;

/**
 * VerticalRollingTextView 的数据：每项经 text 转为显示的文字
 */
public abstract class DataSetAdapter<T> {
    private final List<T> data;

    public DataSetAdapter(List<T> data) {
        this.data = data;
    }

    protected abstract CharSequence text(T item);

    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * index must lie in 0..getItemCount()-1, because it goes straight to List.get.
     */
    public CharSequence getText(int index) {
        return text(data.get(index));
    }
}
