/*
 * Binds home page function entries to item_home_page_function rows. Each row's
 * HomePageFunctionMode goes to the layout's binding variable, and its image resource goes to the
 * icon view. The row's position in the list decides the flags passed for its start and end views.
 */
package com.galvolia.travel.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.travel.R;
import com.galvolia.travel.databinding.ItemHomePageFunctionBinding;
import com.galvolia.travel.mode.HomePageFunctionMode;
import com.obriren.core.util.FunctionUtil;

public class HomePageFunctionListAdapter extends BaseQuickAdapter<HomePageFunctionMode, BaseDataBindingHolder<ItemHomePageFunctionBinding>> {


    public HomePageFunctionListAdapter() {
        super(R.layout.item_home_page_function);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemHomePageFunctionBinding> holder, HomePageFunctionMode data) {

        ItemHomePageFunctionBinding dataBinding = holder.getDataBinding();

        // This is read before the null check. If the holder has no position yet, RecyclerView
        // reports -1 (NO_POSITION), which makes both flags below true.
        int adapterPosition = holder.getAbsoluteAdapterPosition();

        if (dataBinding == null) {
            return;
        }

        dataBinding.setFunctionMode(data);
        dataBinding.executePendingBindings();


        // With 4 items, startView gets false only at position 0 and endView gets false only at
        // position 3. Every other row passes true for both.
        FunctionUtil.setViewGone(dataBinding.startView, adapterPosition != 0);
        FunctionUtil.setViewGone(dataBinding.endView, adapterPosition != getData().size() -1);
        dataBinding.iconView.setImageResource(data.getImgRes());


    }
}
