/*
 * Binds each city-node record into a row. It first hands the record to the layout's data binding,
 * then sets the level icon, tag background and tag text directly.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemNodePpBinding;
import com.galvolia.user.mode.ListCityNodesMode;

/**
 * describe：节点人列表
 */
public class NodePeopleListAdapter extends BaseQuickAdapter<ListCityNodesMode, BaseDataBindingHolder<ItemNodePpBinding>> {
    public NodePeopleListAdapter() {
        super(R.layout.item_node_pp);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemNodePpBinding> holder, ListCityNodesMode item) {
        ItemNodePpBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setMode(item);
            // Running the bindings right after setMode applies the layout's expressions before the
            // manual level setters below.
            binding.executePendingBindings();
            // Level "1" gets the provincial style and "2" the city style; any other string falls
            // to the district style. Every branch sets the icon, tag background and tag text
            // together.
            switch (item.getLevel()) {
                case "1": {
                    binding.iconView.setImageResource(R.mipmap.icon_node_pp_province);
                    binding.levelTagView.setBackgroundResource(R.mipmap.icon_node_pp_province2);
                    binding.levelTagView.setText("省级");
                    break;
                }
                case "2": {
                    binding.iconView.setImageResource(R.mipmap.icon_node_pp_city);
                    binding.levelTagView.setBackgroundResource(R.mipmap.icon_node_pp_city2);
                    binding.levelTagView.setText("市级");
                    break;
                }
                default: {
                    binding.iconView.setImageResource(R.mipmap.icon_node_pp_area);
                    binding.levelTagView.setBackgroundResource(R.mipmap.icon_node_pp_area2);
                    binding.levelTagView.setText("区县级");
                    break;
                }
            }
        }
    }
}
