/*
 * Shows one image per list item by passing each Integer as-is, with the row's image view and the
 * adapter context, to ImageLoadUtil.loadResourceWithError; beyond the null check on the binding,
 * the adapter adds no logic of its own.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemLevelImageBinding;
import com.obriren.lib.image.ImageLoadUtil;

public class LevelImageListAdapter extends BaseQuickAdapter<Integer, BaseDataBindingHolder<ItemLevelImageBinding>> {
    public LevelImageListAdapter() {
        super(R.layout.item_level_image);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemLevelImageBinding> holder, Integer integer) {
        ItemLevelImageBinding binding = holder.getDataBinding();
        if (binding != null) {
            ImageLoadUtil.loadResourceWithError(getContext(), binding.levelImage, integer);
        }
    }
}
