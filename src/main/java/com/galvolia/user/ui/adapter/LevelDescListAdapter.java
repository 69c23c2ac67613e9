/*
 * Fills the cells of a level description table from plain strings, showing "/" in place of a zero
 * value and giving each cell a background by its position.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemLevelDescBinding;
import com.obriren.core.util.FunctionUtil;

public class LevelDescListAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemLevelDescBinding>> {
    public LevelDescListAdapter() {
        super(R.layout.item_level_desc);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemLevelDescBinding> holder, String s) {
        ItemLevelDescBinding binding = holder.getDataBinding();
        // The absolute adapter position picks the background below: corner shapes go to positions
        // 0, 2, 3 and 5 and a plain colour to 1 and 4, so positions past 5 leave the background
        // untouched.
        int index = holder.getAbsoluteAdapterPosition();
        if (binding != null) {
            // A null string is treated as empty before it is trimmed and tested.
            String content = s == null ? "" : s;
            FunctionUtil.applyCustomFont(getContext(), binding.levelText);
            // The trimmed text is passed through FunctionUtil.defaultZero and compared to "0"; on
            // a match the cell shows "/", otherwise it shows the untrimmed content.
            binding.levelText.setText(FunctionUtil.defaultZero(content.trim()).equals("0") ? "/" : content);
            switch (index) {
                case 0:
                    binding.levelText.setBackgroundResource(R.drawable.shape_bg_level_desc_top_left);
                    break;

                case 2:
                    binding.levelText.setBackgroundResource(R.drawable.shape_bg_level_desc_top_right);
                    break;

                case 3:
                    binding.levelText.setBackgroundResource(R.drawable.shape_bg_level_desc_bottom_left);
                    break;

                case 5:
                    binding.levelText.setBackgroundResource(R.drawable.shape_bg_level_desc_bottom_right);
                    break;

                case 1:
                case 4:
                    binding.levelText.setBackgroundColor(getContext().getResources().getColor(R.color.white_t20));
                    break;
            }
        }
    }
}
