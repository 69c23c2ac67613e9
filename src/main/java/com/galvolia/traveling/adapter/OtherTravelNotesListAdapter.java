/*
 * Shows other users' travel notes as half-width image cards with author, location and like state.
 * Unlike the own-notes adapter, the like area is shown for every row and there is no review gate.
 * Taps on the like area reach the screen through the item-child click listener registered in the
 * constructor.
 */
package com.galvolia.traveling.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemTravelNotesBinding;
import com.galvolia.traveling.mode.MyTravelNotesMode;

/**
 * 其他用户的游记adapter
 */
public class OtherTravelNotesListAdapter extends BaseQuickAdapter<MyTravelNotesMode, BaseDataBindingHolder<ItemTravelNotesBinding>> {
    /**
     * The total width given by the caller; each image cell is set to half of it.
     */
    private int mWidth;
    /**
     * The height-to-width ratio above which a picture gets the taller cell.
     */
    private final double STANDARD_SCALE = 1.1;
    /**
     * The multiplier that makes a tall cell 4 units high for every 3 wide.
     */
    private final float SCALE = 4f / 3f;

    /**
     * Registers ll_thumbsUp for child clicks, so the screen gets the tapped position when a like
     * is toggled.
     */
    public OtherTravelNotesListAdapter(int width) {
        super(R.layout.item_travel_notes);
        this.mWidth = width;
        addChildClickViewIds(R.id.ll_thumbsUp);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTravelNotesBinding> holder, MyTravelNotesMode data) {
        ItemTravelNotesBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();
            binding.titleText.setText(data.getTitle());
            // The review label is hidden, because other users' notes carry no status here.
            binding.isPassText.setVisibility(View.GONE);
            binding.locationText.setText(data.getCountry() + "·" + data.getCity());
            binding.avatar.setVisibility(View.VISIBLE);
            binding.nameText.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(data.getNickName())){
                binding.nameText.setText(data.getNickName());
            }else{
                binding.nameText.setText("环球旅行者");
            }
            if(!TextUtils.isEmpty(data.getHeadPic())){
                Glide.with(getContext())
                        .load(data.getHeadPic())
                        .error(R.mipmap.avatar_icon)
                        .into(binding.avatar);
            }else{
                Glide.with(getContext())
                        .load(R.mipmap.avatar_icon)
                        .into(binding.avatar);
            }
            // An empty count shows "0", values above 999 show "999+", and other numbers are shown
            // as they stand.
            if(TextUtils.isEmpty(data.getThumbsUp())){
                binding.thumbsUpText.setText("0");
            }else{
                if(Integer.parseInt(data.getThumbsUp())>999){
                    binding.thumbsUpText.setText("999+");
                }else{
                    binding.thumbsUpText.setText(data.getThumbsUp());
                }
            }
            // Any running like animation is stopped before the static icon is set, so a reused
            // holder does not keep animating another row's like. Only "0" counts as not liked.
            if ("0".equals(data.getIsThumbsUp())) {
                if(binding.likeAnimation.isAnimating()) binding.likeAnimation.cancelAnimation();
                binding.likeAnimation.setImageResource(R.mipmap.icon_unlike2);
            } else {
                if(binding.likeAnimation.isAnimating()) binding.likeAnimation.cancelAnimation();
                binding.likeAnimation.setImageResource(R.mipmap.icon_like2);
            }
            // The animation view goes in the like area's tag, so a handler given only the like
            // area can still reach it.
            binding.thumbsUpLayout.setTag(binding.likeAnimation);

            ViewGroup.LayoutParams params = binding.image.getLayoutParams();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
            // With width 720 the cell is 360 wide. A 1600 by 1000 picture has a ratio of 1.6, so
            // the cell is 480 high. A 900 by 1000 picture has a ratio of 0.9, so the cell stays
            // 360 square.
            layoutParams.width = mWidth / 2;
            // Tall pictures get a 3:4 cell, the rest a square one
            if ((float) Integer.parseInt(data.getPicHeight()) / (float) Integer.parseInt(data.getPicWidth()) > STANDARD_SCALE) {
                layoutParams.height = (int) (layoutParams.width * SCALE);
            } else {
                layoutParams.height = layoutParams.width;
            }
            binding.image.setLayoutParams(layoutParams);
            Glide.with(getContext()).load(data.getPicUrl()).override(layoutParams.width, layoutParams.height).centerCrop().into(binding.image);
        }
    }
}
