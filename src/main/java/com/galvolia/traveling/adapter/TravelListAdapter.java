/*
 * Binds tourist route items into list rows: cover image, name, sign-up count, a wrapping row of
 * labels and a price block. The base adapter calls convert once per bound row, and convert calls
 * initLabelRV to fill that row's nested label list. A release type of "2" is shown as free. Any
 * other release type adds the planned total to the sign-up text and shows the market price, with
 * an icon and colour picked by the market price type.
 */
package com.galvolia.traveling.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemLabel2Binding;
import com.galvolia.traveling.databinding.ItemTravelListBinding;
import com.obriren.core.mode.TouristRouteData;
import com.obriren.core.util.FunctionUtil;
import com.obriren.lib.image.ImageLoadUtil;

import java.util.List;

/**
 * 旅游列表
 */

public class TravelListAdapter extends BaseQuickAdapter<TouristRouteData, BaseDataBindingHolder<ItemTravelListBinding>> {
    /**
     * Hands the row layout to the base adapter, which inflates it for each new holder.
     */
    public TravelListAdapter() {
        super(R.layout.item_travel_list);
    }

    /**
     * Attaches a fresh LabelListAdapter and FlexboxLayoutManager on every call, so a recycled row
     * shows only the current item's labels.
     */
    private void initLabelRV(List<String> labels, RecyclerView rv) {
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemLabel2Binding>> adapter = new LabelListAdapter();
        FlexboxLayoutManager fbManager = new FlexboxLayoutManager(getContext());
        // ROW direction places labels side by side, left to right.
        fbManager.setFlexDirection(FlexDirection.ROW);
        rv.setLayoutManager(fbManager);
        rv.setAdapter(adapter);
        adapter.setList(labels);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTravelListBinding> holder, TouristRouteData item) {
        ItemTravelListBinding binding = holder.getDataBinding();
        // With no data binding on the item view, the row is left untouched.
        if (binding != null) {
            // Flushes any pending binding work before the views are set directly below.
            binding.executePendingBindings();
            ImageLoadUtil.loadImage(getContext(), binding.ivCover, item.getCoverPic());
            binding.tvName.setText(item.getName());
            //展览人数大于0时显示展览人数，否则显示销量
            if (!TextUtils.isEmpty(item.getExhibitionVolume()) && Integer.parseInt(item.getExhibitionVolume()) > 0) {
                binding.tvSignUpCount.setText(item.getExhibitionVolume() + "人已报名");
            } else {
                binding.tvSignUpCount.setText(item.getSalesVolume() + "人已报名");
            }

            // true means the label list is empty, so rvLabel is hidden; getLabelList must not
            // return null.
            boolean visibility = item.getLabelList().size() == 0;
            FunctionUtil.setGone(binding.rvLabel, visibility);
            // Runs even for an empty list, which clears labels left over from the row's previous
            // item.
            initLabelRV(item.getLabelList(), binding.rvLabel);

            // TextUtils.equals is null-safe; the price texts are cleared so a recycled row shows
            // no old price.
            if (TextUtils.equals(item.getReleaseType(), "2")) {//免费
                binding.ivPriceType.setVisibility(View.GONE);
                binding.tvFree.setVisibility(View.VISIBLE);
                binding.tvPrice.setText(null);
                binding.tvPriceSuffix.setText(null);
            } else {
                // Only non-free routes get this, for example "12人已报名(总计划30人)".
                binding.tvSignUpCount.append("(总计划" + item.getStock() + "人)");
                binding.ivPriceType.setVisibility(View.VISIBLE);
                binding.tvFree.setVisibility(View.GONE);
                String priceType = item.getMarketPriceType();//1人民币     2汇旗币
                // Any value other than "1", null included, takes the second icon and colour.
                if ("1".equals(priceType)) {
                    binding.ivPriceType.setImageResource(R.mipmap.item_travel_rmb);
                    binding.tvPrice.setTextColor(Color.parseColor("#FF7040"));
                } else {
                    binding.ivPriceType.setImageResource(R.mipmap.item_travel_hqb);
                    binding.tvPrice.setTextColor(Color.parseColor("#3399FF"));
                }
                binding.tvPrice.setText(item.getMarketPrice());
                binding.tvPriceSuffix.setText("起");
            }
        }
    }
}
