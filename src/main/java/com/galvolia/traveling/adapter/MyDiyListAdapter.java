/*
 * Binds the user's own travel entries: title, "更新于" followed by the update time, subtitle, and the
 * cover picture through Tools.loadImage. Tapping a row's root layout opens
 * /travel/EditTravelActivity through ARouter, passing the row's id under the key "id". The click
 * handling lives in convert rather than in the adapter's item-click listener.
 */
package com.galvolia.traveling.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemMyDiyListBinding;
import com.galvolia.traveling.mode.MyTravelListMode;
import com.galvolia.traveling.utils.Tools;
import com.obriren.core.manager.ARouterUtil;

import java.util.Map;

public class MyDiyListAdapter extends BaseQuickAdapter<MyTravelListMode.DataDTO.RowsDTO, BaseDataBindingHolder<ItemMyDiyListBinding>> {

    public MyDiyListAdapter() {
        super(R.layout.item_my_diy_list);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMyDiyListBinding> itemMyDiyListBindingBaseDataBindingHolder, MyTravelListMode.DataDTO.RowsDTO item) {
        ItemMyDiyListBinding binding = itemMyDiyListBindingBaseDataBindingHolder.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();
            binding.titleText.setText(item.getName());
            binding.timeText.setText("更新于" + item.getUpdateTime());
            binding.contentText.setText(item.getSubtitle());
            Tools.loadImage(getContext(), binding.travelImage, item.getCoverPic());
            // A new listener is set on each bind, so it always refers to the item this view was
            // last bound to, even after the view is reused.
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, Object> params = ARouterUtil.getMap();
                    params.put("id", item.getId());
                    ARouterUtil.starActivity("/travel/EditTravelActivity", params);

                }
            });
        }
    }
}
