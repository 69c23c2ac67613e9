/*
 * Shows a list of image URLs as swipeable pages, each a zoomable PhotoView filled by Glide. The
 * pager calls instantiateItem to build a page and add it to the container, and destroyItem to
 * remove it; the page view itself is returned as the page key. Glide load callbacks toggle the
 * single progress bar passed to the constructor. Taps on a page go to the listener registered
 * through addOnPageClickListener, together with the page position.
 */
package com.obriren.core.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obriren.core.ui.custom.PhotoView;

import java.util.List;

/**
 * 描述: 浏览图片
 */
public class BrowseImageAdapter extends PagerAdapter {
    private Context context;
    private List<String> imageUrls;
    /**
     * A single progress bar serves every page, so its visibility follows whichever page reported a
     * load event last.
     */
    private ProgressBar progressBar;

    public BrowseImageAdapter(Context context, List<String> imageUrls, ProgressBar progressBar) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.progressBar = progressBar;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    public interface OnPageClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * The click handler reads this field at tap time, so a listener set after pages were built
     * still receives their taps.
     */
    public OnPageClickListener onPageClickListener;

    public void addOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the PhotoView itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final PhotoView photoView = new PhotoView(context);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.enable();
        String imgUrl = imageUrls.get(position);
        Log.i("PhotoAdapter", "imgUrl:" + imgUrl);
        // Shows the default image until loading finishes and caches both the original and the
        // transformed image on disk.
        RequestOptions options = new RequestOptions()
                .placeholder(com.obriren.core.R.mipmap.default_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(new DrawableImageViewTarget(photoView) {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // super is not called here; the drawable is set on the view directly and
                        // then the spinner is hidden.
                        photoView.setImageDrawable(resource);
                        progressBar.setVisibility(View.GONE);
                    }
                });
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the page index captured when this page was built.
                onPageClickListener.onItemClick(view, position);
            }
        });
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the PhotoView that instantiateItem returned for this page.
        container.removeView((View) object);
    }
}
