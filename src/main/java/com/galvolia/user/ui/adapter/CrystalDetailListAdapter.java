/*
 * Binds one row of a crystal asset history: an icon chosen by crystal type, the entry's time and
 * description, and its amount. The crystal type and the income/expense direction are both fixed
 * per adapter at construction, so every row in one list uses the same icon and the same sign rule.
 */
package com.galvolia.user.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemConchDetailBinding;
import com.galvolia.user.mode.FindUserCrystalAssetDetailMode;
import com.obriren.core.util.FunctionUtil;

public class CrystalDetailListAdapter extends BaseQuickAdapter<FindUserCrystalAssetDetailMode.DataDTO.RowsDTO, BaseDataBindingHolder<ItemConchDetailBinding>> {
    private int mFlowType = 1; //1:收入，其他:支出
    private int mCrystalType = 1;


    public CrystalDetailListAdapter(int flowType, int crystalType) {
        super(R.layout.item_conch_detail);
        mFlowType = flowType;
        mCrystalType = crystalType;
    }


    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemConchDetailBinding> helper, FindUserCrystalAssetDetailMode.DataDTO.RowsDTO item) {
        ItemConchDetailBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();
            FunctionUtil.applyCustomFont(getContext(), binding.countText);

            // Types 1, 2 and 3 each have their own icon; any other value, including 0 or a
            // negative number, falls through to the fourth.
            if (mCrystalType == 1) {
                binding.imageView.setImageResource(R.mipmap.icon_zsj_detail);
            } else if (mCrystalType == 2) {
                binding.imageView.setImageResource(R.mipmap.icon_bsj_detail);
            } else if (mCrystalType == 3) {
                binding.imageView.setImageResource(R.mipmap.icon_hsj_detail);
            } else {
                binding.imageView.setImageResource(R.mipmap.icon_hsjsp_detail);
            }

            binding.timeText.setText(item.getCreateTime());
            binding.titleText.setText(item.getDescription());

            // Only flow type 1 gets a leading plus, so a num of "5" shows "+5"; for other flow
            // types the value is shown exactly as the item gives it.
            if (mFlowType == 1) {
                binding.countText.setText("+" + item.getNum());
            } else {
                binding.countText.setText(item.getNum());
            }
        }
    }
}
