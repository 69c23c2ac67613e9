/*
 * Shows a swipeable guide of full-screen images and then routes the user on. onCreate turns each
 * entry in guideImageIds into a FIT_XY ImageView and serves those views through a PagerAdapter. A
 * page listener makes the open button clickable only on the last page. A click starts the main,
 * guide or login route, depending on login state and flags, then finishes.
 */
package com.galvolia.travel.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.travel.R;
import com.galvolia.travel.databinding.ActivityWelBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/welcomeActivity")
public class WelcomeActivity extends BaseActivity {
    /**
     * Each value goes to setImageResource. The array length sets the page count and its order sets
     * the page order.
     */
    private int[] guideImageIds = {0, 1, 2};

    private ActivityWelBinding binding;
    /**
     * Filled once in initGuidePages. The adapter adds and removes these same instances instead of
     * creating new views.
     */
    private List<ImageView> imageViews = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wel);

        initGuidePages();
    }


    private void initGuidePages() {
        for (int i = 0; i < guideImageIds.length; i++) {
            ImageView iv = new ImageView(activity);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageResource(guideImageIds[i]);
            imageViews.add(iv);
        }
        // 设置适配器
        binding.mViewPage.setAdapter(new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Identity comparison works because instantiateItem returns the ImageView itself
                // as the page key.
                return view == object;
            }

            @Override
            public int getCount() {
                return imageViews.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
                // Removing the view detaches it so the same instance can be added again later.
                // Adding a child that still has a parent throws IllegalStateException.
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(imageViews.get(position));
                return imageViews.get(position);
            }
        });

        // 设置页面监听器
        binding.mViewPage
                .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // With three images the button is clickable only at position 2; positions
                        // 0 and 1 disable it.
                        if (position == imageViews.size() - 1) {
                            binding.openMainBtn.setClickable(true);
                        } else {
                            binding.openMainBtn.setClickable(false);
                        }
                    }
                });

        binding.openMainBtn.setOnClickListener(v -> navigateAfterGuide(v));
        // onPageSelected does not fire for the starting page, so the initial state is set here.
        // With three pages and current item 0 it starts not clickable.
        binding.openMainBtn.setClickable(binding.mViewPage.getCurrentItem() == imageViews.size() - 1);
    }

    /**
     * A logged-in user goes to the main route when the "is_first_guide" flag is true or
     * HttpUtil.testMode is false. Otherwise the user goes to the guide route. A user who is not
     * logged in goes to login. The activity finishes in every case.
     */
    private void navigateAfterGuide(View view) {
        isNeedBack=false;
        boolean isFirstGuide = SpUtsil.getBoolean2("is_first_guide");
        if (BaseApplication.getInstance().isLogin()) {
            LogUtils.log("ACTIVITY_ROUTER_MAIN");
            if (isFirstGuide || !HttpUtil.testMode) {
                ARouterUtil.starActivity("/app/mainActivity");
            } else {
                ARouterUtil.starActivity("/app/guideActivity");
            }
        } else {
            LogUtils.log("ACTIVITY_ROUTER_LOGIN");
            ARouterUtil.starActivity("/user/LoginActivity");
        }
        finish();
    }
}
