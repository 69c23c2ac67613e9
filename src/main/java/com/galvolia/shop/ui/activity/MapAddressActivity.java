/*
 * Lets the user pick a shop address on an AMap map and returns it to the caller inside the "query"
 * extra. The caller's ShopApplyQuery either restores a saved point and address or, when no current
 * city is stored, triggers a permission request and a one-shot location fix. Location fixes, row
 * taps and finished camera moves all write the shared center, and POI searches run around it or by
 * keyword in the current city. Async results page into the list adapter, and the confirm button
 * copies the chosen POI back into the query. onCreate must build the map, listeners and list
 * before restoreFromIntent, because restoring moves the camera and searches.
 */
package com.galvolia.shop.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.ActivityMapAddressBinding;
import com.galvolia.shop.mode.SearchAddressSelectMode;
import com.galvolia.shop.mode.requestMode.ShopApplyQuery;
import com.galvolia.shop.ui.adapter.MapSelectAddressListAdapter;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/shop/mapAddressActivity")
public class MapAddressActivity extends BaseActivity implements

        AMapLocationListener, LocationSource, PoiSearchV2.OnPoiSearchListener,
        AMap.OnCameraChangeListener {

    /**
     * Assigned in onCreate before initViews; every view access below depends on it.
     */
    private ActivityMapAddressBinding binding;
    /**
     * Holds the POI rows; built in initRecyclerView, so any search path that clears or fills it
     * must run after initViews.
     */
    private MapSelectAddressListAdapter adapter;
    /**
     * Taken from the map view once in initMap and guarded there, so a second initMap call keeps
     * the same listeners and settings.
     */
    private AMap map;


    //高德地图相关
    private SearchAddressSelectMode selectedMode;//当前选中的地址
    /**
     * Replaced on every search; onPoiSearched compares each result's query with this one, so only
     * the latest request's results reach the list.
     */
    private PoiSearchV2.Query poiQuery;
    private PoiSearchV2 poiSearch;
    private PoiResultV2 poiResult;
    /**
     * Comes only from the intent extra; while it is null dispatchSearch does nothing and
     * confirmSelection would have no target.
     */
    private ShopApplyQuery query;

    /**
     * 1-based page of the current search; reset to 1 by resetAndSearch, raised by load-more, and
     * lowered again when a later page fails.
     */
    protected int pageNum = 1;
    protected int pageSize = 10;
    private String keyword = "";

    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    private LocationSource.OnLocationChangedListener locationChangedListener = null;
    private Marker locationMarker = null;
    /**
     * Shared point that nearby searches are centred on and the camera moves to; overwritten by
     * location fixes, row taps, the restored location and each finished camera move.
     */
    private LatLng center = new LatLng(28.12, 112.59);

    /**
     * Chooses the search dispatchSearch runs, so load-more keeps paging the same kind of search
     * that filled page 1.
     */
    private boolean keywordMode = false;//是否是关键字搜索
        /**
         * True means a finished camera move is treated as a user pan and starts a nearby search;
         * code that moves the camera on purpose sets it false first.
         */
        private boolean ignoreCameraChange = true;


    /**
     * Camera moves before the map listener gets the fix, then the old marker is removed so only
     * one location marker is ever on the map.
     */
    private void updateLocationMarker(AMapLocation aMapLocation) {
        moveCameraToCenter();
        locationChangedListener.onLocationChanged(aMapLocation);
        if (locationMarker != null) {
            locationMarker.remove();
        }
        locationMarker = map.addMarker(createLocationMarker(aMapLocation));
    }

    //获取定位权限
    private void requestLocationPermission() {

        // Both coarse and fine location are requested together; the outcome decides between
        // starting a fix and showing a message.
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            // Shown only when the system will no longer ask; its settings button
                            // opens the app permission screen for the denied permissions.
                            new CommitBaseDialog().showWithExtraText(activity, "", "没有定位权限，请去设置给我权限，否则无法使用此功能", "", "设置", "取消",
                                    false, 0, new CommitBaseDialog.OnShowListener() {
                                        @Override
                                        public void onPrimaryAction(BaseDialog dialog) {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onSecondaryAction(BaseDialog dialog) {
                                            dialog.dismiss();
                                            XXPermissions.startPermissionActivity(MapAddressActivity.this, permissions);
                                        }
                                    });
                        }else{
                            // Ordinary denial just informs the user; the location button can ask
                            // again later.
                            ToastUtils.showToast("由于您未授权，导致地图定位功能无法使用");
                        }
                    }

                    @Override
                    public void onGranted(List<String> logPermissions, boolean doNotAskAgain) {
                        if (!doNotAskAgain) {
                            ToastUtils.showToast("由于您未授权，导致地图定位功能无法使用");
                        } else {
                            //真正授权
                            startLocation();
                        }
                    }
                });
    }

    /**
     * Does nothing until a row is selected, which page 1 of any search does automatically.
     */
    private void confirmSelection() {
        if (selectedMode == null) {
            return;
        }
        PoiItemV2 poiItem = selectedMode.getPoiItem();
        // Stored as "lat,lng", the format restoreFromIntent splits on the comma; e.g. 28.2,112.9
        // becomes "28.2,112.9".
        query.setLocation(poiItem.getLatLonPoint().getLatitude() + "," + poiItem.getLatLonPoint().getLongitude());
        query.setProvinceCode(poiItem.getProvinceCode());
        query.setProvince(poiItem.getProvinceName());
        query.setCityCode(poiItem.getCityCode());
        query.setCity(poiItem.getCityName());
        query.setCountyCode(poiItem.getAdCode());
        query.setCounty(poiItem.getAdName());
        query.setMerchantAddress(poiItem.getTitle());
        query.setSnippet(poiItem.getSnippet());
        // The whole query goes back, so fields the caller already had stay alongside the new
        // address fields.
        Intent intent = new Intent();
        intent.putExtra("query", query);
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * Clears the list and sets page 1 before searching, so results from a previous search or
     * center are never mixed with the new page.
     */
    private void resetAndSearch(boolean isKeyword) {
        keywordMode = isKeyword;
        pageNum = 1;
        if (adapter.getData()!=null) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        dispatchSearch();
    }

    /**
     * Single entry for first pages and load-more alike; the mode flag, not the caller, picks
     * keyword or nearby search.
     */
    private void dispatchSearch() {
        if (query == null) {
            return;
        }
        if (keywordMode) {
            searchByKeyword(keyword);
        } else {
            searchNearby();
        }
    }

    /**
     * The map view needs each activity lifecycle step forwarded to it; the four overrides below do
     * that in order.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is released here as well as stopped, so a fix cannot call back into
        // a destroyed activity.
        binding.map.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }


    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析aMapLocation获取相应内容。
                aMapLocation.getLocationType();//获取当前定位结果来源
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                aMapLocation.getAddress();//地址
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getAdCode();//地区编码


                StringBuffer buffer = new StringBuffer();
                buffer.append(aMapLocation.getCountry() + aMapLocation.getProvince()
                        + aMapLocation.getCity() + aMapLocation.getDistrict()
                        + aMapLocation.getStreet() + aMapLocation.getStreetNum());

                FunctionUtil.logInfo("当前定位：" + buffer);
                // The fix's city code becomes the city both search kinds pass to the POI query.
                query.setCurrentCityName(aMapLocation.getCity());
                query.setCurrentCityCode(aMapLocation.getCityCode());
                // A successful fix replaces the center, then the marker and a fresh nearby search
                // follow from the new point.
                center = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                updateLocationMarker(aMapLocation);
                resetAndSearch(false);
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                FunctionUtil.logInfo("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                // Error details go to the log only; the user sees a short failure message and the
                // previous center stays.
                ToastUtils.showToast("定位失败");
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // The map hands this listener over when the my-location layer is on; updateLocationMarker
        // pushes each fix through it.
        this.locationChangedListener = onLocationChangedListener;
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Cleared when the map stops the location source.
        this.locationChangedListener = null;
    }

    /**
     * 相机位置改变时回调函数
     */
    //移动中
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * 相机位置改变完成后回调函数。当地图移动结束后，调用此接口
     */
    //移动结束
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Recorded before the flag check, so even a skipped move still updates the center a later
        // load-more or nearby search uses.
        center = cameraPosition.target;
        // A finished move with the flag false is the one a row tap or a restored location caused.
        // It is skipped once and the flag goes back to true, so the picked row or the restored
        // keyword results are not wiped by a new search. Every other finished move clears the
        // search box and lists POIs around the new center.
        if (!ignoreCameraChange) {
            ignoreCameraChange = true;
            return;
        }
        resetSearchView();
        resetAndSearch(false);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout binding comes first; initViews needs every bound view and restoreFromIntent needs
        // the map and adapter it creates.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_address);
        initViews(savedInstanceState);
        restoreFromIntent();
    }


    /**
     * Builds the marker for a fix: placed at the fix's coordinates with the joined address parts
     * as its title.
     */
    private MarkerOptions createLocationMarker(AMapLocation aMapLocation) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromResource(0));
        markerOptions.position(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
        StringBuffer buffer = new StringBuffer();
        buffer.append(aMapLocation.getCountry() + aMapLocation.getProvince()
                + aMapLocation.getCity() + aMapLocation.getDistrict()
                + aMapLocation.getStreet() + aMapLocation.getStreetNum());
        markerOptions.title("当前定位：" + buffer);
        markerOptions.period(60);
        return markerOptions;
    }

    /**
     * Forwarding savedInstanceState lets the map view restore its own state before the map object
     * is taken.
     */
    private void initMap(Bundle savedInstanceState) {
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        binding.map.onCreate(savedInstanceState);
        if (map == null) {
            map = binding.map.getMap();
            // Registering this activity as location source and camera listener links the map to
            // activate, deactivate and the camera callbacks above.
            map.setLocationSource(this);
            map.setOnCameraChangeListener(this);
            configureUiSettings();
            enableMyLocation();
        }
    }

    /**
     * Builds the list and wires two paths: a row tap selects and recentres, and reaching the end
     * loads the next page.
     */
    private void initRecyclerView() {
        adapter = new MapSelectAddressListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                selectedMode = adapter.getItem(i);
                center = new LatLng(selectedMode.getPoiItem().getLatLonPoint().getLatitude(),
                        selectedMode.getPoiItem().getLatLonPoint().getLongitude());
                // All flags are cleared first, so exactly one row shows as selected after a tap.
                for (int j = 0; j < adapter.getData().size(); j++) {
                    adapter.getData().get(j).setSelected(false);
                }
                selectedMode.setSelected(true);
                adapter.notifyDataSetChanged();
                // Set just before the camera move so the move's finish is skipped and does not
                // replace the list the user is picking from.
                ignoreCameraChange = false;
                moveCameraToCenter();
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the search; onPoiSearched lowers it again if this page fails, so a
                // retry asks for the same page.
                pageNum++;
                dispatchSearch();
            }
        });
    }

    /**
     * With no "query" extra nothing is restored and no search starts. An empty current city means
     * a fresh fix is needed; otherwise the stored point and address are shown again.
     */
    private void restoreFromIntent() {
        if (getIntent() != null && getIntent().getSerializableExtra("query") != null) {
            query = (ShopApplyQuery) getIntent().getSerializableExtra("query");
            if (TextUtils.isEmpty(query.getCurrentCityName())) {
                requestLocationPermission();
            } else {
                if (query.getLocation() != null) {
                    // Expects the "lat,lng" text that confirmSelection writes; index 0 is latitude
                    // and index 1 longitude.
                    String[] split = query.getLocation().split(",");
                    center = new LatLng(Double.parseDouble(split[0]), Double.parseDouble(split[1]));
                    // Keeps the restore camera move from clearing the keyword results started just
                    // below.
                    ignoreCameraChange = false;
                    moveCameraToCenter();
                }
                // A saved address is searched as a keyword so the previously picked place can
                // appear again; without one the list shows POIs near the center.
                if (query.getMerchantAddress() != null) {
                    keyword = query.getMerchantAddress();
                    resetAndSearch(true);
                } else {
                    resetAndSearch(false);
                }
            }
        }
    }

    private void initListeners() {
        // Back control only finishes; no result is set, so the caller gets the default cancelled
        // result.
        binding.actionBack.setOnClickListener(this::closeActivity);
        binding.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every non-empty edit restarts a keyword search from page 1; clearing the box
                // leaves the current list alone, which also lets showSearchView's setText("") run
                // before the adapter exists.
                keyword = charSequence.toString().trim();
                if (!keyword.isEmpty()) {
                    resetAndSearch(true);
                }

            }
        });
        binding.actionLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLocationPermission();
            }
        });
        binding.actionShowSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditView();
            }
        });
        binding.actionSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against an empty keyword, which would otherwise turn the keyword search
                // into an unfiltered city search.
                if (keyword.isEmpty()) {
                    ToastUtils.showMessageWithContext(MapAddressActivity.this, "请输入详细地址");
                } else {
                    resetAndSearch(true);
                }
            }
        });

        binding.actionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchView();
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; other editor actions return false
                // and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (keyword.isEmpty()) {
                        ToastUtils.showMessageWithContext(MapAddressActivity.this, "请输入详细地址");
                    } else {
                        resetAndSearch(true);
                    }
                    return true;
                }
                return false;
            }
        });
        binding.etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditView();
            }
        });
        binding.actionConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSelection();
            }
        });
        // Starts in the collapsed search state with an empty box and the keyboard hidden.
        showSearchView();
    }

    //实例化定位
    private void startLocation() {
        //初始化定位
        if (locationClient != null) {
            // An earlier client is stopped and destroyed first, so repeated taps on the location
            // button keep only one active client.
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            // The client constructor declares a checked exception; it is rethrown unchecked rather
            // than handled here.
            throw new RuntimeException(e);
        }
        //设置定位回调监听
        locationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//获取一次定位结果
        locationOption.setOnceLocation(true);
//设置是否返回地址信息
        locationOption.setNeedAddress(true);
//设置是否允许模拟位置
        locationOption.setMockEnable(false);
//设置定位间隔,单位毫秒
        locationOption.setInterval(2000);
//给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
//启动定位
        locationClient.startLocation();
    }

    /**
     * Order matters: the map must exist before listeners and the list, and the adapter must exist
     * before any search.
     */
    private void initViews(Bundle savedInstanceState) {
        initMap(savedInstanceState);
        initListeners();
        initRecyclerView();
    }

    private void closeActivity(View view) {
        finish();
    }

    private void configureUiSettings() {
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoBottomMargin(-100);
        uiSettings.setAllGesturesEnabled(true);
    }


    /**
     * Zoom is fixed at 18 and applied before the pan; both are separate instant updates to the
     * same camera.
     */
    private void moveCameraToCenter() {
        map.moveCamera(CameraUpdateFactory.zoomTo(18));
        map.moveCamera(CameraUpdateFactory.changeLatLng(center));
    }

    /**
     * Turning on the my-location layer, with this activity already set as location source in
     * initMap, is what leads the map to call activate.
     */
    private void enableMyLocation() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        myLocationStyle.interval(1000);
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);
    }

    /**
     * Nearby search has an empty keyword and type, limited to the current city code and a 1000 m
     * circle around center; each page holds up to pageSize items.
     */
    private void searchNearby() {
        poiQuery = new PoiSearchV2.Query("", "", query.getCurrentCityCode());//第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示城市区号或者城市名
        poiQuery.setPageSize(pageSize);// 设置每页最多返回多少条poiItem
        poiQuery.setPageNum(pageNum);//设置查询页码
        try {
            poiSearch = new PoiSearchV2(this, poiQuery);
            poiSearch.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(center.latitude, center.longitude), 1000));//设置周边搜索的中心点以及半径
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();//执行异步查询

        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as the nearby search but with the keyword and no bound, so matches can come from
     * anywhere in the current city.
     */
    private void searchByKeyword(String keyword) {
        poiQuery = new PoiSearchV2.Query(keyword, "", query.getCurrentCityCode());//第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示城市区号或者城市名
        poiQuery.setPageSize(pageSize);// 设置每页最多返回多少条poiItem
        poiQuery.setPageNum(pageNum);//设置查询页码
        try {
            poiSearch = new PoiSearchV2(this, poiQuery);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();//执行异步查询

        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * POI信息查询回调方法
     * rCode：返回结果成功或者失败的响应码。1000为成功，其他为失败
     */
    //POI搜索回调
    @Override
    public void onPoiSearched(PoiResultV2 poiResultV2, int i) {
        if (i == 1000) {
            if (poiResultV2.getQuery() != null) {
                // Results for an older query, made before a newer search replaced poiQuery, are
                // dropped so they cannot overwrite newer rows.
                if (poiResultV2.getQuery().equals(poiQuery)) {
                    poiResult = poiResultV2;
                    appendPoiResults();
                }
            } else {
                // A success with no query attached is treated as the end of paging.
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        } else {
            // A failed first page ends paging. A failed later page is marked failed so the same
            // page can be requested again.
            if (pageNum == 1){
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }else {
                // Undoes the increment made by load-more so the failed page number is retried.
                pageNum--;
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    /**
     * Moves the load-more state on from the page size, then turns POIs into rows; page 1 replaces
     * the list and later pages append.
     */
    private void appendPoiResults() {
        // An empty page ends paging. A short page, e.g. 4 of 10, still completes normally, so the
        // next load-more fetches a page that comes back empty and ends it.
        if (poiResult.getPois().size() == 0){
            adapter.getLoadMoreModule().loadMoreEnd();
        }else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        List<SearchAddressSelectMode> tempList = new ArrayList<>();
        int size = poiResult.getPois().size();
        for (int i = 0; i < size; i++) {
            // On page 1 the first POI becomes the default selection, so confirm works without a
            // tap; its row is drawn checked.
            if (pageNum == 1 && i == 0) {
                selectedMode = new SearchAddressSelectMode(poiResult.getPois().get(0), false);
                tempList.add(new SearchAddressSelectMode(poiResult.getPois().get(i), true));
            } else {
                tempList.add(new SearchAddressSelectMode(poiResult.getPois().get(i), false));
            }
        }

        if (pageNum == 1) {
            adapter.setList(tempList);
        } else {
            adapter.addData(tempList);
        }

    }

    /**
     * POI查询详情回调方法
     * rCode：返回结果成功或者失败的响应码。1000为成功，其他为失败
     */
    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    /**
     * Unlike showSearchView it also forgets the keyword and empties the list, used when a user pan
     * replaces keyword results with a nearby search.
     */
    private void resetSearchView() {
        keyword = "";
        FunctionUtil.setViewGone(binding.actionShowSearch, false);
        FunctionUtil.setViewGone(binding.actionShowClear, true);
        binding.etSearch.setText("");
        binding.etSearch.setFocusable(true);
        binding.etSearch.setFocusableInTouchMode(true);
        binding.etSearch.requestFocus();
        hideInputMethod();
        if (adapter.getData()!=null) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }

    private void showSearchView() {
        FunctionUtil.setViewGone(binding.actionShowSearch, false);
        FunctionUtil.setViewGone(binding.actionShowClear, true);
        binding.etSearch.setText("");
        binding.etSearch.setFocusable(true);
        binding.etSearch.setFocusableInTouchMode(true);
        binding.etSearch.requestFocus();
        hideInputMethod();
    }

    /**
     * Reverses the two visibility toggles of showSearchView and opens the keyboard on the search
     * box.
     */
    private void showEditView() {
        FunctionUtil.setViewGone(binding.actionShowSearch, true);
        FunctionUtil.setViewGone(binding.actionShowClear, false);
        binding.etSearch.setFocusable(true);
        binding.etSearch.setFocusableInTouchMode(true);
        binding.etSearch.requestFocus();
        showSoftInputMode(binding.etSearch);
    }
}
