// Stand-in for BRVAH's BaseDataBindingItemProvider (absent from the served 3.0.14 AAR): an item provider whose holder carries the item's data binding.
package com.chad.library.adapter.base.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseDataBindingItemProvider<T, DB extends ViewDataBinding> extends BaseItemProvider<T> {

    /** The holder binds the inflated item view with DataBindingUtil.bind. */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseDataBindingHolder<DB>(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        convert((BaseDataBindingHolder<DB>) helper, item);
    }

    public abstract void convert(@NonNull BaseDataBindingHolder<DB> holder, @Nullable T item);
}
