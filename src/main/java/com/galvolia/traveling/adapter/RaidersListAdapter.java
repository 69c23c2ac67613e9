/*
 * Fills item_raiders rows from strategy RowsDTO entries by setting text views directly and loading
 * the picture with Glide, then draws the collect icon from the item's status. The icon is
 * registered as a child-click view, so taps on it reach the adapter's item-child-click listener
 * rather than the row click.
 */
package com.galvolia.traveling.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemRaidersBinding;
import com.galvolia.traveling.mode.MyPageCollecStrategyMode;

public class RaidersListAdapter extends BaseQuickAdapter<MyPageCollecStrategyMode.DataDTO.RowsDTO, BaseDataBindingHolder<ItemRaidersBinding>> {
    public RaidersListAdapter() {
        super(R.layout.item_raiders);
        addChildClickViewIds(R.id.iv_collection_states);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRaidersBinding> holder, MyPageCollecStrategyMode.DataDTO.RowsDTO item) {
        ItemRaidersBinding rel = holder.getDataBinding();
        if (rel == null) {
            return;
        }
        rel.executePendingBindings();
        rel.title.setText(item.getTitle());
        Glide.with(rel.itemLayout.getContext())
                .load(item.getPicUrl())
                .centerCrop()
                .into(rel.image);
        rel.content.setText(item.getSynopsis());
        rel.address.setText(item.getCountry());

        // Both visibilities are set on every bind, so a recycled row always starts from the same
        // state.
        rel.tvIsPass.setVisibility(View.INVISIBLE);
        rel.ivCollectionStates.setVisibility(View.VISIBLE);

        //1收藏
        if (item.getStatus()==1) {
            // Status 1 shows the _yes icon; every other value shows _no.
            rel.ivCollectionStates.setImageResource(R.mipmap.icon_article_collection_yes);
        } else {
            rel.ivCollectionStates.setImageResource(R.mipmap.icon_article_collection_no);
        }

    }
}
