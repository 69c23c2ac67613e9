/*
 * Shows the merchant's QR code page: on creation it requests the merchant info once, then shows
 * the merchant name with a suffix and loads the code image from the URL returned by getOrCode. The
 * back button closes the page, and a second button opens the scanning records page without closing
 * this one.
 */
package com.galvolia.shop.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.ActivityShopCodeBinding;
import com.galvolia.shop.mode.ShopMode;
import com.galvolia.shop.net.ShopApiImpl;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.lib.image.ImageLoadUtil;

@Route(path = "/shop/shopCodeActivity")
public class ShopCodeActivity extends BaseActivity {
    private ActivityShopCodeBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_code);

        initData();
        initListeners();
    }

    private void initData() {
        loadShopCode();
    }

    private void initListeners() {
        //点击事件
        binding.actionBack.setOnClickListener(this::onBackClick);

        binding.actionGotoScanningRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This page is not finished, so returning from the records page comes back here.
                ARouterUtil.starActivity("/shop/shopScanningRecordsActivity");
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    // 获取商家二维码
    private void loadShopCode() {
        ShopApiImpl.getMerchantInfo(this, new ShopApiImpl.CommonCallback<ShopMode>() {
            @Override
            public void onSuccess(ShopMode data) {
                // The name is followed by a fixed suffix.
                binding.tvName.setText(data.getMerchantName() + "的商家码");
                ImageLoadUtil.loadImageWithDefaults(mContext, binding.ivCode, data.getOrCode());
            }

            // Errors are ignored, so the name and code image stay at their layout defaults.
            @Override
            public void onError(String error) {
            }
        });
    }
}
