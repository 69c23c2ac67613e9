/*
 * Shows the shop tab: a header with scan, city and search actions above a four-page pager of
 * ShopListFragment pages. The pager is only built after loadAddressInfo succeeds. The address is
 * stored in addressInfo, the city label is set, and then initViewPager creates the pages with that
 * address. Tab clicks and swipes both end in updateTabState, which records selectedIndex, reloads
 * the selected page with the current address and restyles the four tab items. Choosing a city in
 * the dialog edits addressInfo in place and reloads only the selected page. The binding is reused
 * across onCreateView calls and cleared in onDestroyView, so the address callback checks it before
 * touching views.
 */
package com.galvolia.shop.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.FragmentShopBinding;
import com.galvolia.shop.mode.AddressInfoMode;
import com.galvolia.shop.net.ShopApiImpl;
import com.galvolia.shop.ui.activity.ShopScanActivity;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.ui.dialog.SelectAddressDialog2;
import com.obriren.ui.mode.GetAddressMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other modules can open it by path string.
 */
@Route(path = "/shop/shopFragment")
public class ShopFragment extends BaseFragment {

    /**
     * Inflated once and reused while non-null. It is set back to null in onDestroyView, so code
     * that can run after the view is gone must check it first.
     */
    private FragmentShopBinding binding;

 

    /**
     * Null until the first getAddressInfo success. The city dialog later mutates this same object,
     * and it is passed to the selected page on every reload.
     */
    private AddressInfoMode addressInfo;  //地址信息

    /**
     * Filled once with four pages whose list index equals both the pager position and the type
     * passed to each page.
     */
    private List<Fragment>  fragments = new ArrayList<>();
    /**
     * Last position reported by onPageSelected. It picks which page receives address changes and
     * is restored as the current item when the pager is rebuilt.
     */
    private int selectedIndex  = 0;

    @Override
    public void initView() {
        super.initView();
        // Without a binding there are no views to wire, so no listeners are set and no address is
        // fetched.
        if(binding == null)
            return;

        //点击事件
        binding.actionScanningCode.setOnClickListener(view -> requestCameraPermission());  //点击扫码
        binding.actionSelectCity.setOnClickListener(view -> showSelectAddressDialog());  //点击地址

        // Navigates by route path only; no search text or address is passed along.
        binding.actionGotoShopSearch.setOnClickListener(view -> ARouterUtil.starActivity("/shop/shopSearchActivity"));  //点击搜索


        // Runs on every initView, so the address is fetched again for each created view.
        initData();
    }

    private void initData() {
        loadAddressInfo();  //加载地址数据
    }

