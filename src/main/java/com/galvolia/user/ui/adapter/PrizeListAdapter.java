/*
 * Shows the prizes from a blind box query result as rows, each with a picture and a name-and-count
 * line. Unlike the other adapters, it never passes the record to the binding. Every visible value
 * comes from the calls in convert: Glide loads the picture and the name line is built by
 * concatenation.
 */
package com.galvolia.user.ui.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemPrizeListBinding;
import com.galvolia.user.mode.QueryBoxAndPrizeStatusInfoMode;

public class PrizeListAdapter extends BaseQuickAdapter<QueryBoxAndPrizeStatusInfoMode.DataDTO.BlindBoxPrizeListDTO, BaseDataBindingHolder<ItemPrizeListBinding>> {

    public PrizeListAdapter() {
        super(R.layout.item_prize_list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPrizeListBinding> holder, QueryBoxAndPrizeStatusInfoMode.DataDTO.BlindBoxPrizeListDTO item) {
        ItemPrizeListBinding binding = holder.getDataBinding();
        holder.getAbsoluteAdapterPosition();
        if (null != binding) {
            binding.executePendingBindings();

            // Loads the prize picture from its URL into prizePicView, with R.mipmap.default_error
            // passed to error().
            RequestBuilder<Drawable> errorRequest = Glide.with(getContext()).load(item.getPicUrl()).error(R.mipmap.default_error).centerCrop();
            // Glide ties the request to the target view, so when a row is recycled this load
            // replaces the earlier one for that view.
            errorRequest.into(binding.prizePicView);

            // Joins name and count with an asterisk, so a prize "Mug" with count 3 reads "Mug*3".
            binding.prizeNameView.setText(item.getPrizeName() + "*" + item.getPrizeNum());
        }
    }
}
