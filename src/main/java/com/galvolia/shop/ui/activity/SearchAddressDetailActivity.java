/*
 * Lets the user search points of interest by keyword inside the city carried by the ShopApplyQuery
 * passed in the "query" extra, pick one, and hand the updated query back as the activity result.
 * Text changes and load-more requests drive a paged asynchronous POI search whose replies arrive
 * in onPoiSearched, which drops stale replies and lets handleSearchResult fill or extend the list.
 * The selectedPoi field links the steps: typing clears it, tapping a row or the first page of
 * results sets it, and submitAddress copies its region fields into the query. When the incoming
 * query has no current city name, location permission is requested and a one-shot location fix
 * fills the city and region fields instead.
 */
package com.galvolia.shop.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.ActivitySearchAddressDetailBinding;
import com.galvolia.shop.mode.requestMode.ShopApplyQuery;
import com.galvolia.shop.ui.adapter.SearchAddressListAdapter;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@Route(path = "/shop/searchAddressDetailActivity")
public class SearchAddressDetailActivity extends BaseActivity implements AMapLocationListener, PoiSearchV2.OnPoiSearchListener {
    private ActivitySearchAddressDetailBinding binding;


    /**
     * Request model read from the intent, changed by the location fix and by submitAddress, then
     * returned as the result; searchPoi and submitAddress dereference it.
     */
    private ShopApplyQuery query;
    private SearchAddressListAdapter adapter;


    /**
     * 1-based page number sent with each search: refreshSearch resets it to 1, load-more
     * increments it, and a failed later page steps it back.
     */
    protected int page = 1;
    protected int pageSize = 10;

