/*
 * Shows one tourist route's detail screen from the intent's "id" extra. Three independent POST
 * requests fill it: one sets the header texts and picture banner, one fills a wrapping label list,
 * and one pages through the trip list. onCreate must inflate the binding and run initViews before
 * initData, because every network callback writes into views and adapters created there. pageIndex
 * and pageSize are shared by the refresh/load-more listener and loadRoutes: refresh resets to page
 * 1, load-more advances, and a failed request steps back. Pull-to-refresh works only while the app
 * bar is fully expanded, and the size of each returned page turns load-more on or off.
 */
package com.galvolia.traveling.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.LabelListAdapter;
import com.galvolia.traveling.adapter.RouteListAdapter;
import com.galvolia.traveling.databinding.ActivityTravelPreviewBinding;
import com.galvolia.traveling.mode.MyTravelLabelMode;
import com.galvolia.traveling.mode.MyTravelRouteMode;
import com.galvolia.traveling.mode.MyTravelTopInfoMode;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.image.GlideEngine;
import com.obriren.lib.image.ImageLoadUtil;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/travel/TravelPreviewActivity")
public class TravelPreviewActivity extends BaseActivity {
    /**
     * Assigned in onCreate before any other method runs; every view access in this class goes
     * through it.
     */
    private ActivityTravelPreviewBinding binding;

    private LabelListAdapter labelAdapter;
    private RouteListAdapter routeAdapter;

    /**
     * Holds the last parsed trip page and is overwritten on each successful loadRoutes response.
     */
    private MyTravelRouteMode routeInfo;
    private MyTravelTopInfoMode topInfo;
    private String touristRouteId;

    /**
     * Sent as the request's page size and also compared with the returned row count to tell when
     * the last page has arrived.
     */
    private int pageSize = 5;
    /**
     * One-based page counter read by loadRoutes when it builds its request, so it must be set
     * before each call.
     */
    private int pageIndex = 1;

