/*
 * Shows picked image paths in item_gallery cells, plus one trailing add tile while fewer than
 * maxCount images are held. getItemCount and the position test shared by onBindViewHolder and
 * handleItemClick agree on which cell is the add tile. Taps route to add, onDelete or onItemClick
 * on CallbackListener, and setData swaps the list and redraws every cell.
 */
package com.galvolia.traveling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galvolia.traveling.R;
import com.galvolia.traveling.utils.Tools;

import java.util.List;

public class SelectPlotAdapter extends RecyclerView.Adapter<SelectPlotAdapter.SelectHolder> {

    private Context context;
    private List<String> imageList;
    private CallbackListener callbackListener;
    /**
     * Upper bound on cells; once the list holds maxCount images the add tile no longer appears.
     */
    private int maxCount;

    public SelectPlotAdapter(Context context, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
    }

    @Override
    public SelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectHolder selectHolder = new SelectHolder(LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false));
        return selectHolder;
    }

    @Override
    public void onBindViewHolder(SelectHolder holder, int position) {
        // A position past the last image but below maxCount is the add tile, which shows the
        // upload picture with delete hidden. Example with maxCount 9 and 3 images: positions 0 to
        // 2 are images and 3 is the add tile.
        if (position >= imageList.size() && position <= maxCount - 1) {
            Glide.with(context).load(R.mipmap.mine_my_travel_up).into(holder.imageView);
            holder.deleteView.setVisibility(View.GONE);
        } else {
            Tools.loadImage(context, holder.imageView, imageList.get(position));
            holder.deleteView.setVisibility(View.VISIBLE);
        }

        // The delete listener is attached to every cell, but the icon is only visible on image
        // cells.
        holder.deleteView.setOnClickListener(view -> onDeleteClick(position, view));

        holder.imageView.setOnClickListener(view -> handleItemClick(position, view));
    }

    /**
     * 删除
     *
     * @param position
     */
    private void onDeleteClick(int position, View view) {
        // Only reports the index; removing the path and calling setData again is left to the
        // listener.
        callbackListener.onDelete(position);
    }

    /**
     * 点击事件
     *
     * @param position
     * @param view
     */
    private void handleItemClick(int position, View view) {
        // Uses the same test as binding, so a tap on the add tile calls add and a tap on an image
        // calls onItemClick with the whole list.
        if (position >= imageList.size() && position <= maxCount - 1) {
            callbackListener.add();
        } else {
            callbackListener.onItemClick(position, imageList);
        }
    }


    public void setData(List<String> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no images, a single add tile is shown.
        if (imageList == null || imageList.size() == 0) {
            return 1;
        } else {
            // With maxCount 9, 3 images give 4 cells and 9 images give exactly 9 cells with no add
            // tile.
            return imageList.size() < maxCount ? imageList.size() + 1 : maxCount;
        }
    }

    public void setCallbackListener(CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    public interface CallbackListener {

        void add();

        void onDelete(int position);

        void onItemClick(int position, List<String> paths);
    }

    public class SelectHolder extends RecyclerView.ViewHolder {
        //图片
        private ImageView imageView;
        //删除图片
        private ImageView deleteView;

        public SelectHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.im_show_gallery);
            deleteView = itemView.findViewById(R.id.iv_del);
        }
    }
}
