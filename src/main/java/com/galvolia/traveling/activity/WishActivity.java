/*
 * Shows the wish screen: it inflates the layout, styles the shared title bar with dark text and a
 * dark back icon on a transparent background, and wires the back area to goBack. It leaves the
 * title text as the layout defines it, then reports a page visit through PageAccessHttpUtil with
 * the code 11.
 */
package com.galvolia.traveling.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ActivityWishBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.net.PageAccessHttpUtil;

@Route(path = "/travel/WishActivity")
public class WishActivity extends BaseActivity {
    private ActivityWishBinding binding;

    private void onBackClicked(View view) {
        goBack();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wish);
        binding.includeSimpleTitle.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.includeSimpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.includeSimpleTitle.titleLayout.setBackgroundResource(R.color.transparent);
        binding.includeSimpleTitle.backLayout.setOnClickListener(this::onBackClicked);
        // Runs on every onCreate, so a recreated activity, for example after rotation, records the
        // visit again.
        PageAccessHttpUtil.recordPageAccess(WishActivity.this, 11);
    }
}
