/*
 * Binds draft entries into square tiles. Each image is sized to half of the width passed to the
 * constructor and loaded centre-cropped at exactly that size. The name is shown under it, and the
 * count in the form "草稿（n）".
 */
package com.galvolia.traveling.adapter;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemDraftBinding;
import com.galvolia.traveling.mode.ItemDraftMode;

public class DraftListAdapter extends BaseQuickAdapter<ItemDraftMode, BaseDataBindingHolder<ItemDraftBinding>> {

    /**
     * The full width that two tiles share; the constructor stores it as given.
     */
    private int mWidth;

    public DraftListAdapter(int screen_w) {
        super(R.layout.item_draft);
        mWidth = screen_w;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemDraftBinding> itemDraftBindingBaseDataBindingHolder, ItemDraftMode itemDraftMode) {
        ItemDraftBinding binding = itemDraftBindingBaseDataBindingHolder.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.image.getLayoutParams();
            // The integer division runs before the float cast, so odd widths round down: 1081
            // gives 540 for both width and height.
            params.width = params.height = (int) ((float) (mWidth / 2));
            binding.image.setLayoutParams(params);
            // override makes Glide decode at the tile's pixel size instead of the source's, and
            // centerCrop fills the square.
            Glide.with(getContext()).load(itemDraftMode.pic).override(params.width, params.height).centerCrop().into(binding.image);
            binding.nameText.setText(itemDraftMode.name);
            binding.numText.setText("草稿（" + itemDraftMode.draftNum + "）");
        }
    }
}
