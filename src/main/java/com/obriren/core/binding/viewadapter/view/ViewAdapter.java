package com.obriren.core.binding.viewadapter.view;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters that the generated bindings call for image and visibility attributes.
 */
public class ViewAdapter {

    /**
     * Shows the image resource; 0 clears the image.
     */
    @BindingAdapter(value = {"imageResource"}, requireAll = false)
    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    @BindingAdapter(value = {"imageRes"}, requireAll = false)
    public static void setImageRes(ImageView imageView, int resId) {
        setImageResource(imageView, resId);
    }

    /**
     * true shows the view, false removes it from the layout (GONE).
     */
    @BindingAdapter(value = {"isVisible"}, requireAll = false)
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
