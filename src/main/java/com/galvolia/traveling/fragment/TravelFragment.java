/*
 * Lists tourist routes in a paged pull-to-refresh list, filtered by domestic or international
 * scope and by travel type. It is deprecated and registered with ARouter at
 * /travel/travelFragment. onCreateView inflates the binding and calls initView, which wires the
 * adapter and listeners and requests page 1. Each filter change or pull refresh goes through
 * onRefresh, which resets to page 1. loadTravelList sends the current paging and filter fields,
 * and showTravelList replaces or appends rows and decides whether load-more stays enabled. Tapping
 * a row serialises it with Gson and passes the JSON to the detail page.
 */
package com.galvolia.traveling.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.TravelListAdapter;
import com.galvolia.traveling.databinding.FragmentTravelBinding;
import com.galvolia.traveling.net.TravelApiImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.TouristRouteData;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.List;
import java.util.Map;

/**
 * 旅行列表
 */
@Deprecated
@Route(path = "/travel/travelFragment")
public class TravelFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadMoreListener {
    private FragmentTravelBinding binding;
    private TravelListAdapter adapter;
    /**
     * Sent as the continentId parameter with every list request.
     */
    private String continentId = "";
    /**
     * "" means all, "1" is instant travel and "2" is planned travel, matching the radio buttons in
     * onTravelTypeChecked.
     */
    private String travelType = "";
    /**
     * "1" means domestic and "2" means international; only updateTypeSelection changes it.
     */
    private String touristRouteType = "1";//国内国际切换
    /**
     * Pages start at 1. onRefresh resets it and onLoadMore increments it; the error path leaves it
     * unchanged.
     */
    protected int pageIndex = 1;
    protected int pageSize = 10;

    private void setupAdapter() {
        adapter = new TravelListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 这段代码的作用是获取旅行数据并跳转到旅行详情页面。
                //首先，通过 TravelFragment 类的 adapter 对象的 getData 方法获取到一个 list.get(position) 对象，这个对象表示点击的某个具体的旅行数据。
                //接着，使用 Gson 库将这个数据对象转换成 JSON 字符串，并将这个 JSON 字符串添加到一个名为 map 的映射中，
                //表示要将这个数据对象传递给下一个页面；同时，将这个映射作为参数传递给 ARouterUtil.starActivity 方法，
                //这个方法的作用是启动另一个页面，并将当前页面中需要传递的数据传递给下一个页面。
                //最后，使用 ARouterUtil.starActivity 方法启动名为 /travel/TravelDetailActivity 的页面。这个页面的作用是显示旅行数据的详情。
               TouristRouteData rowsDTO = TravelFragment.this.adapter.getData().get(position);
                String touristRouteDTO = new Gson().toJson(rowsDTO);
                Map<String,Object> map = ARouterUtil.getMap();
                map.put("TouristRouteData",touristRouteDTO);
                ARouterUtil.starActivity("/travel/TravelDetailActivity",map);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 60));
    }

    private void bindListeners() {
        // setOnRefreshLoadMoreListener on the next line also registers this fragment for both
        // gestures.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more starts off; showTravelList turns it on only after a full page arrives.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.showDomesticTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is set before onRefresh so the request carries the new value. Tapping
                // the type that is already active still reloads.
                updateTypeSelection(1);
                TravelFragment.this.onRefresh(binding.refreshLayout);
            }
        });

        binding.showInternationalTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTypeSelection(2);
                TravelFragment.this.onRefresh(binding.refreshLayout);
            }
        });

        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onTravelTypeChecked(group, checkedId));
    }

    private void onTravelTypeChecked(RadioGroup group, int checkedId) {
        // A checked id outside these three keeps the previous travelType but still triggers a
        // refresh.
        if (checkedId == R.id.action_all) {
            travelType = "";
        } else if (checkedId == R.id.action_instant_travel) {
            travelType = "1";
        } else if (checkedId == R.id.action_plan_travel) {
            travelType = "2";
        }
        onRefresh(binding.refreshLayout);
    }

    private void loadTravelList() {
        activity.showCustomDialog();
        // Names and values are paired by position, so both arrays must keep the same order; page 1
        // sends pageSize "10" and pageIndex "1". The host activity must be an AppCompatActivity
        // for this cast.
        TravelApiImpl.getTouristRouteList((AppCompatActivity) getActivity(),
                new String[]{"pageSize", "pageIndex", "continentId", "touristRouteType", "travelType"},
                new String[]{pageSize + "", pageIndex + "", continentId, touristRouteType, travelType},
                new TravelApiImpl.CommonCallback<List<TouristRouteData>>() {
                    @Override
                    public void onSuccess(List<TouristRouteData> data) {
                        activity.dismissCustomDialog();
                        showTravelList(data);
                    }

                    @Override
                    public void onError(String str) {
                        activity.dismissCustomDialog();
                        // On failure load-more is switched off, so only a pull refresh or a filter
                        // change can request again.
                        stopRefreshAndDisableLoadMore();
                        ToastUtils.showMessageWithContext(getActivity(), str);
                    }
                });
    }

    public void showTravelList(List<TouristRouteData> rowsDTOS) {
        stopRefreshing();
        boolean isEmptyList = rowsDTOS == null || rowsDTOS.size() == 0;
        // An empty page 1 shows the no-data view and clears the list. An empty later page only
        // stops load-more and keeps the rows already shown. Any other reply replaces or appends.
        if (pageIndex == 1 && isEmptyList) {
            adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView, 241, 78, R.mipmap.travle_no_data, "暂无旅行内容"));
            adapter.setList(null);

        } else if (isEmptyList) {
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            if (pageIndex == 1) {
                adapter.setList(rowsDTOS);
            } else {
                adapter.addData(rowsDTOS);
            }
            // With pageSize 10, a reply of 10 rows keeps load-more on, while 6 rows turns it off.
            binding.refreshLayout.setEnableLoadMore(rowsDTOS.size() >= pageSize);
        }

    }

    /**
     * Unlike stopRefreshing, this also disables load-more; it is used on the error path.
     */
    private void stopRefreshAndDisableLoadMore() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void stopRefreshing() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        // initView can be called while no view exists, so it does nothing without a binding.
        if (binding == null) {
            return;
        }
        setupAdapter();
        bindListeners();
        loadInitialData();
    }

    private void loadInitialData() {
        loadTravelList();
    }

    private void updateTypeSelection(int type) {
        touristRouteType = type + "";
        binding.showDomesticTravel.setImageResource(type == 1 ? R.mipmap.icon_domestic_travel:R.mipmap.icon_domestic_travel_false);
        binding.showInternationalTravel.setImageResource(type == 2 ? R.mipmap.icon_international_travel:R.mipmap.icon_international_travel_false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onDestroyView clears the binding, so each new view gets a fresh inflate. Because
        // initView runs here, the listeners are wired and page 1 is requested on every view
        // creation.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                    inflater, R.layout.fragment_travel, container, false
            );
        }
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request, so showTravelList sees the new value and
        // appends.
        pageIndex++;
        loadTravelList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes showTravelList replace the list. The scroll to the top happens right away,
        // before the reply arrives.
        pageIndex = 1;
        loadTravelList();
        //滚动到第一个条目
        binding.recyclerView.scrollToPosition(0);
    }
}
