// Stands in for XBanner androidx (com.stx.xhb.androidx): a ViewPager of image pages with dots and auto-play.
package com.stx.xhb.androidx;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Each page is an ImageView that the XBannerAdapter fills (loadBanner) with the page's model; a tap on a page
 * goes to the OnItemClickListener.
 */
public class XBanner extends FrameLayout {

    public interface XBannerAdapter {

        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {

        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private static final int AUTO_PLAY_INTERVAL = 5000;

    private final ViewPager pager;
    private final LinearLayout indicator;
    private final List<Object> models = new ArrayList<>();
    private XBannerAdapter adapter;
    private OnItemClickListener itemClickListener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean autoPlay;
    private boolean showIndicatorOnlyOne;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (models.size() > 1) {
                // After the last page this stub jumps back to page 0 with a smooth scroll, which
                // runs back across every page. For example, with 3 models it steps 0, 1, 2, then
                // back to 0. The library's XBanner loops its pages, so auto-play keeps moving
                // forward.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % models.size());
            }
            postDelayed(this, AUTO_PLAY_INTERVAL);
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    /**
     * In this stub the XML attributes reach only FrameLayout, so auto-play, interval and indicator
     * settings given in a layout are never read. The library's XBanner reads its own styleable
     * attributes here.
     */
    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PageAdapter());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicator();
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        indicatorParams.bottomMargin = dp(8);
        addView(indicator, indicatorParams);
    }

    /** The items give the image (getXBannerUrl) the adapter loads; null empties the banner. */
    public void setBannerData(List<? extends BaseBannerInfo> data) {
        setModels(data);
    }

    /** The models handed to the adapter, one page each; the tips are not shown. */
    public void setData(List<?> data, List<String> tips) {
        setModels(data);
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        refreshPages();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setPageTransformer(Transformer transformer) {
        pager.setPageTransformer(true, transformer.getPageTransformer());
    }

    public void setAutoPlayAble(boolean autoPlay) {
        this.autoPlay = autoPlay;
        updateAutoPlay();
    }

    /** Whether the dots show when there is one page only. */
    public void setShowIndicatorOnlyOne(boolean show) {
        showIndicatorOnlyOne = show;
        updateIndicator();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    private void setModels(List<?> data) {
        models.clear();
        if (data != null) {
            models.addAll(data);
        }
        refreshPages();
        updateAutoPlay();
    }

    private void refreshPages() {
        pager.getAdapter().notifyDataSetChanged();
        updateIndicator();
    }

    private void updateAutoPlay() {
        removeCallbacks(autoPlayTask);
        if (autoPlay && models.size() > 1 && isAttachedToWindow()) {
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    private void updateIndicator() {
        int count = models.size();
        if (indicator.getChildCount() != count) {
            indicator.removeAllViews();
            for (int n = 0; n < count; n++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
                params.leftMargin = dp(3);
                params.rightMargin = dp(3);
                indicator.addView(new View(getContext()), params);
            }
        }
        for (int n = 0; n < count; n++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(n == pager.getCurrentItem() ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            indicator.getChildAt(n).setBackground(dot);
        }
        indicator.setVisibility(count > 1 || (count == 1 && showIndicatorOnlyOne) ? VISIBLE : GONE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The count here is exactly the number of models, so a swipe stops at the first and
            // last pages. The library's XBanner gives a much larger count when it loops, so paging
            // can wrap around.
            return models.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are made again on every change, so a new adapter or new data reaches all of them.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object model = models.get(position);
            ImageView page = new ImageView(container.getContext());
            page.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(XBanner.this, model, v, position);
                }
            });
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (adapter != null) {
                adapter.loadBanner(XBanner.this, model, page, position);
            }
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
