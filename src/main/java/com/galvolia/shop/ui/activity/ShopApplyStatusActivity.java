/*
 * Fetches the merchant info and shows the application state it reports. Status "1" shows the
 * in-review image with the bottom bar hidden, and status "3" shows the failed image with the
 * re-apply button visible. Any other status forwards to the shop info page or the shop code page,
 * depending on the isShopService extra, and closes this page. Re-applying opens the application
 * form and also closes this page.
 */
package com.galvolia.shop.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.ActivityShopApplyStatusBinding;
import com.galvolia.shop.mode.ShopMode;
import com.galvolia.shop.net.ShopApiImpl;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.FunctionUtil;
import com.obriren.lib.image.ImageLoadUtil;

// 店铺申请状态
@Route(path = "/shop/shopApplyStatusActivity")
public class ShopApplyStatusActivity extends BaseActivity {
    private ActivityShopApplyStatusBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_apply_status);

        initStatusData();
        initListeners();
    }

    private void initStatusData() {
        // Without the extra this defaults to false, so an approved merchant is sent to the shop
        // code page.
        loadShopStatus(getIntent().getBooleanExtra("isShopService", false));
    }

    private void initListeners() {
        //点击事件
        binding.actionBack.setOnClickListener(this::onBackClick);
        binding.commitButton.setOnClickListener(this::onReapplyClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    // 再次申请
    private void onReapplyClick(View view) {
        // Finishing right after the navigation keeps this status page out of the back stack behind
        // the form.
        ARouterUtil.starActivity("/shop/shopApplyActivity");
        finish();
    }

    // 加载店铺状态并跳转
    private void loadShopStatus(boolean isShopService) {
        ShopApiImpl.getMerchantInfo(this, new ShopApiImpl.CommonCallback<ShopMode>() {
            @Override
            public void onSuccess(ShopMode data) {
                // The merchant data is bound to the layout before the status decides what else is
                // shown.
                binding.setMode(data);
                ImageLoadUtil.loadImageWithDefaults(mContext, binding.shopMainImage, data.getMerchantImg());
                switch (data.getMerchantStatus()) {
                    case "1": // 审核中
                        binding.topBgImage.setImageResource(R.mipmap.bg_shop_apply_ing);
                        FunctionUtil.setViewGone(binding.bottomOperationLayout, true);
                        break;
                    case "3": // 审核失败
                        binding.topBgImage.setImageResource(R.mipmap.bg_shop_apply_fail);
                        FunctionUtil.setViewGone(binding.bottomOperationLayout, false);
                        break;
                    // Every status other than "1" and "3" lands here, so an unexpected value also
                    // redirects and closes the page.
                    default:// 审核成功
                        ARouterUtil.starActivity(isShopService ? "/shop/shopInfoActivity" : "/shop/shopCodeActivity");
                        finish();
                        break;
                }
            }

            // Errors are ignored, so the page keeps its layout defaults and stays open.
            @Override
            public void onError(String error) {
            }
        });
    }
}