    /**
     * Gives the URL list to the banner, loads each page's picture cropped to fill, and on a tap
     * opens a full-screen preview of all the URLs starting at the tapped one.
     */
    private void setupBanner(final List<String> urls) {
        //设置滚动视图数据
        binding.banner.setData(urls, null);
        // 获取滚动视图拿到ImageView添加数据源
        XBanner.XBannerAdapter mXBannerAdapter = new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The cast relies on each banner page view being an ImageView; any other view type
                // would throw ClassCastException here.
                ImageView iv = (ImageView) view;
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // model is one element of the urls list passed to setData, so the String cast
                // matches it.
                ImageLoadUtil.loadImage(TravelPreviewActivity.this, iv, (String) model);
            }
        };
        binding.banner.loadImage(mXBannerAdapter);
        //设置滚动视图的点击事件,即页面的点击事件 可以监听到点击的是第几个页面
        binding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The preview list is rebuilt from the whole URL list on every tap, so with 4 URLs
                // a tap on position 2 opens the preview on the third picture with all four
                // available to swipe.
                List<LocalMedia> localMedias = new ArrayList<>();
                for (int i = 0; i < urls.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(urls.get(i));
                    localMedias.add(media);
                }
                // Uses the shared Glide engine so the preview loads images the same way as the
                // rest of the app.
                PictureSelector.create(activity)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.getInstance())
                        .openExternalPreview(position, localMedias);
            }
        });
    }

    /**
     * Sets up the title bar, the refresh rules and both lists; it must run before any load, since
     * the callbacks use labelAdapter and routeAdapter.
     */
    private void initViews() {
        binding.includeSimpleTitle.titleText.setText("产品详情");
        binding.includeSimpleTitle.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.includeSimpleTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.includeSimpleTitle.titleLayout.setBackgroundResource(R.color.transparent);
        binding.includeSimpleTitle.backLayout.setOnClickListener(this::onBackClicked);

        // Starts as setEnableLoadMore(false). A successful trip load calls setEnableLoadMore(true), then setEnableLoadMore(false) again if the
        // page is short.
        binding.smartRefreshLayout.setEnableLoadMore(false);

        // The cast picks one of AppBarLayout's listener overloads so that the method reference is
        // not ambiguous.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);

        labelAdapter = new LabelListAdapter();
        // A flex layout lets label chips of different widths wrap onto new rows instead of
        // scrolling in a single line.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        // 主轴方向：0 为水平
        flexboxLayoutManager.setFlexDirection(0);
        binding.rvLabel.setLayoutManager(flexboxLayoutManager);
        binding.rvLabel.setAdapter(labelAdapter);

        binding.mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        routeAdapter = new RouteListAdapter();
        binding.mRecycler.setAdapter(routeAdapter);
        // The empty view appears whenever the trip list has no items, for example after page 1
        // comes back with no rows.
        routeAdapter.setEmptyView(RecyclerViewUtils.createEmptyView(activity, binding.mRecycler, 241, 10, R.mipmap.no_detail_icon, "暂无行程"));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; the error callback in
                // loadRoutes undoes this so the same page is tried again.
                pageIndex += 1;
                loadRoutes(touristRouteId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success callback replace the list instead of
                // appending to it.
                pageIndex = 1;
                loadRoutes(touristRouteId);
            }
        });
    }

    private void onBackClicked(View view) {
        goBack();
    }

    /**
     * AppBarLayout reports 0 when fully expanded and negative values while collapsing. So setEnableRefresh(true)
     * is passed only at full expansion, and any upward scroll passes setEnableRefresh(false).
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset >= 0) {
            binding.smartRefreshLayout.setEnableRefresh(true);
        } else if (verticalOffset >= -DpiUtils.dpToPx(230)) {
            binding.smartRefreshLayout.setEnableRefresh(false);
        } else {
            binding.smartRefreshLayout.setEnableRefresh(false);
        }
    }

    /**
     * Reads the route id once and fires the three requests back to back; they do not wait for one
     * another, so their responses may arrive in any order.
     */
    public void initData() {
        touristRouteId = getIntent().getStringExtra("id");
        loadTopInfo(touristRouteId);
        loadLabels(touristRouteId);
        loadRoutes(touristRouteId);
    }

    /**
     * 获取标签列表
     */
    public void loadLabels(String touristRouteId) {
        // Each request shows the loading dialog, and each of its callbacks dismisses it on both
        // success and error.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/goodsTouristRoute/findMyTouristFlag")
                .setParamNames("id")
                .setParamValues(touristRouteId)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String msg) {
                        dismissCustomDialog();
                        // The null checks cover Gson returning null for an empty body and a
                        // response with no data field; in either case the label list keeps its old
                        // items.
                        MyTravelLabelMode dataMode = new Gson().fromJson(result, MyTravelLabelMode.class);
                        if (dataMode != null && dataMode.getData() != null) {
                            labelAdapter.setList(dataMode.getData());
                        }
                    }

                    @Override
                    public void error(String error, String msg) {
                        dismissCustomDialog();
                        ToastUtils.showToast(activity, error);
                    }
                });
    }

    /**
     * 获取产品行程
     */
    public void loadRoutes(String touristRouteId) {
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/goodsTouristRoute/queryTouristRouteTrip")
                .setParamNames("touristRouteId", "pageIndex", "pageSize")
                .setParamValues(touristRouteId, pageIndex + "", pageSize + "")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String msg) {
                        // finishRefresh() and finishLoadMore() are called on every response, success or error, before the
                        // result is looked at.
                        binding.smartRefreshLayout.finishRefresh();
                        binding.smartRefreshLayout.finishLoadMore();
                        // Load-more is switched back on after every successful response, so a
                        // refresh after the last page lets paging resume. The short-page check
                        // below then turns it off again when needed.
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                        dismissCustomDialog();
                        routeInfo = new Gson().fromJson(result, MyTravelRouteMode.class);
                        if (routeInfo != null && routeInfo.getData() != null) {
                            // A null or short page, for example 3 rows with pageSize 5, ends with
                            // setEnableLoadMore(false).
                            if (routeInfo.getData().getRows() == null || routeInfo.getData().getRows().size() < pageSize) {
                                binding.smartRefreshLayout.setEnableLoadMore(false);
                            }
                            // An empty first page clears the list so the empty view shows, and the
                            // return stops the null rows from reaching setList or addData below.
                            if (pageIndex == 1 && routeInfo.getData().getRows() == null) {
                                routeAdapter.setList(null);
                                return;
                            }
                            // Page 1 replaces the list and later pages append to it: with pageSize
                            // 5, a full page 2 brings the list from 5 to 10 items.
                            if (pageIndex == 1) {
                                routeAdapter.setList(routeInfo.getData().getRows());
                            } else {
                                routeAdapter.addData(routeInfo.getData().getRows());
                            }
                        }
                    }

                    @Override
                    public void error(String error, String msg) {
                        dismissCustomDialog();
                        binding.smartRefreshLayout.finishRefresh();
                        binding.smartRefreshLayout.finishLoadMore();
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again. For example, a failure on page 3 sets the counter back
                        // to 2, and the next load-more requests page 3 again. Page 1 is never
                        // lowered.
                        if (pageIndex > 1) {
                            pageIndex -= 1;
                        }
                        ToastUtils.showToast(activity, error);
                    }
                });
    }

    /**
     * 获取顶部信息
     */
    public void loadTopInfo(String touristRouteId) {
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/goodsTouristRoute/queryMyTourist")
                .setParamNames("id")
                .setParamValues(touristRouteId)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String msg) {
                        dismissCustomDialog();
                        topInfo = new Gson().fromJson(result, MyTravelTopInfoMode.class);
                        if (topInfo != null && topInfo.getData() != null) {
                            // The four header texts come from the nested touristRoute object and
                            // the banner from picList, all taken from one response.
                            binding.tvName.setText(topInfo.getData().getTouristRoute().getName());
                            binding.tvRoute.setContent(topInfo.getData().getTouristRoute().getSubtitle());
                            binding.tvAddress.setText(topInfo.getData().getTouristRoute().getAssembleAddress());
                            binding.tvTime.setText(topInfo.getData().getTouristRoute().getTouristTime());
                            setupBanner(topInfo.getData().getPicList());
                        }
                    }

                    @Override
                    public void error(String error, String msg) {
                        dismissCustomDialog();
                        ToastUtils.showToast(activity, error);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews runs, because initViews reaches every view
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel_preview);
        initViews();
        initData();
    }
}
