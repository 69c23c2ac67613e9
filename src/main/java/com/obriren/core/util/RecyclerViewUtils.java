/*
 * Builds placeholder views for lists: a blank footer of a given height and several variants of an
 * empty-state view showing an image with optional text. Each builder inflates a data-binding
 * layout, adjusts the image's size and top margin through its layout params, and returns the root
 * view for the caller to attach, while the createEmptyView, getEmptyView and getFooterView methods
 * forward to these builders. Sizes and margins arrive in dp and are converted to pixels through
 * DpiUtils.
 */
package com.obriren.core.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obriren.core.R;
import com.obriren.core.databinding.ListNoData2Binding;
import com.obriren.core.databinding.ListNoDataBinding;

public class RecyclerViewUtils {
    public static View createFooterView(Context context, int height) {
        // Inflated without a parent, so the params set below are the only layout params the footer
        // carries; its width fills the list and its height is the dp value converted to pixels.
        ViewDataBinding itemDataBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.footer_empty, null, false);
        View mContentView = itemDataBinding.getRoot();
        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(context, height));

        mContentView.setLayoutParams(params);
        return mContentView;
    }

    public static View createNoDataView(
            Context context,
            ViewGroup parent,
            int height,
            int margin,
            int resourceId,
            String content) {
        // Passing parent with attachToRoot false gives the layout's root params suited to that
        // parent while leaving the caller to add the view.
        ListNoDataBinding itemDataBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.list_no_data, parent, false);

        itemDataBinding.imageView.setImageResource(resourceId);
        // Sets the image height in pixels from dp; the empty-content branch below replaces it with
        // MATCH_PARENT.
        itemDataBinding.imageView.getLayoutParams().height = DpiUtils.dpToPx(height);

        //如果没有提示  不展示
        if (content==null||"".equals(content)){
            itemDataBinding.textView.setVisibility(View.GONE);
            //imageview默认占满parent视图
            RelativeLayout.LayoutParams layoutParam=(RelativeLayout.LayoutParams) itemDataBinding.imageView.getLayoutParams();
            layoutParam.width=ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParam.height=ViewGroup.LayoutParams.MATCH_PARENT;
            itemDataBinding.imageView.setLayoutParams(layoutParam);
        }else {
            itemDataBinding.textView.setVisibility(View.VISIBLE);
        }


        // Runs in both branches; with empty content the text view is already GONE, so the text set
        // here is not shown.
        itemDataBinding.textView.setText(content);
        if (margin != 0) {
            RelativeLayout.LayoutParams lp =
                    (RelativeLayout.LayoutParams) itemDataBinding.imageView.getLayoutParams();
            // Clearing CENTER_VERTICAL lets the top margin place the image from the top instead of
            // centring it; a margin of 0 leaves the image's rules as inflated.
            lp.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            lp.setMargins(0, ViewUtils.dpToPx(context, margin), 0, 0);
        }
        return itemDataBinding.getRoot();
    }

    public static View createEmptyView(Context context, ViewGroup parent, int height, int margin, int resourceId, String content) {
        return createNoDataView(context, parent, height, margin, resourceId, content);
    }

    public static View getEmptyView(Context context, ViewGroup parent, int height, int margin, int resourceId, String content) {
        return createNoDataView(context, parent, height, margin, resourceId, content);
    }

    public static View getFooterView(Context context, int height) {
        return createFooterView(context, height);
    }

    /**
     * Same as createNoDataView but keeps the image height from the layout unless the content is
     * empty.
     */
    public static View createNoDataViewSimple(
            Context context, ViewGroup parent, int margin, int resourceId, String content) {
        ListNoDataBinding itemDataBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.list_no_data, parent, false);

        itemDataBinding.imageView.setImageResource(resourceId);

        //如果没有提示  不展示
        if (content==null||"".equals(content)){
            itemDataBinding.textView.setVisibility(View.GONE);
            //imageview默认占满parent视图
            RelativeLayout.LayoutParams layoutParam=(RelativeLayout.LayoutParams) itemDataBinding.imageView.getLayoutParams();
            layoutParam.width=ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParam.height=ViewGroup.LayoutParams.MATCH_PARENT;
            itemDataBinding.imageView.setLayoutParams(layoutParam);
        }else {
            itemDataBinding.textView.setVisibility(View.VISIBLE);
        }


        itemDataBinding.textView.setText(content);
        if (margin != 0) {
            RelativeLayout.LayoutParams lp =
                    (RelativeLayout.LayoutParams) itemDataBinding.imageView.getLayoutParams();
            lp.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            lp.setMargins(0, ViewUtils.dpToPx(context, margin), 0, 0);
        }
        return itemDataBinding.getRoot();
    }
    /**
     * 可设置文字颜色的空数据视图
     */       public static View createNoDataWithTextColor(Context context, ViewGroup parent, int height, int margin, int resourceId, String content,String textColorStr) {
        // Uses list_no_data2, whose image sits in a LinearLayout, so the params are cast to
        // LinearLayout.LayoutParams and there is no centring rule to clear before setting the
        // margin.
        ListNoData2Binding binding=DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.list_no_data2,parent,false);
        binding.imageView.setImageResource(resourceId);
        binding.imageView.getLayoutParams().height = DpiUtils.dpToPx(height);

        //如果没有提示  不展示
        if (content==null||"".equals(content)){
            binding.textView.setVisibility(View.GONE);
            //imageview默认占满parent视图
            LinearLayout.LayoutParams layoutParam=(LinearLayout.LayoutParams)binding.imageView.getLayoutParams();
            layoutParam.width=ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParam.height=ViewGroup.LayoutParams.MATCH_PARENT;
            binding.imageView.setLayoutParams(layoutParam);
        }else {
            binding.textView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(textColorStr)) {
            // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on text it cannot parse; a null or empty string keeps the
            // layout's text colour.
            binding.textView.setTextColor(Color.parseColor(textColorStr));
        }
        binding.textView.setText(content);
        if (margin != 0) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)binding.imageView.getLayoutParams();

            lp.setMargins(0, ViewUtils.dpToPx(context, margin), 0, 0);
        }
        return  binding.getRoot();
    }

}
