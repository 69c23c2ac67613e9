/*
 * Binds each option into an item_pop_select row. The data binding shows the option, and the text
 * view's selected state follows item.selected.
 */
package com.obriren.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.obriren.ui.R;
import com.obriren.ui.databinding.ItemPopSelectBinding;
import com.obriren.ui.util.SelectPopUtil;

/**
 * 选择弹窗的选项：名称由绑定显示，选中项处于 selected 状态
 */
public class SelectPopListAdapter extends BaseQuickAdapter<SelectPopUtil.SelectMode, BaseDataBindingHolder<ItemPopSelectBinding>> {

    public SelectPopListAdapter() {
        super(R.layout.item_pop_select);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemPopSelectBinding> holder, SelectPopUtil.SelectMode item) {
        ItemPopSelectBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setSelectMode(item);
            // Applies the new variable now rather than on the next frame, so a recycled row never
            // shows the previous option.
            binding.executePendingBindings();
            // Set after binding, so a state_selected selector in the row can mark the chosen
            // option.
            binding.textView.setSelected(item.selected);
        }
    }
}
