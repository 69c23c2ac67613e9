/*
 * Loads each image path into an item_gallery_travel cell via Tools.loadImage. It registers
 * im_show_gallery as a child-click view, which is how RouteListAdapter learns which picture in its
 * grid was tapped.
 */
package com.galvolia.traveling.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemGalleryTravelBinding;
import com.galvolia.traveling.utils.Tools;

public class RouteImageAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ItemGalleryTravelBinding>> {
    public RouteImageAdapter() {
        super(R.layout.item_gallery_travel);
        addChildClickViewIds(R.id.im_show_gallery);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemGalleryTravelBinding> holder, String item) {
        ItemGalleryTravelBinding rel = holder.getDataBinding();
        if (rel == null) {
            return;
        }
        rel.executePendingBindings();
        Tools.loadImage(getContext(), rel.image, item);
    }
}
