/*
 * Binds published travel notes: title, location, a capped like count, author name and avatar with
 * fallbacks, like-icon state and cover. Clicks on the like area, avatar and name are sent to the
 * item-child click listener. The like icon view is stored as the like area's tag, so code handling
 * a click on ll_thumbsUp can get the icon from the clicked view.
 */
package com.galvolia.traveling.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemTravelNotesListBinding;
import com.galvolia.traveling.mode.TravelNotesMode;
import com.obriren.lib.image.ImageLoadUtil;

public class TravelNotesListAdapter extends BaseQuickAdapter<TravelNotesMode, BaseDataBindingHolder<ItemTravelNotesListBinding>> {
    public TravelNotesListAdapter() {
        super(R.layout.item_travel_notes_list);
        // These ids route their clicks to the adapter's item-child click listener.
        addChildClickViewIds(R.id.ll_thumbsUp, R.id.iv_avatar, R.id.tv_name);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTravelNotesListBinding> holder, TravelNotesMode item) {
        ItemTravelNotesListBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();
            binding.tvTitle.setText(item.getTitle());
            binding.tvLocation.setText(item.getCountry() + "·" + item.getCity());

            // parseInt throws on null, empty or non-numeric text. For example, "1000" displays
            // "999+", while "999" displays unchanged.
            if (Integer.parseInt(item.getThumbsUp()) > 999) {
                binding.tvThumbsUp.setText("999+");
            } else {
                binding.tvThumbsUp.setText(item.getThumbsUp());
            }
            // Visibility is reset on every bind because rows are recycled.
            binding.tvStatus.setVisibility(View.GONE);
            binding.ivAvatar.setVisibility(View.VISIBLE);
            binding.tvName.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(item.getNickName())) {
                binding.tvName.setText(item.getNickName());
            } else {
                // Fallback display name used when the nickname is null or empty.
                binding.tvName.setText("环球旅行者");
            }
            if (!TextUtils.isEmpty(item.getHeadPic())) {
                // If the load fails, the default avatar icon is shown instead.
                Glide.with(getContext()).load(item.getHeadPic()).error(R.mipmap.avatar_icon).into(binding.ivAvatar);
            } else {
                Glide.with(getContext()).load(R.mipmap.avatar_icon).into(binding.ivAvatar);
            }
            // Only "0" counts as not liked; null or any other value shows the liked icon. A
            // running animation is cancelled first so the static image set next is what stays on
            // screen.
            if ("0".equals(item.getIsThumbsUp())) {//未点赞
                if (binding.ivThumbsUp.isAnimating()) {
                    binding.ivThumbsUp.cancelAnimation();
                }
                binding.ivThumbsUp.setImageResource(R.mipmap.icon_unlike2);
            } else {
                if (binding.ivThumbsUp.isAnimating()) {
                    binding.ivThumbsUp.cancelAnimation();
                }
                binding.ivThumbsUp.setImageResource(R.mipmap.icon_like2);
            }
            ImageLoadUtil.loadImage(getContext(), binding.ivCover, item.getPicUrl());
            // Lets a click on ll_thumbsUp reach the like icon through getTag().
            binding.llThumbsUp.setTag(binding.ivThumbsUp);
        }
    }
}