    //请求相机权限
    private void requestCameraPermission() {

        // Only a full grant opens the scanner. A refusal either shows a toast or, when the system
        // will no longer prompt, shows a dialog leading to the app settings.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {

                        // With doNotAskAgain the system prompt will not appear again, so only the
                        // settings page can grant the camera now.
                        if (doNotAskAgain) {
                            CommitBaseDialog commitBaseDialog = new CommitBaseDialog();
                            commitBaseDialog.showWithExtraText(activity, "", "没有相机权限，请去设置给我权限，否则无法使用此功能", "", "设置", "取消",false, 0, new CommitBaseDialog.OnShowListener() {
                                @Override
                                public void onCancel(BaseDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    dialog.dismiss();
                                    // Opens the app's permission settings for the refused
                                    // permissions; nothing here re-checks the result on return.
                                    XXPermissions.startPermissionActivity(getActivity(),permissions);
                                }
                            });
                        }else{
                            ToastUtils.show("由于您未授权，导致扫码功能无法使用");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; anything
                        // less is treated like a refusal.
                        if (!all) {
                            ToastUtils.show("由于您未授权，导致扫码功能无法使用");
                            return;
                        }

                        //开启扫码
                        startScanActivity();
                    }
                });



    }

    private void initViewPager(){
        // A tab re-select reloads the address on the same view: the pager built for it stays.
        if (binding.viewPager.getAdapter() != null)
            return;

        // Only page 0 gets true for init, so only it loads as soon as its view is created. Pages 1
        // to 3 load when first selected, through updateTabState. The second argument becomes each
        // page's type. The four pages are made once; a rebuilt view reuses them.
        if (fragments.isEmpty()) {
            fragments.add(ShopListFragment.newInstance(true, 0,addressInfo));
            fragments.add(ShopListFragment.newInstance(false, 1,addressInfo));
            fragments.add(ShopListFragment.newInstance(false, 2,addressInfo));
            fragments.add(ShopListFragment.newInstance(false, 3,addressInfo));
        }
        // The child fragment manager makes the four pages children of this fragment, so they
        // follow its lifecycle.
        binding.viewPager.setAdapter(new PageFragmentAdapter(getChildFragmentManager(), fragments));
        binding.viewPager.setScanScroll(true);
        // Only onPageSelected is used; it fires on swipes and on setCurrentItem calls that change
        // the position.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int pos) {
                FunctionUtil.log("onPageSelected position = "+pos);
                // Every selection reloads that page from page 1, including a return to a page
                // already visited.
                updateTabState(pos);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Tab clicks only move the pager; styling and loading follow from onPageSelected.
        binding.tabItem0Layout.setOnClickListener(this::selectFirstTab);  //第一个标签
        binding.tabItem1Layout.setOnClickListener(this::selectSecondTab);  //第二个标签
        binding.tabItem2Layout.setOnClickListener(this::selectThirdTab);  //第三个标签
        binding.tabItem3Layout.setOnClickListener(this::selectFourthTab);  //第四个标签

        // Restores the last tab on a rebuilt view. When selectedIndex equals the current item (0
        // on first build), ViewPager fires no page-selected event, so updateTabState is not called
        // from here.
        binding.viewPager.setCurrentItem(selectedIndex);
    }

    private void selectFirstTab(View view) {
        binding.viewPager.setCurrentItem(0);
    }

    private void selectSecondTab(View view) {
        binding.viewPager.setCurrentItem(1);
    }

    private void selectThirdTab(View view) {
        binding.viewPager.setCurrentItem(2);
    }
    private void selectFourthTab(View view) {
        binding.viewPager.setCurrentItem(3);
    }

    //加载选择的地址位置信息
    private void loadAddressInfo() {
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        ShopApiImpl.getAddressInfo((AppCompatActivity) getActivity(), new ShopApiImpl.CommonCallback<AddressInfoMode>() {
            @Override
            public void onSuccess(AddressInfoMode msg) {
                // Stored before the binding check, so the address is kept even if the view was
                // destroyed while the request ran.
                addressInfo = msg;  //先存起来
                if (binding == null)
                    return;
                updateRegionText();  //更新地址文字
                // Must come after addressInfo is set, because the pages are created with it.
                initViewPager();
            }

            @Override
            public void onError(String errorMsg) {
                // On failure no pager is built, so the list area stays empty and the city dialog
                // returns early because fragments is empty.
                ToastUtils.show(errorMsg);
            }
        });
    }

    //开启扫码页面
    private void startScanActivity() {
        // Reached only from onGranted after every requested permission was granted.
        startActivity(new Intent(getActivity(), ShopScanActivity.class));
    }


    //更新标签状态
    private void updateTabState(int position) {

        // position must be 0 to 3; it indexes fragments, and any other value throws
        // IndexOutOfBoundsException.
        selectedIndex = position;
        ((ShopListFragment)fragments.get(selectedIndex)).updateTypeAndAddress(selectedIndex,addressInfo);

        // Each of the four items gets the same treatment: checked icon, bold text and a visible
        // tag only when its index equals position, and the unchecked form otherwise.
        binding.itemImage0.setImageResource(0 == position ? R.mipmap.icon_nearby_food: R.mipmap.icon_nearby_food_uncheck);
        binding.itemText0.getPaint().setFakeBoldText(0 == position);
        // Changing the Paint directly does not trigger a redraw, so the text view is invalidated
        // by hand.
        binding.itemText0.invalidate();
        FunctionUtil.setHidden(binding.itemTag0,0 != position);


        binding.itemImage1.setImageResource(1== position ? R.mipmap.icon_hotel: R.mipmap.icon_hotel_uncheck);
        binding.itemText1.getPaint().setFakeBoldText(1 == position);
        binding.itemText1.invalidate();
        FunctionUtil.setHidden(binding.itemTag1,1 != position);

        binding.itemImage2.setImageResource(2== position ? R.mipmap.icon_play: R.mipmap.icon_play_uncheck);
        binding.itemText2.getPaint().setFakeBoldText(2 == position);
        binding.itemText2.invalidate();
        FunctionUtil.setHidden(binding.itemTag2,2 != position);


        binding.itemImage3.setImageResource(3== position ? R.mipmap.icon_life_service: R.mipmap.icon_life_service_uncheck);
        binding.itemText3.getPaint().setFakeBoldText(3 == position);
        binding.itemText3.invalidate();
        FunctionUtil.setHidden(binding.itemTag3,3 != position);


    }

    //更新地址文字
    private void updateRegionText() {
        // For the four municipalities the province name is shown instead of the city. For example,
        // province 上海市 shows 上海市, while province 广东省 with city 广州市 shows 广州市. addressInfo and its
        // province must be non-null here.
        if (addressInfo.getProvince().contains("北京") || addressInfo.getProvince().contains("天津") || addressInfo.getProvince().contains("上海") || addressInfo.getProvince().contains("重庆")) {
            binding.tvCity.setText(addressInfo.getProvince());
        } else {
            binding.tvCity.setText(addressInfo.getCity());
        }
    }

    //展示选择的地址（不要区）
    private void showSelectAddressDialog() {
        SelectAddressDialog2 selectAddressDialog = new SelectAddressDialog2(true);
        selectAddressDialog.show((BaseActivity) getActivity(), new SelectAddressDialog2.OnShowListener() {
            @Override
            public void onClose(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(BaseDialog dialog, GetAddressMode.DataDTO provinceData, GetAddressMode.DataDTO cityData, GetAddressMode.DataDTO countyData) {
                dialog.dismiss();
                // If the address never loaded or the pager was never built, the dialog just closes
                // and the choice is dropped.
                if (addressInfo == null || fragments.isEmpty())
                    return;

                addressInfo.setProvinceCode(provinceData.getCode());
                addressInfo.setProvince(provinceData.getProvinceName());

                addressInfo.setCityCode(cityData.getCode());
                addressInfo.setCity(cityData.getCityName());

                // The dialog's county value is not used; county is blanked, so the next list
                // request sends an empty countyCode.
                addressInfo.setCountyCode("");
                addressInfo.setCounty("");

                // Only the selected page reloads now; the other pages get the changed address when
                // next selected, through updateTabState.
                updateRegionText();                                                                        //更新地址文字
                ((ShopListFragment) fragments.get(selectedIndex)).updateTypeAndAddress(selectedIndex, addressInfo);  //更新最新的地址信息
            }
        });
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new layout is inflated only after onDestroyView has cleared the old binding.
        if(binding == null)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop,container,false);
        // Runs on every view creation, rewiring listeners and fetching the address again.
        initView();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old views and makes later callbacks skip UI work.
        binding = null;
    }

}
