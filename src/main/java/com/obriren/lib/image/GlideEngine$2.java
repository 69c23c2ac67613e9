/*
 * A Glide bitmap target that shows a loaded bitmap in one of the two views held in its fields.
 * MediaUtils.isLongImg, given the bitmap's width and height, chooses which view is used.
 */
package com.obriren.lib.image;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

class GlideEngine$2 extends ImageViewTarget<Bitmap> {
    ImageView imageView;
    SubsamplingScaleImageView longImageView;

    /**
     * Passes null to ImageViewTarget as its view, so setResource draws only into the imageView and
     * longImageView fields.
     */
    protected GlideEngine$2() {
        super(null);
    }

    @Override
    protected void setResource(@Nullable Bitmap resource) {
        // A null bitmap leaves both views' visibility and content as they were.
        if (resource != null) {
            boolean isLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
            // 0 and 8 are View.VISIBLE and View.GONE, so exactly one of the two views is visible.
            this.longImageView.setVisibility(isLongImage ? 0 : 8);
            this.imageView.setVisibility(isLongImage ? 8 : 0);
            if (isLongImage) {
                this.longImageView.setQuickScaleEnabled(true);
                this.longImageView.setZoomEnabled(true);
                this.longImageView.setPanEnabled(true);
                this.longImageView.setDoubleTapZoomDuration(100);
                this.longImageView.setMinimumScaleType(2);
                this.longImageView.setDoubleTapZoomDpi(2);
                this.longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0.0F, new PointF(0.0F, 0.0F), 0));
            } else {
                this.imageView.setImageBitmap(resource);
            }
        }

    }
}
