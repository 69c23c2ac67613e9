/*
 * Binds view type 5 order rows, which show only the cover, the tour tag and the route name, with
 * no payment views. After the bound detail is flushed, the cover goes into avatarImage, the tag
 * text and background into buyNumText, and the indented route name into travelStartTimeText. Those
 * views take the same values the other route order providers put into their image, tag and title
 * views.
 */
package com.galvolia.traveling.adapter.routeorderprovider;

import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.provider.BaseDataBindingItemProvider;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemOrderInstantTravelUnkonwnBinding;
import com.galvolia.traveling.mode.OrderDetail;
import com.obriren.core.util.DpiUtils;
import com.obriren.lib.image.ImageLoadUtil;

public class OrderInstantTravelUnknownProvider extends BaseDataBindingItemProvider<OrderDetail, ItemOrderInstantTravelUnkonwnBinding> {

    @Override
    public int getItemViewType() {
        // Type 5 selects this provider in the adapter; it must not collide with the other
        // providers' types.
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_instant_travel_unkonwn;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemOrderInstantTravelUnkonwnBinding> holder, @Nullable OrderDetail item) {
        ItemOrderInstantTravelUnkonwnBinding binding = holder.getDataBinding();
        // Without a data binding the row is left as inflated.
        if (binding == null) return;
        binding.setDetail(item);
        binding.executePendingBindings();
        ImageLoadUtil.loadRouteImage(getContext(), binding.avatarImage, item.getCoverPic());
        // "1" selects the first label and the yellow background; any other string selects the
        // second label and blue2, and null throws.
        boolean domestic = item.getTouristRouteType().equals("1");
        binding.buyNumText.setText(domestic ? "国内游" : "国际游");
        binding.buyNumText.setBackgroundResource(domestic ? R.drawable.shape_radius_yellow : R.drawable.shape_radius_blue2);
        SpannableString spanString = new SpannableString(item.getTouristRouteName());
        // Only the first line of the route name is pushed in by 51dp; the 0 rest margin leaves
        // wrapped lines flush.
        spanString.setSpan(new LeadingMarginSpan.Standard(DpiUtils.dpToPx(51), 0), 0, spanString.length(), 18);
        binding.travelStartTimeText.setText(spanString);
    }

}
