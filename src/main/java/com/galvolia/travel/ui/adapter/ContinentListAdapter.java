/*
 * Shows a list of images where each item is a drawable resource ID, bound through the
 * item_main_list data-binding layout.
 */
package com.galvolia.travel.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.travel.R;
import com.galvolia.travel.databinding.ItemMainListBinding;

public class ContinentListAdapter extends BaseQuickAdapter<Integer, BaseDataBindingHolder<ItemMainListBinding>> {


    public ContinentListAdapter() {
        super(R.layout.item_main_list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMainListBinding> holder, Integer data) {

        ItemMainListBinding dataBinding = holder.getDataBinding();
        // If the row has no binding, the item is left as it is and nothing is set.
        if (dataBinding == null) {
            return;
        }

        dataBinding.executePendingBindings();

        // The Integer item itself is the drawable resource ID given to the image view.
        dataBinding.image.setImageResource(data);

    }


}
