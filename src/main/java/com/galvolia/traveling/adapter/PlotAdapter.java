/*
 * Shows a read-only list of image paths in item_gallery cells and reports taps through
 * CallbackListener. setData swaps in a list and redraws every cell, and getItemCount follows that
 * list. Each bound cell hands its position plus the whole list to onItemClick. The delete icon
 * that the shared layout contains is hidden on every bind.
 */
package com.galvolia.traveling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvolia.traveling.R;
import com.galvolia.traveling.utils.Tools;

import java.util.List;

public class PlotAdapter extends RecyclerView.Adapter<PlotAdapter.SelectHolder> {

    private Context context;
    private List<String> imageList;
    private CallbackListener callbackListener;

    public PlotAdapter(Context context, int maxCount) {
        this.context = context;
    }

    @Override
    public SelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectHolder selectHolder = new SelectHolder(LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false));
        return selectHolder;
    }

    @Override
    public void onBindViewHolder(SelectHolder holder, int position) {
        // The lambda below captures this same position, so a tap reports the index the cell was
        // bound with.
        Tools.loadImage(context, holder.imageView, imageList.get(position));
        holder.deleteView.setVisibility(View.GONE);

        holder.imageView.setOnClickListener(view -> handleItemClick(position, view));
    }

    /**
     * 点击事件
     *
     * @param position
     * @param view
     */
    private void handleItemClick(int position, View view) {
        // The full list goes out rather than one path, so the receiver can show the tapped image
        // among all the others.
        callbackListener.onItemClick(position, imageList);
    }

    public void setData(List<String> imageList) {
        // Keeps the caller's list object itself; later changes to it appear only after another
        // setData or notify call.
        this.imageList = imageList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null and empty both give zero cells.
        if (imageList == null || imageList.size() == 0) {
            return 0;
        } else {
            return imageList.size() ;
        }
    }

    public void setCallbackListener(CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    public interface CallbackListener {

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
