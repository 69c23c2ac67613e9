/*
 * Shows a four-tab shop listing whose tabs are built only once the address info from
 * ShopApiImpl.getAddressInfo arrives. The fetched AddressInfoMode is handed to each
 * ShopListFragment when it is created and feeds the city label in the header. Page changes reach
 * selectTab through the ViewPager listener, which updates that tab's fragment and restyles the
 * four headers. A city chosen in the dialog is written into the same address info and pushed to
 * the current tab. The header also offers back, a camera-gated scanner and a search screen.
 */
package com.galvolia.shop.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.ActivityShopBinding;
import com.galvolia.shop.mode.AddressInfoMode;
import com.galvolia.shop.net.ShopApiImpl;
import com.galvolia.shop.ui.fragment.ShopListFragment;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.ui.dialog.SelectAddressDialog2;
import com.obriren.ui.mode.GetAddressMode;

import java.util.ArrayList;
import java.util.List;

@Deprecated
@Route(path = "/shop/shopActivity")
public class ShopActivity extends BaseActivity {
    private ActivityShopBinding binding;
    /**
     * Filled once in setupViewPager, indexed by tab position 0 to 3; it stays empty if the address
     * fetch fails.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab most recently selected; the city dialog pushes its changes to this tab's fragment.
     */
    private int currentTab = 0;
    /**
     * Null until the address fetch succeeds.
     */
    private AddressInfoMode addressInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop);
        bindListeners();
        initData();
    }


    private void bindListeners() {
        binding.actionBack.setOnClickListener(this::onBackClick);
        binding.actionScanningCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCameraPermission();
            }
        });
        binding.actionSelectCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopActivity.this.showAddressDialog();
            }
        });
        binding.actionGotoShopSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/shop/shopSearchActivity");
            }
        });
    }

    /**
     * Same flow as the location request elsewhere: a permanent denial offers the settings screen,
     * any other denial or a partial grant shows a toast, and only a full grant opens the scanner.
     */
    private void requestCameraPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> list, boolean never) {
                        if (never) {
                            new CommitBaseDialog().showWithExtraText(activity, "", "没有相机权限，请去设置给我权限，否则无法使用此功能", "", "设置", "取消", false, 0, new CommitBaseDialog.OnShowListener() {

                                @Override
                                public void onPrimaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onSecondaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                    XXPermissions.startPermissionActivity(ShopActivity.this, list);
                                }
                            });
                        } else {
                            ToastUtils.showToast("由于您未授权，导致扫码功能无法使用");
                        }

                    }

                    @Override
                    public void onGranted(List<String> list, boolean all) {
                        if (!all) {
                            ToastUtils.showToast("由于您未授权，导致扫码功能无法使用");
                            return;
                        }
                        openScan();

                    }
                });
    }

    private void initData() {
        fetchAddressInfo();
    }

    /**
     * Each fragment receives its own position as its type, only the first receives true, and all
     * four receive the fetched address info.
     */
    private void setupViewPager() {
        fragments.add(ShopListFragment.newInstance(true, 0, addressInfo));
        fragments.add(ShopListFragment.newInstance(false, 1, addressInfo));
        fragments.add(ShopListFragment.newInstance(false, 2, addressInfo));
        fragments.add(ShopListFragment.newInstance(false, 3, addressInfo));
        binding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.setScanScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                FunctionUtil.logInfo("onPageSelected position = " + position);
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        binding.tabItem0Layout.setOnClickListener(this::selectTabNearby);
        binding.tabItem1Layout.setOnClickListener(this::selectTabHotel);
        binding.tabItem2Layout.setOnClickListener(this::selectTabPlay);
        binding.tabItem3Layout.setOnClickListener(this::selectTabLife);
        binding.viewPager.setCurrentItem(currentTab);

    }

    /**
     * Header clicks only move the pager; its page listener does the restyling through selectTab.
     */
    private void selectTabNearby(View view) {
        binding.viewPager.setCurrentItem(0);
    }

    private void selectTabHotel(View view) {
        binding.viewPager.setCurrentItem(1);
    }

    private void selectTabPlay(View view) {
        binding.viewPager.setCurrentItem(2);
    }

    private void selectTabLife(View view) {
        binding.viewPager.setCurrentItem(3);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * On success the label is set and the tabs are built; on error only a toast is shown, so no
     * tabs exist.
     */
    private void fetchAddressInfo() {
        ShopApiImpl.getAddressInfo(this, new ShopApiImpl.CommonCallback<AddressInfoMode>() {
            @Override
            public void onSuccess(AddressInfoMode data) {
                addressInfo = data;
                ShopActivity.this.updateCityText();
                setupViewPager();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    private void openScan() {
        Intent intent = new Intent(ShopActivity.this, ShopScanActivity.class);
        startActivity(intent);
    }

    /**
     * Sends the current tab type and address to that tab's fragment, then restyles every header.
     * For position 2, itemImage2 gets the checked play icon, itemText2 is bold and itemTag2 alone
     * gets false for setViewGone, while the others get their unchecked icons and normal text.
     */
    private void selectTab(int position) {
        currentTab = position;
        ((ShopListFragment) fragments.get(position)).updateTypeAndAddress(currentTab, addressInfo);
        binding.itemImage0.setImageResource(position == 0 ? R.mipmap.icon_nearby_food : R.mipmap.icon_nearby_food_uncheck);
        binding.itemText0.getPaint().setFakeBoldText(position == 0);
        binding.itemText0.invalidate();
        FunctionUtil.setViewGone(binding.itemTag0, position != 0);
        binding.itemImage1.setImageResource(position == 1 ? R.mipmap.icon_hotel : R.mipmap.icon_hotel_uncheck);
        binding.itemText1.getPaint().setFakeBoldText(position == 1);
        binding.itemText1.invalidate();
        FunctionUtil.setViewGone(binding.itemTag1, position != 1);
        binding.itemImage2.setImageResource(position == 2 ? R.mipmap.icon_play : R.mipmap.icon_play_uncheck);
        binding.itemText2.getPaint().setFakeBoldText(position == 2);
        binding.itemText2.invalidate();
        FunctionUtil.setViewGone(binding.itemTag2, position != 2);
        binding.itemImage3.setImageResource(position == 3 ? R.mipmap.icon_life_service : R.mipmap.icon_life_service_uncheck);
        binding.itemText3.getPaint().setFakeBoldText(position == 3);
        binding.itemText3.invalidate();
        FunctionUtil.setViewGone(binding.itemTag3, position != 3);
    }

    private void updateCityText() {
        // Provinces whose name contains 北京, 天津, 上海 or 重庆 show the province name; all others show
        // the city name.
        if (addressInfo.getProvince().contains("北京") || addressInfo.getProvince().contains("天津") || addressInfo.getProvince().contains("上海") || addressInfo.getProvince().contains("重庆")) {
            binding.tvCity.setText(addressInfo.getProvince());
        } else {
            binding.tvCity.setText(addressInfo.getCity());
        }
    }

    /**
     * Province and city are replaced from the dialog and the county is cleared. Only the current
     * tab's fragment is updated here; the others receive the changed info when they are next
     * selected.
     */
    private void showAddressDialog() {
        SelectAddressDialog2 selectAddressDialog2 = new SelectAddressDialog2(true);
        selectAddressDialog2.show(this, new SelectAddressDialog2.OnShowListener() {
            @Override
            public void onClose(BaseDialog baseDialog) {
                baseDialog.dismiss();
            }

            @Override
            public void onConfirm(BaseDialog baseDialog, GetAddressMode.DataDTO provinceDTO, GetAddressMode.DataDTO cityDTO, GetAddressMode.DataDTO regionDTO) {
                baseDialog.dismiss();
                // Before the fetch succeeds there is no address info and the fragment list is
                // empty, so nothing is updated.
                if (addressInfo == null) {
                    return;
                }
                addressInfo.setProvinceCode(provinceDTO.getCode());
                addressInfo.setProvince(provinceDTO.getProvinceName());
                addressInfo.setCityCode(cityDTO.getCode());
                addressInfo.setCity(cityDTO.getCityName());
                addressInfo.setCountyCode("");
                addressInfo.setCounty("");
                updateCityText();
                ((ShopListFragment) fragments.get(currentTab)).updateTypeAndAddress(currentTab, addressInfo);

            }
        });
    }
}
