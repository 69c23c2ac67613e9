/*
 * Binds one blind box prize row: Glide loads the prize picture from its URL, cropped to fill the
 * view, with a default image on failure, and the name is shown with its quantity.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemPrizeListBinding;
import com.galvolia.user.mode.BlindBoxPrizeMode;

public class MultiplePrizeListAdapter extends BaseQuickAdapter<BlindBoxPrizeMode, BaseDataBindingHolder<ItemPrizeListBinding>> {
    public MultiplePrizeListAdapter() {
        super(R.layout.item_prize_list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPrizeListBinding> holder, BlindBoxPrizeMode item) {
        ItemPrizeListBinding binding = holder.getDataBinding();
        holder.getAbsoluteAdapterPosition();
        if (binding != null) {
            binding.executePendingBindings();
            // Glide.with on the adapter context ties the request to that context's lifecycle.
            Glide.with(getContext())
                    .load(item.getPicUrl())
                    .centerCrop()
                    .error(R.mipmap.default_error)
                    .into(binding.prizePicView);

            // The name and count are joined with "*", so a prize named X with count 2 reads "X*2".
            binding.prizeNameView.setText(item.getPrizeName() + "*" + item.getPrizeNum());
        }
    }
}
