/*
 * Displays a list of image paths in item_gallery_travel cells and reports taps, with the index and
 * the whole list, through CallbackListener. Everything arrives through the three-argument
 * constructor. The list has no setter, so new contents need a new adapter, or an in-place change
 * followed by a notify call.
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

public class TravelImageAdapter extends RecyclerView.Adapter<TravelImageAdapter.SelectHolder> {

    private Context context;
    private List<String> imageList;
    private CallbackListener callbackListener;

    /**
     * Leaves context, list and listener unset; getItemCount then returns 0, so no cell is created
     * or bound.
     */
    public TravelImageAdapter() {
    }

    public TravelImageAdapter(Context context, List<String> imageList, CallbackListener callbackListener) {
        this.context = context;
        this.imageList = imageList;
        this.callbackListener = callbackListener;
    }

    @Override
    public SelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SelectHolder selectHolder = new SelectHolder(LayoutInflater.from(context).inflate(R.layout.item_gallery_travel, parent, false));
        return selectHolder;
    }

    @Override
    public void onBindViewHolder(SelectHolder holder, int position) {
        // The click lambda captures the bound position, which stays accurate only while the list
        // is unchanged since the last bind.
        Tools.loadImage(context, holder.imageView, imageList.get(position));
        holder.imageView.setOnClickListener(view -> handleItemClick(position, view));
    }

    /**
     * 点击事件
     *
     * @param position
     * @param view
     */
    private void handleItemClick(int position, View view) {
        // The whole list goes to the listener so it can page through all images from the tapped
        // one.
        callbackListener.onItemClick(position, imageList);
    }


    @Override
    public int getItemCount() {
        // Null and empty lists both yield no cells.
        if (imageList == null || imageList.size() == 0) {
            return 0;
        } else {
            return imageList.size();
        }
    }


    public interface CallbackListener {
        void onItemClick(int position, List<String> paths);
    }

    public class SelectHolder extends RecyclerView.ViewHolder {
        //图片
        private ImageView imageView;

        public SelectHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.im_show_gallery);
        }
    }
}
