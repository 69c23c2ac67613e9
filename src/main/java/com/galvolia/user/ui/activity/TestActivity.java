/*
 * Shows a banner carousel of five remote images and tints a backdrop view with a colour taken from
 * each image. For every page the banner loads, Glide fetches the same URL as a bitmap and Palette
 * picks its dark vibrant colour in the background. brighten scales that colour by 1.3 per channel,
 * and the result is stored in dominantColors under the page position. When a page is selected, the
 * backdrop takes that page's stored colour if extraction has finished; otherwise it keeps its
 * current background.
 */
package com.galvolia.user.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.palette.graphics.Palette;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityTestBinding;
import com.galvolia.user.mode.BannerMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.lib.image.ImageLoadUtil;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/user/testActivity")
public class TestActivity extends BaseActivity {

    private ActivityTestBinding binding;

    /**
     * Maps banner position to the brightened colour. It is filled by asynchronous Palette
     * callbacks, so entries can arrive in any order.
     */
    private Map<Integer, Integer> dominantColors;
    /**
     * Multiplies each RGB channel by 1.3, rounds down and caps at 255, keeping alpha. For example,
     * 100 becomes 130 and 200 becomes 255.
     */
    private int brighten(int color) {
        // Unpacks the packed ARGB int by shifting each byte down and masking it to 0-255.
        int alpha = (color >> 24) & 0xFF;
        int red = (color >> 16) & 0xFF;
        int green = (color >> 8) & 0xFF;
        int blue = color & 0xFF;

        // 进行亮色处理，可以根据需要调整亮度值
        int brightenFactor = 13; // 调整此值以控制亮度
        red = Math.min(255, (int) Math.floor(red * (brightenFactor / 10d)));
        green = Math.min(255, (int) Math.floor(green * (brightenFactor / 10d)));
        blue = Math.min(255, (int) Math.floor(blue * (brightenFactor / 10d)));

        return Color.argb(alpha, red, green, blue);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test);
        loadBanners();
    }

    private void loadBanners() {
        // Created on first use and cleared on later reloads, so colours from an earlier banner set
        // cannot tint the new pages.
        if (dominantColors == null) {
            dominantColors = new HashMap<>();
        }else {
            dominantColors.clear();
        }
        binding.imageView.setBackgroundColor(Color.TRANSPARENT);
        binding.banner.setBannerData(null);
        List<BannerMode> list = new ArrayList<>();

        BannerMode bannerMode = new BannerMode("https://images.example/banners/2022-10-24/未标题-1-1666575575132.gif");
        list.add(bannerMode);
        BannerMode bannerMode2 = new BannerMode("https://images.example/banners/2022-06-30/1111-1656582376442.png");
        list.add(bannerMode2);

        BannerMode bannerMode3 = new BannerMode("https://images.example/banners/2022-08-06/0x300a0a0 (10)-1659776512752.png");
        list.add(bannerMode3);
        BannerMode bannerMode4 = new BannerMode("https://images.example/banners/2022-06-30/首页banner01-1656592938949.png");
        list.add(bannerMode4);
        BannerMode bannerMode5 = new BannerMode("https://images.example/banners/2022-06-30/banner 03-1656592006565.png");
        list.add(bannerMode5);

        binding.banner.setBannerData(list);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Nothing to apply until at least one colour has been extracted.
                if (dominantColors.size() == 0) {
                    return;
                }
                if (dominantColors.size() < i) {
                    return;
                }
                Integer color = dominantColors.get(i);
                // 该页颜色可能尚未提取完成
                if (color == null) {
                    return;
                }
                binding.imageView.setBackgroundColor(color);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Called for each banner page. It starts two loads of the same URL: a bitmap load used
        // only for colour extraction, and ImageLoadUtil's load that shows the image.
        binding.banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                BannerMode mode = (BannerMode) model;

                // 使用Glide加载图片并应用Palette
                Glide.with(TestActivity.this)
                        .asBitmap()
                        .load(mode.getXBannerUrl_2())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new CustomTarget<Bitmap>() {
                            // The position captured from loadBanner becomes the map key, tying the
                            // colour to the page that requested it.
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // 提取主要颜色

                                extractDominantColor(resource, position);
                            }

                            // Nothing to release, because the bitmap is only handed to Palette and
                            // never kept.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });

                ImageView imageView = (ImageView) view;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoadUtil.loadGoodsImage(TestActivity.this, imageView, mode.getXBannerUrl_2());
            }
        });
        binding.banner.setPageTransformer(Transformer.Alpha);
        // Autoplay is enabled only when there is more than one banner; with the five here it is
        // on.
        boolean canPlay = list.size() > 1;
        binding.banner.setAutoPlayAble(canPlay);

    }
    /**
     * Palette generates asynchronously and calls back with the result. If no dark vibrant swatch
     * exists, the white fallback is used, and brighten leaves white as white because every channel
     * is capped at 255.
     */
    public void extractDominantColor(Bitmap resource, int position) {
        Palette.from(resource).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                // 获取调色板中的暗色鲜艳色
                int dominantColor = palette.getDarkVibrantColor(Color.WHITE);

                int hexColor = brighten(dominantColor);
                dominantColors.put(position, hexColor);
            }
        });
    }
}
