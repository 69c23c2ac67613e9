/*
 * Binds view type 13 order rows, which show the cover, tour tag and route name, plus an
 * overdue-day view whose flag depends on getOverdueDay. After the bound detail is flushed, the
 * cover goes into image, the tag into titleInfo and the indented route name into title. The
 * overdue value is passed through defaultZero and parsed as a float, and a result of zero or less
 * sets the flag for overdueDay.
 */
package com.galvolia.traveling.adapter.routeorderprovider;

import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseDataBindingItemProvider;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemOrderPlanTravelOverdue2Binding;
import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.FunctionUtil;
import com.obriren.lib.image.ImageLoadUtil;

public class OrderPlanTravelOverdue2Provider extends BaseDataBindingItemProvider<OrderDetail, ItemOrderPlanTravelOverdue2Binding> {

    @Override
    public int getItemViewType() {
        // Type 13 is this provider's key in the adapter and must not be shared with another
        // provider.
        return 13;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_plan_travel_overdue2;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemOrderPlanTravelOverdue2Binding> holder, @Nullable OrderDetail item) {
        ItemOrderPlanTravelOverdue2Binding binding = holder.getDataBinding();
        // Returns without binding when the holder has no data binding.
        if (binding == null) return;
        binding.setDetail(item);
        binding.executePendingBindings();
        ImageLoadUtil.loadRouteImage(getContext(), binding.image, item.getCoverPic());
        // Only "1" selects the first label and the yellow tag, and a null route type throws.
        boolean domestic = item.getTouristRouteType().equals("1");
        binding.titleInfo.setText(domestic ? "国内游" : "国际游");
        binding.titleInfo.setBackgroundResource(domestic ? R.drawable.shape_radius_yellow : R.drawable.shape_radius_blue2);
        SpannableString spanString = new SpannableString(item.getTouristRouteName());
        // A 0 rest margin means only the first line is inset by 51dp.
        spanString.setSpan(new LeadingMarginSpan.Standard(DpiUtils.dpToPx(51), 0), 0, spanString.length(), 18);
        binding.title.setText(spanString);
        // The result of defaultZero must parse as a float, or NumberFormatException is thrown. For
        // example, "3" gives 3.0 and a false flag, while "0" or "-1" gives a true flag for
        // overdueDay.
        FunctionUtil.setViewGone(binding.overdueDay, Float.parseFloat(FunctionUtil.defaultZero(item.getOverdueDay())) <= 0);
    }

}
