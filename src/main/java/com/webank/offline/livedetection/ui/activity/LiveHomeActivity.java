/*
 * Intro screen for face detection: it sets up the shared title bar, and its start button opens the
 * detection route.
 */
package com.webank.offline.livedetection.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.ResUtil;
import com.obriren.lib.R;
import com.obriren.lib.databinding.ActivityLiveHomeLayoutBinding;

/**
 * 注释 : 离线版活体检测说明页，点击开始进入检测
 */
@Route(path = "/lib/liveAuthHomeActivity")
public class LiveHomeActivity extends BaseActivity {

    private ActivityLiveHomeLayoutBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_home_layout);
        // Title bar styling matches the detection screen: black text, dark back icon, white
        // background.
        binding.simpleTitle.titleView.setText("人脸识别");
        binding.simpleTitle.titleView.setTextColor(ResUtil.getAppColor(R.color.black_33));
        binding.simpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.rootLayout.setBackgroundResource(R.color.white);
        // The title's back button only finishes this screen.
        binding.simpleTitle.backButton.setOnClickListener(this::onBackClick);

        // This screen stays below the detection, so backing out of it returns here to start again.
        binding.btnStart.setOnClickListener(view -> ARouterUtil.starActivity("/lib/liveAuthActivity"));
    }

    private void onBackClick(View v) {
        finish();
    }
}
