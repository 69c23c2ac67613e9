/*
 * Lays out the user's own travel notes as image cards, one column wide, with the column taken as
 * half of the width given to the constructor. Only approved notes show the like control, and the
 * like count is capped for display. The card's image cell is resized before Glide loads the
 * picture into it, so the request is made at the cell's final size.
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
 * 我的游记adapter
 */
public class MyTravelNotesListAdapter extends BaseQuickAdapter<MyTravelNotesMode, BaseDataBindingHolder<ItemTravelNotesBinding>> {
    /**
     * The full width the cards divide into two columns; each image cell is set to half of it.
     */
    private int mWidth;
    /**
     * The height-to-width ratio above which a picture counts as tall.
     */
    private final double STANDARD_SCALE = 1.1;
    /**
     * The height multiplier for a tall cell, making it 4 units high for every 3 wide.
     */
    private final float SCALE = 4f/3f;

    /**
     * Registering ll_thumbsUp as a child click view sends taps on the like area to the adapter's
     * item-child click listener.
     */
    public MyTravelNotesListAdapter(int width) {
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
            // Only pass code "2" (approved) shows the like block. Every other code hides it and
            // shows the not-reviewed label.
            if(TextUtils.equals(data.getIsPass(),"2")){
                binding.isPassText.setText("审核通过");
                binding.thumbsUpLayout.setVisibility(View.VISIBLE);
                // Holders are reused, so any like animation still running from an earlier row is
                // cancelled before the static liked or unliked icon is set. An isThumbsUp of "0"
                // means not liked; any other value, null included, shows the liked icon.
                if ("0".equals(data.getIsThumbsUp())) {
                    if(binding.likeAnimation.isAnimating()) binding.likeAnimation.cancelAnimation();
                    binding.likeAnimation.setImageResource(R.mipmap.icon_unlike2);
                } else {
                    if(binding.likeAnimation.isAnimating()) binding.likeAnimation.cancelAnimation();
                    binding.likeAnimation.setImageResource(R.mipmap.icon_like2);
                }
                // An empty count shows "0". "1500" shows "999+". "42" is shown as it stands.
                if(TextUtils.isEmpty(data.getThumbsUp())){
                    binding.thumbsUpText.setText("0");
                }else{
                    if(Integer.parseInt(data.getThumbsUp())>999){
                        binding.thumbsUpText.setText("999+");
                    }else{
                        binding.thumbsUpText.setText(data.getThumbsUp());
                    }
                }
                // The like animation view is stored as the like area's tag, so a click handler
                // that receives the like area can reach the animation view.
                binding.thumbsUpLayout.setTag(binding.likeAnimation);
            }else{
                // INVISIBLE rather than GONE keeps the like area's space, so the card layout stays
                // the same whether or not the note is approved.
                binding.thumbsUpLayout.setVisibility(View.INVISIBLE);
                binding.isPassText.setText("未审核");
            }
            binding.locationText.setText(data.getCountry()+"·"+data.getCity());
            // Avatar and name are set visible on every bind, because a recycled holder could
            // otherwise keep an earlier visibility state.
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
            // The cast needs the image's parent to be a FrameLayout. Example with width 1080: the
            // cell is 540 wide. A picture of 3000 by 2000 has a ratio of 1.5, which is above 1.1,
            // so the cell is 720 high. A picture of 1000 by 1000 has a ratio of 1.0, so the cell
            // is 540 high.
            ViewGroup.LayoutParams params = binding.image.getLayoutParams();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
            layoutParams.width = mWidth / 2;
            // Tall pictures get a 3:4 cell, the rest a square one
            if ((float) Integer.parseInt(data.getPicHeight()) / (float) Integer.parseInt(data.getPicWidth()) > STANDARD_SCALE) {
                layoutParams.height = (int) (layoutParams.width * SCALE);
            } else {
                layoutParams.height = layoutParams.width;
            }
            binding.image.setLayoutParams(layoutParams);
            // override asks Glide for a bitmap of the cell's exact size, and centerCrop fills that
            // size, trimming the overflow.
            Glide.with(getContext()).load(data.getPicUrl()).override(layoutParams.width, layoutParams.height).centerCrop().into(binding.image);
        }
    }
}
