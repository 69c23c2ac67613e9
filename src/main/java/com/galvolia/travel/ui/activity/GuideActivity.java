/*
 * Shows a two-image guide. Each tap on the background advances one image, and a tap on the last
 * image or on the cancel button opens the main activity through ARouter and closes this one.
 */
package com.galvolia.travel.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.galvolia.travel.R;
import com.galvolia.travel.databinding.ActivityGuideBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.SpUtsil;

@Route(path = "/app/guideActivity")
public class GuideActivity extends BaseActivity {
    private ActivityGuideBinding binding;

    /**
     * Counts from 1, so guideImages[step - 1] is the image on screen, and the step == 2 test
     * matches the array's two entries.
     */
    private int step = 1;
    private int[] guideImages = {R.mipmap.bg_blind_box_bsj, R.mipmap.bg_blind_box_hsj};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Written as soon as the screen is created, before any tap, so the write happens even if
        // the user leaves by the back key.
        SpUtsil.putBoolean2("is_first_guide", true);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
        Glide.with(this).load(R.mipmap.bg_blind_box_bsj).into(binding.ivBg);


        binding.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (step == 2) {
                    ARouterUtil.starActivity("/app/mainActivity");
                    finish();
                } else {
                    step++;
                    // From step 1 a tap makes step 2 and loads guideImages[1]; the current
                    // drawable serves as placeholder, so the old image stays visible while the new
                    // one loads.
                    Glide.with(GuideActivity.this).load(guideImages[step - 1]).placeholder(binding.ivBg.getDrawable())
                            .into(binding.ivBg);
                }
            }
        });
        binding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/app/mainActivity");
                finish();
            }
        });
    }
}
