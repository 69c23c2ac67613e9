/*
 * Renders each travel route entry with its days, an indented title, its text, and a three-column
 * grid of its pictures. On every bind it builds a fresh RouteImageAdapter, wires that adapter's
 * image taps to a PictureSelector preview starting at the tapped index, and then fills it with the
 * item's picture list.
 */
package com.galvolia.traveling.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ItemGalleryTravelBinding;
import com.galvolia.traveling.databinding.ItemTravelRouteNoImageBinding;
import com.galvolia.traveling.mode.MyTravelRouteMode;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obriren.core.util.DpiUtils;
import com.obriren.lib.image.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class RouteListAdapter extends BaseQuickAdapter<MyTravelRouteMode.DataDTO.RowsDTO, BaseDataBindingHolder<ItemTravelRouteNoImageBinding>> {
    public RouteListAdapter() {
        super(R.layout.item_travel_route_no_image);
    }

    //描述内容文字第一行缩进
    private SpannableString getSpannableString(String content) {
        SpannableString spanString = new SpannableString(content);
        //第一个参数控制首行缩进，第二个控制其余行
        int marginWidth = DpiUtils.dpToPx(91);
        // The span covers the whole string, giving the first line marginWidth pixels of indent and
        // the remaining lines none.
        spanString.setSpan(new LeadingMarginSpan.Standard(marginWidth, 0), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemTravelRouteNoImageBinding> holder, MyTravelRouteMode.DataDTO.RowsDTO item) {
        ItemTravelRouteNoImageBinding rel = holder.getDataBinding();
        if (rel == null) {
            return;
        }
        rel.executePendingBindings();
        rel.tvDays.setText(item.getTripTime());//游览时间
        rel.tvTitle.setText(getSpannableString(item.getTripSubject()));//标题
        rel.tvContext.setText(item.getTripText());//内容

        //图片九宫格 下面设置
        rel.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A new inner adapter is made on each bind, so a recycled holder never shows the previous
        // row's pictures or keeps its click listener.
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemGalleryTravelBinding>> images = new RouteImageAdapter();
        rel.recycler.setAdapter(images);
        // suppressLayout(true) stops the inner grid from scrolling on its own and defers its
        // layout requests while suppressed.
        rel.recycler.suppressLayout(true);
        images.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.im_show_gallery) {
                    // One LocalMedia is built per picture path in list order, so the grid position
                    // is also the index into this preview list.
                    List<LocalMedia> images = new ArrayList<>();
                    for (int index = 0; index < item.getPicsList().size(); index++) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(item.getPicsList().get(index));
                        images.add(media);
                    }
                    // The cast requires the adapter's context to be an Activity; any other context
                    // throws ClassCastException here.
                    PictureSelector picture = PictureSelector.create((Activity) getContext());
                    //预览
                    picture.themeStyle(R.style.picture_default_style).isNotPreviewDownload(false).imageEngine(GlideEngine.getInstance()).openExternalPreview(position, images);
                }
            }
        });
        // The grid is filled last, after the listener is attached; each path becomes one cell.
        images.setList(item.getPicsList());
    }
}
