/*
 * Binds draft travel notes into cells whose cover size comes from the width passed to the
 * constructor. Each cover is half that width wide. Its height is four thirds of the width when the
 * picture is notably taller than wide, and equal to the width otherwise. Glide then loads the
 * picture at exactly that size.
 */
package com.galvolia.traveling.adapter;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemTravelNotesDraftBinding;
import com.galvolia.traveling.mode.MyTravelNotesMode;

public class TravelNoteDraftListAdapter extends BaseQuickAdapter<MyTravelNotesMode, BaseDataBindingHolder<ItemTravelNotesDraftBinding>> {
    /**
     * Width given at construction; each cover takes half of it.
     */
    private int mWidth;
    /**
     * Height-to-width ratio above which the cover is drawn tall rather than square.
     */
    private final double STANDARD_SCALE = 1.1d;
    /**
     * Multiplier applied to the cover width for tall pictures.
     */
    private final float SCALE = 4f / 3;//高宽比

    public TravelNoteDraftListAdapter(int width) {
        super(R.layout.item_travel_notes_draft);
        mWidth = width;
        // Clicks on tv_thumbsUp go to the adapter's item-child click listener.
        addChildClickViewIds(R.id.tv_thumbsUp);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTravelNotesDraftBinding> holder, MyTravelNotesMode item) {
        ItemTravelNotesDraftBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();
            binding.tvTitle.setText(item.getTitle());
            // String concatenation turns a null country or city into the text "null".
            binding.tvLocation.setText(item.getCountry() + "·" + item.getCity());
            binding.tvUpdateTime.setText(item.getUpdateTime());

            // The cast requires ivCover's parent to be a FrameLayout, otherwise it throws
            // ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivCover.getLayoutParams();
            // For example, 1080 gives 540.
            layoutParams.width = (int) (mWidth / 2f);

            int width = Integer.parseInt(item.getPicWidth());
            int height = Integer.parseInt(item.getPicHeight());
            //高宽比超过1.1时按4:3的高度显示，否则显示为正方形
            double scale = (double) height / width;
            if (scale > STANDARD_SCALE) {
                layoutParams.height = (int) (layoutParams.width * SCALE);
            } else {
                layoutParams.height = layoutParams.width;
            }
            // Reassigning the params makes the view re-measure at the new size.
            binding.ivCover.setLayoutParams(layoutParams);
            // override makes Glide decode at the cell's size, and centerCrop fills the cell
            // without distortion.
            Glide.with(getContext())
                    .load(item.getPicUrl())
                    .override(layoutParams.width, layoutParams.height)
                    .centerCrop()
                    .into(binding.ivCover);
        }
    }
}
