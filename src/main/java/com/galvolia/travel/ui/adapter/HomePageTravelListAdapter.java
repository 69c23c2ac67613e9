/*
 * Fills item_home_page_travel rows from TouristRouteData: a cover image, the name, a sign-up
 * count, an optional tag list and a price area whose look depends on the release type. Tags are
 * shown in a nested RecyclerView. Each time a row with labels is bound, initLabelRV sets that
 * RecyclerView up with a new LabelListAdapter and a row-direction FlexboxLayoutManager.
 */
package com.galvolia.travel.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galvolia.travel.R;
import com.galvolia.travel.databinding.ItemHomePageTravelBinding;
import com.galvolia.traveling.adapter.LabelListAdapter;
import com.galvolia.traveling.databinding.ItemLabel2Binding;
import com.obriren.core.mode.TouristRouteData;
import com.obriren.lib.image.ImageLoadUtil;

import java.util.List;

public class HomePageTravelListAdapter extends BaseQuickAdapter<TouristRouteData, BaseDataBindingHolder<ItemHomePageTravelBinding>> {


    public HomePageTravelListAdapter() {
        super(R.layout.item_home_page_travel);
    }

    /**
     * 初始化标签
     */
    private void initLabelRV(List<String> list, RecyclerView recyclerView) {

        // A new adapter and layout manager are created on every bind. They replace whatever a
        // recycled row's tag list held before.
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemLabel2Binding>> patternListAdapter = new LabelListAdapter();
        FlexboxLayoutManager fm = new FlexboxLayoutManager(getContext());
        fm.setFlexDirection(FlexDirection.ROW);
        recyclerView.setLayoutManager(fm);
        recyclerView.setAdapter(patternListAdapter);
        patternListAdapter.setList(list);


    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemHomePageTravelBinding> holder, TouristRouteData data) {

        ItemHomePageTravelBinding dataBinding = holder.getDataBinding();

        if (dataBinding == null) {
            return;
        }

        dataBinding.executePendingBindings();

        ImageLoadUtil.loadRouteImage(
                getContext(),
                dataBinding.coverImage,
                data.getCoverPic()
        );
        dataBinding.titleText.setText(data.getName());

        // The displayed volume is used only when it is non-empty and parses to more than 0. For
        // example, "0" or "" fall back to the real sales volume, while "35" gives "35人已报名".
        if (!TextUtils.isEmpty(data.getExhibitionVolume()) && Integer.parseInt(data.getExhibitionVolume()) > 0) {
            // 如果前台展示销量大于0，那么显示前台展示销量
            dataBinding.priceText.setText(data.getExhibitionVolume() + "人已报名");
        } else {
            // 前台展示销量为0，那么显示真实销量
            dataBinding.priceText.setText(data.getSalesVolume() + "人已报名");
        }

        // The tag list is hidden when there are no labels, so no nested adapter is built for it.
        if (data.getLabelList().isEmpty()) {
            dataBinding.tagList.setVisibility(View.GONE);
        } else {
            dataBinding.tagList.setVisibility(View.VISIBLE);
            initLabelRV(data.getLabelList(), dataBinding.tagList);
        }

        // Release type "2" hides the badge, shows the time text and clears both price texts. Any
        // other value, including null, takes the else branch.
        if (TextUtils.equals(data.getReleaseType(), "2")) {

            dataBinding.badgeImage.setVisibility(View.GONE);
            dataBinding.timeText.setVisibility(View.VISIBLE);
            dataBinding.subtitleText.setText(null);
            dataBinding.countText.setText(null);

        } else {

            // This appends to the sign-up text set above, so it must come after it. With 12 sold
            // and stock 40, the text becomes "12人已报名(总计划40人)".
            dataBinding.priceText.append("(总计划" + data.getStock() + "人)");


            dataBinding.badgeImage.setVisibility(View.VISIBLE);
            dataBinding.timeText.setVisibility(View.GONE);

            // Market price type "1" selects one badge and text color. Any other value, null
            // included, selects the other pair.
            if ("1".equals(data.getMarketPriceType())) {
                dataBinding.subtitleText.setTextColor(Color.parseColor("#FF7040"));
                dataBinding.badgeImage.setImageResource(R.mipmap.item_travel_rmb);
            } else {
                dataBinding.badgeImage.setImageResource(R.mipmap.item_travel_hqb);
                dataBinding.subtitleText.setTextColor(Color.parseColor("#3399FF"));
            }

            // The subtitle and count texts are set in both branches, so a recycled row never keeps
            // price text from its previous item.
            dataBinding.subtitleText.setText(data.getMarketPrice());
            dataBinding.countText.setText("起");
        }

    }


}
