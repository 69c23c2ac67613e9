/*
 * Binds the user's own coupons into the same item_coupon layout used for exchangeable coupons. A
 * status fixed at construction sets the look of the whole list: status 1 rows get the active
 * background, a yellow button, dark texts and a "去使用" label, while any other status greys the row
 * out and labels the button by status. The name, explanation, value and expiry line are filled the
 * same way for every status.
 */
package com.galvolia.user.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ItemCouponBinding;
import com.galvolia.user.mode.ListMyCouponMode;
import com.obriren.core.util.FunctionUtil;

public class MyCouponListAdapter extends BaseQuickAdapter<ListMyCouponMode.RowsDTO, BaseDataBindingHolder<ItemCouponBinding>> {
    /**
     * Set once in the constructor and read on every bind, so a list for another status needs a new
     * adapter.
     */
    private int mStatus;

    public MyCouponListAdapter(int status) {
        super(R.layout.item_coupon);
        mStatus = status;
        addChildClickViewIds(R.id.ctv_info, R.id.actionBtn);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCouponBinding> holder, ListMyCouponMode.RowsDTO item) {
        ItemCouponBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();
            FunctionUtil.applyCustomFont(getContext(), binding.denominationText);

            if (mStatus == 1) {
                binding.backgroundImage.setImageResource(R.mipmap.bg_coupon_jc);
                binding.actionButton.setTextColor(ContextCompat.getColor(binding.actionButton.getContext(), R.color.black_33));
                binding.actionButton.setBackgroundResource(R.drawable.shape_yellow_r58_bg);
                binding.nameText.setTextColor(ContextCompat.getColor(binding.nameText.getContext(), R.color.black_33));
                binding.activityExplainText.setTextColor(ContextCompat.getColor(binding.nameText.getContext(), R.color.black_266));
                binding.titleText.setTextColor(Color.parseColor("#FF8001"));
                binding.actionButton.setText("去使用");
            } else {
                binding.backgroundImage.setImageResource(R.mipmap.bg_coupon_used_expired);
                binding.actionButton.setTextColor(ContextCompat.getColor(binding.actionButton.getContext(), R.color.white));
                binding.actionButton.setBackgroundResource(R.drawable.shape_grey_e9_r92_bg);
                binding.nameText.setTextColor(ContextCompat.getColor(binding.nameText.getContext(), R.color.grey_99));
                binding.activityExplainText.setTextColor(ContextCompat.getColor(binding.nameText.getContext(), R.color.black_99));
                binding.titleText.setTextColor(Color.parseColor("#DADEE6"));
                // Inside the greyed branch, status 2 reads "已使用" and every other value, such as 0
                // or 4, reads "已过期".
                if (mStatus == 2) {
                    binding.actionButton.setText("已使用");
                } else {
                    binding.actionButton.setText("已过期");
                }
            }

            binding.nameText.setText(item.getName()); //名称
            binding.infoText.setText(item.getActivityExplain()); //详细信息

            binding.denominationText.setText(item.getCouponval());

            // An empty or null expiry shows "永久有效". Otherwise only the text before the first space
            // is kept and followed by "到期", so a date-and-time value keeps just its date part, and
            // a value with no space is used whole.
            if (TextUtils.isEmpty(item.getExpireTime())) {
                binding.activityExplainText.setText("永久有效");
            } else {
                String[] strings = item.getExpireTime().split(" ");
                binding.activityExplainText.setText(strings[0] + "到期");
            }
        }
    }
}
