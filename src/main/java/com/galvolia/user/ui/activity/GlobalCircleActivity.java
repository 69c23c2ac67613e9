/*
 * Shows a static screen with a transparent title bar, a white title and back icon, and a back
 * action. When created, it reports a page visit through PageAccessHttpUtil with the id 8.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.net.PageAccessHttpUtil;

/**
 * 环球圈
 */
@Route(path = "/user/globalCircleActivity")
public class GlobalCircleActivity extends BaseActivity {
    private com.galvolia.user.databinding.ActivityGloablCircleBinding binding;//布局View

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gloabl_circle);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClicked);
        binding.titleBinding.titleText.setText("环球圈");
        binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.white));
        binding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_w);
        binding.titleBinding.titleLayout.setBackgroundResource(R.color.transparent);
        // Sent once per creation of the activity, after the layout and title bar are set up.
        PageAccessHttpUtil.recordPageAccess(this, 8);

    }

    private void onBackClicked(View view) {
        goBack();
    }
}