    /**
     * Trimmed text of the search field as of the last change, read by searches and by the keyboard
     * search action.
     */
    private String keyword = "";
    /**
     * Last query issued; onPoiSearched accepts only replies whose query equals this one, so
     * replies from older searches are ignored.
     */
    private PoiSearchV2.Query poiQuery;
    private PoiSearchV2 poiSearch;
    private PoiResultV2 poiResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_address_detail);
        // Views and the adapter must exist before readIntentQuery, because its search path clears
        // and fills the adapter.
        initViews();
        readIntentQuery();
    }

    private void requestLocationPermission() {
        // Both coarse and fine location are requested; location starts only if every one is
        // granted.
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> list, boolean never) {
                        // When the denial is permanent, a dialog is shown in which one action only
                        // dismisses and the other also opens the system permission screen for the
                        // denied permissions.
                        if (never) {
                            new CommitBaseDialog().showWithExtraText(activity, "", "没有定位权限，请去设置给我权限，否则无法使用此功能", "", "设置", "取消", false, 0, new CommitBaseDialog.OnShowListener() {

                                @Override
                                public void onPrimaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onSecondaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                    XXPermissions.startPermissionActivity(SearchAddressDetailActivity.this, list);
                                }
                            });
                        } else {
                            ToastUtils.showToast("由于您未授权，导致地图定位功能无法使用");
                        }

                    }

                    @Override
                    public void onGranted(List<String> list, boolean all) {
                        // A partial grant is handled like a denial: the toast is shown and no
                        // location is started.
                        if (!all) {
                            ToastUtils.showToast("由于您未授权，导致地图定位功能无法使用");
                            return;
                        }
                        startLocation();


                    }
                });
    }

    private void bindListeners() {
        binding.actionBack.setOnClickListener(this::onBackClick);
        binding.actionClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchAddressDetailActivity.this.clearInput();
            }
        });
        binding.actionConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAddress();
            }
        });
        binding.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The keyword is stored before the empty check, so clearing the field also clears
                // it; empty text neither searches nor drops the current selection.
                keyword = s.toString().trim();
                if (keyword.isEmpty()) {
                    return;
                }
                // Any non-empty edit drops the selection, so handleSearchResult can auto-select
                // the top hit of the new search.
                selectedPoi = null;
                refreshSearch();

            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is consumed even for an empty keyword, in which case it only
                // shows a prompt.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(keyword.isEmpty()){
                        ToastUtils.showMessageWithContext(SearchAddressDetailActivity.this,"请输入详细地址");
                        return true;
                    }
                    refreshSearch();
                    return true;
                }
                return false;
            }
        });
        binding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field also empties the result list.
                focusInput();
            }
        });

    }


    /**
     * With no extra the query stays null. Otherwise a missing city name triggers location, and an
     * existing merchant address pre-fills the field and searches.
     */
    private void readIntentQuery() {
        if (getIntent() == null) {
            return;
        }
        if (getIntent().getSerializableExtra("query") == null) {
            return;
        }
        query = (ShopApplyQuery) getIntent().getSerializableExtra("query");
        if (TextUtils.isEmpty(query.getCurrentCityName())) {
            //没有城市信息，要重新定位
            requestLocationPermission();
            return;
        }
        if (query.getMerchantAddress() != null) {
            String keyword = query.getMerchantAddress();
            // setText fires the text watcher, which updates the keyword field that refreshSearch
            // then reads; the local variable shadows that field.
            binding.etSearch.setText(keyword);
            binding.etSearch.setSelection(keyword.length());
            refreshSearch();
            return;
        }

    }

    private void initAdapter() {
        adapter = new SearchAddressListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Rows hold PoiItemV2 items, since the adapter is filled only with search results.
                PoiItemV2 item = (PoiItemV2) adapter.getItem(position);
                String name = item.getTitle().trim();
                // Setting the text fires the watcher, which clears the selection and starts a fresh
                // search for this title. The tapped item is then kept as the selection, so that
                // search does not replace it.
                binding.etSearch.setText(name);
                binding.etSearch.setSelection(name.length());
                selectedPoi = item;
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is requested for the current keyword; if it fails, onPoiSearched
                // steps the page back.
                SearchAddressDetailActivity.this.page++;
                searchPoi(keyword);
            }
        });
    }

    private void initViews() {
        bindListeners();
        initAdapter();
        showSoftInputMode(binding.etSearch);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Starts over at page 1 and empties the list first, so old rows do not stay visible while the
     * first page loads.
     */
    private void refreshSearch() {
        page = 1;
        if (adapter.getData() != null) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        searchPoi(keyword);

    }

    private void searchPoi(String keyword) {
        // The category is empty and the city code comes from the query, which is filled either by
        // the caller or by the location fix.
        poiQuery = new PoiSearchV2.Query(keyword, "", query.getCurrentCityCode());
        poiQuery.setPageSize(pageSize);
        poiQuery.setPageNum(page);

        try {
            poiSearch = new PoiSearchV2(this, poiQuery);
            poiSearch.setOnPoiSearchListener(this);
            // Asynchronous: the reply arrives in onPoiSearched, where poiQuery identifies it; a
            // construction failure is rethrown unchecked.
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }


    }

    /**
     * Setting empty text fires the watcher, which empties the keyword without searching; the
     * selection is left as it was.
     */
    private void clearInput() {
        binding.etSearch.setText("");
        binding.etSearch.setFocusable(true);
        binding.etSearch.setFocusableInTouchMode(true);
        binding.etSearch.requestFocus();
        showSoftInputMode(binding.etSearch);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Like clearInput but keeps the typed text.
     */
    private void focusInput() {
        binding.etSearch.setFocusable(true);
        binding.etSearch.setFocusableInTouchMode(true);
        binding.etSearch.requestFocus();
        showSoftInputMode(binding.etSearch);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Created only after location permission is granted, and released in onDestroy.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * Requests one high-accuracy fix with an address description, with mock locations disabled;
     * the result arrives in onLocationChanged.
     */
    private void startLocation() {
        //初始化client
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        //设置定位监听
        locationClient.setLocationListener(this);
        // 初始化定位参数
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为Hight_Accuracy高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位同时是否需要返回地址描述。
        locationOption.setNeedAddress(true);
        // 设置是否只定位一次
        locationOption.setOnceLocation(true);
        // 设置是否允许模拟位置
        locationOption.setMockEnable(false);
        // 设置定位间隔，单位毫秒
        locationOption.setInterval(2000);
        // 给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();

    }

    @Override
    protected void onDestroy() {
        // Stops and destroys the location client before the activity goes away, and clears the
        // reference.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Point of interest whose region fields are copied on confirm; it stays null until a row is
     * tapped or a first page of results arrives.
     */
    private PoiItemV2 selectedPoi;

    /**
     * The typed text is required and always becomes the merchant address. Region fields are
     * overwritten only when a point is selected; otherwise they keep what the query already held,
     * for example from the location fix.
     */
    private void submitAddress() {
        String adress = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(adress)) {
            ToastUtils.showToast("请输入详细地址");
            return;
        }
        if (selectedPoi != null) {
            // Location is stored as "latitude,longitude"; for example, 30.5 and 114.3 give
            // "30.5,114.3".
            query.setLocation(selectedPoi.getLatLonPoint().getLatitude() + "," + selectedPoi.getLatLonPoint().getLongitude());
            query.setProvinceCode(selectedPoi.getProvinceCode());
            query.setProvince(selectedPoi.getProvinceName());
            query.setCityCode(selectedPoi.getCityCode());
            query.setCity(selectedPoi.getCityName());
            query.setCountyCode(selectedPoi.getAdCode());
            query.setCounty(selectedPoi.getAdName());
            query.setSnippet(selectedPoi.getSnippet());


        }
        query.setMerchantAddress(adress);
        Intent intent = new Intent();
        intent.putExtra("query", query);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLocationChanged(AMapLocation mapLocation) {
        // Error code 0 means the fix succeeded; any other code is logged with its message and a
        // failure toast is shown.
        if (null != mapLocation) {
            //解析定位结果
            if (mapLocation.getErrorCode() == 0) {
                //定位成功
                mapLocation.getLocationType();//获取当前定位结果来源
                mapLocation.getLatitude();//获取纬度
                mapLocation.getLongitude();//获取经度
                mapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(mapLocation.getTime());
                df.format(date);//定位时间
                mapLocation.getAddress();//地址
                mapLocation.getCountry();//国家信息
                mapLocation.getProvince();//省信息
                mapLocation.getCity();//城市信息
                mapLocation.getDistrict();//城区信息
                mapLocation.getStreet();//街道信息
                mapLocation.getStreetNum();//街道门牌号信息
                mapLocation.getCityCode();//城市编码
                mapLocation.getAdCode();//地区编码
                FunctionUtil.logInfo("当前定位：" + new StringBuffer().append(mapLocation.getCountry()).append(mapLocation.getProvince()).append(mapLocation.getCity()).append(mapLocation.getDistrict()).append(mapLocation.getStreet()).append(mapLocation.getStreetNum()));
                // The current city code set here scopes every later POI search.
                query.setCurrentCityName(mapLocation.getCity());
                query.setCurrentCityCode(mapLocation.getCityCode());

                // Region fields are also filled from the fix so that confirming without a
                // selection still carries them; the province code is set to empty.
                query.setLocation(mapLocation.getLatitude() + "," + mapLocation.getLongitude());
                query.setProvinceCode("");
                query.setProvince(mapLocation.getProvince());
                query.setCityCode(mapLocation.getCityCode());
                query.setCity(mapLocation.getCity());
                query.setCountyCode(mapLocation.getAdCode());
                query.setCounty(mapLocation.getDistrict());
                query.setSnippet(mapLocation.getStreet());


            } else {
                //输出错误码和错误信息
                FunctionUtil.logWithTag("AmapError", "location Error, ErrCode:"
                        + mapLocation.getErrorCode() + ", errInfo:"
                        + mapLocation.getErrorInfo());
                ToastUtils.showToast("定位失败");
            }
        }
    }

    @Override
    public void onPoiSearched(PoiResultV2 result, int rCode) {
        // 1000 is the search service's success code.
        if (rCode == 1000) {
            if (null != result.getQuery()) {// 是否是同一条
                if (result.getQuery().equals(poiQuery)) {// 是否是同一条
                    poiResult = result;
                    handleSearchResult();
                }
            } else {
                // A reply with no query ends load-more.
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // A failed later page marks load-more as failed and steps the page back, so a retry
            // requests the same page. Only a failure on the first page ends it.
            if (page != 1) {
                page--;
                adapter.getLoadMoreModule().loadMoreFail();
                return;
            }

            // A failure on the first page ends load-more, so no retry is offered.
            adapter.getLoadMoreModule().loadMoreEnd();
        }

    }

    /**
     * A non-empty page marks load-more complete even if it is short, so the end is found by one
     * more request. For example, 23 hits arrive as pages of 10, 10 and 3, and a fourth request
     * returns 0 and ends load-more.
     */
    private void handleSearchResult() {
        if (poiResult.getPois().size() == 0) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }

        if (page == 1) {
            // When nothing is selected, the first page auto-selects its top result, so confirming
            // without a tap still fills region fields.
            if (selectedPoi == null && !poiResult.getPois().isEmpty()) {
                selectedPoi = poiResult.getPois().get(0);
            }
            // The first page replaces the list and later pages are appended to it.
            adapter.setList(poiResult.getPois());
        } else {
            adapter.addData(poiResult.getPois());
        }
    }

    @Override
    public void showSoftInputMode(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {

    }
}
