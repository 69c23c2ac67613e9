/*
 * Shows one prize's delivery details, decoded with Gson from the JSON string in the "prizeMode"
 * intent extra. onCreate sets up the title bar and back button, decodes the extra and passes the
 * object to showPrizeDetail. That method fills in the recipient fields and chooses between a
 * shipped layout and a pending layout based on the prize's status.
 */
package com.galvolia.user.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityMyPrizeDetailBinding;
import com.galvolia.user.mode.PrizeMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.util.ToastUtils;

/**
 * 奖品详情
 */
@Route(path = "/user/myPrizeDetailActivity")
public class MyPrizeDetailActivity extends BaseActivity {
    private ActivityMyPrizeDetailBinding prizeDetailBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prizeDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_prize_detail);

        prizeDetailBinding.titleInclude.backIcon.setImageResource(R.mipmap.ic_back_b);
        prizeDetailBinding.titleInclude.backButton.setOnClickListener(this::onBackClick);

        // The caller must pass the prize as a JSON string under this key; it is decoded into
        // PrizeMode two lines below.
        String prizeModeStr = getIntent().getStringExtra("prizeMode");
        Log.d("===", prizeModeStr);
        PrizeMode prizeMode = new Gson().fromJson(prizeModeStr, PrizeMode.class);

        showPrizeDetail(prizeMode);
    }


    private void onBackClick(View view) {
        goBack();
    }


    /**
     * Address, phone and recipient are shown in every case. Only status 3 counts as shipped; any
     * other value shows the pending text in both logistics fields and hides the copy button.
     */
    private void showPrizeDetail(PrizeMode prizeMode) {
        prizeDetailBinding.harvestAddressView.setText(prizeMode.getHarvestAddress());
        prizeDetailBinding.harvestPhoneView.setText(prizeMode.getHarvestPhone());
        prizeDetailBinding.harvesterView.setText(prizeMode.getHarvester());
        if (prizeMode.getStatus() == 3) {
            prizeDetailBinding.stateView.setText("已发货");
            prizeDetailBinding.logisticsCompanyView.setText(prizeMode.getLogisticsCompany());
            prizeDetailBinding.logisticsNoView.setText(prizeMode.getLogisticsNo());
            prizeDetailBinding.copyView.setVisibility(View.VISIBLE);
            prizeDetailBinding.copyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the logistics number of the captured prizeMode to the clipboard as a
                    // plain-text clip, then confirms with a toast.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("simple text", prizeMode.getLogisticsNo());
                    clipboard.setPrimaryClip(clip);

                    ToastUtils.showToast("复制成功");
                }
            });
        } else {
            prizeDetailBinding.stateView.setText("待发货");
            prizeDetailBinding.logisticsCompanyView.setText("暂未发货，请耐心等待");
            prizeDetailBinding.logisticsNoView.setText("暂未发货，请耐心等待");
            prizeDetailBinding.copyView.setVisibility(View.GONE);
        }
    }
}
