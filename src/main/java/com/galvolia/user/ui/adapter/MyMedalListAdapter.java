/*
 * Binds each medal record into a cell showing its label text and a picture that Glide loads from
 * the record's URL. A default error image appears if the load fails.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemMyMedalBinding;
import com.galvolia.user.mode.QueryDecorationMode;

/**
 * describe：我的勋章
 */
public class MyMedalListAdapter extends BaseQuickAdapter<QueryDecorationMode.DataDTO.RowsDTO, BaseDataBindingHolder<ItemMyMedalBinding>> {
    public MyMedalListAdapter() {
        super(R.layout.item_my_medal);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMyMedalBinding> holder, QueryDecorationMode.DataDTO.RowsDTO item) {
        ItemMyMedalBinding binding = holder.getDataBinding();
        if (binding != null) {
            // Pending binding work is flushed first, so the direct setters write last.
            binding.executePendingBindings();
            binding.textView.setText(item.getTitleLable());
            Glide.with(getContext())
                    .load(item.getPicUrl())
                    .error(R.mipmap.default_error)
                    .into(binding.imageView);
        }
    }
}
