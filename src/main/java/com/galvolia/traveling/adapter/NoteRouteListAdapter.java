/*
 * Binds each day of a travel-note route, with date, subject and text, and puts a three-column
 * picture grid inside each item. Tapping a grid picture opens a full-screen preview of all that
 * day's pictures, starting at the one tapped.
 */
package com.galvolia.traveling.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemGalleryTravelBinding;
import com.galvolia.traveling.databinding.ItemTravelRouteNoImageBinding;
import com.galvolia.traveling.mode.MyTravelNoteRouteMode;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obriren.lib.image.GlideEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 旅游-游记-感想描述-图集
 */
public class NoteRouteListAdapter extends BaseQuickAdapter<MyTravelNoteRouteMode.DataDTO.RowsDTO, BaseDataBindingHolder<ItemTravelRouteNoImageBinding>> {
    public NoteRouteListAdapter() {
        super(R.layout.item_travel_route_no_image);
    }

    /**
     * Every bind creates a new GridLayoutManager and a new RouteImageAdapter for the nested
     * RecyclerView. A recycled holder therefore never keeps the previous row's pictures or
     * listener.
     */
    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTravelRouteNoImageBinding> holder, MyTravelNoteRouteMode.DataDTO.RowsDTO data) {
        ItemTravelRouteNoImageBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.executePendingBindings();
            binding.tvDays.setText(data.getTripDate());
            binding.tvTitle.setText(data.getTripSubject());
            binding.tvContext.setText(data.getTripContextWords());

            binding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
            BaseQuickAdapter<String, BaseDataBindingHolder<ItemGalleryTravelBinding>> imgAdapter = new RouteImageAdapter();
            binding.recycler.setAdapter(imgAdapter);
            // suppressLayout(true) stops the nested grid from running its own layout passes and
            // scrolling, so it does not fight the outer list for scroll events.
            binding.recycler.suppressLayout(true);
            // The listener closes over this bind's data, so each grid previews only its own day's
            // pictures.
            imgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    // Builds one LocalMedia for each picList URL, in order, so the tapped position
                    // i lines up with the same index in the preview list.
                    if (view.getId() == R.id.im_show_gallery) {
                        List<LocalMedia> list = new ArrayList<>();
                        for (int i1 = 0; i1 < data.getPicList().size(); i1++) {
                            LocalMedia media = new LocalMedia();
                            media.setPath(data.getPicList().get(i1));
                            list.add(media);
                        }
                        // The adapter's context is cast to Activity, so this adapter must be
                        // attached inside an Activity for the cast to succeed. Glide is the image
                        // engine, and download stays enabled in the preview.
                        PictureSelector.create((Activity) getContext())
                                .themeStyle(R.style.picture_default_style)
                                .isNotPreviewDownload(false)
                                .imageEngine(GlideEngine.getInstance())
                                .openExternalPreview(i, list);
                    }
                }
            });
            // The list is set after the listener, which fills the grid with this day's picture
            // URLs.
            imgAdapter.setList(data.getPicList());
        }
    }
}
