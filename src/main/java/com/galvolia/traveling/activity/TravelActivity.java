/*
 * Lists tourist routes page by page in a pull-to-refresh list, filtered by route type and travel
 * type. The two image buttons set touristRouteType to "1" or "2", and the radio group sets
 * travelType. Each change calls onRefresh, which resets pageIndex to 1 and reloads.
 * loadTravelRoutes sends pageSize, pageIndex and the three filters, and showRoutes either replaces
 * the list for page 1 or appends later pages. Load-more stays off until a page comes back full,
 * and tapping a row opens the detail screen with the route as JSON.
 */
package com.galvolia.traveling.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.TravelListAdapter;
import com.galvolia.traveling.databinding.ActivityTravelBinding;
import com.galvolia.traveling.net.TravelApiImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.TouristRouteData;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.List;
import java.util.Map;

@Route(path = "/travel/travelActivity")
//环球游页面
public class TravelActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadMoreListener {
    private ActivityTravelBinding binding;
    private TravelListAdapter adapter;
    /**
     * Sent with every request; nothing in this class changes it from empty.
     */
    private String continentId = "";//洲id
    private String touristRouteType = "1";//旅游线路类型
    private String travelType = "";//旅游类型（1即时游；2计划游）为空表示全部
    /**
     * One-based page number; onRefresh resets it and onLoadMore advances it before loading.
     */
    protected int pageIndex = 1;
    protected int pageSize = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel);
        initViews();
        initData();
    }

    private void initViews() {
        initListeners();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new TravelListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The tapped route is serialized to JSON and passed under the key
                // "TouristRouteData" to the detail route.
                TouristRouteData data = adapter.getData().get(i);
                Gson gson = new Gson();
                String modeJson = gson.toJson(data);
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("TouristRouteData", modeJson);
                ARouterUtil.starActivity("/travel/TravelDetailActivity", map);

            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // A footer view built by RecyclerViewUtils with the value 60 sits below the last row.
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 60));
    }

    private void initData() {
        loadTravelRoutes();
    }


    private void initListeners() {
        // The activity registers itself for both refresh and load-more. Load-more starts disabled
        // and only showRoutes switches it on, once a full page arrives.
        binding.refreshLayout.setOnRefreshListener(TravelActivity.this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(TravelActivity.this);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.titleBinding.tvTitle.setText("环球游");
        binding.titleBinding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleBinding.ivBack.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleBar.setBackgroundResource(R.color.transparent);
        binding.titleBinding.backButton.setOnClickListener(this::onBackClick);
        binding.imageFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTypeSelection(1);
                // Changing the route type restarts from page 1 with the new filter.
                onRefresh(binding.refreshLayout);
            }
        });
        binding.imageSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTypeSelection(2);
                onRefresh(binding.refreshLayout);
            }
        });
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onTravelTypeChanged(group, checkedId));
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onTravelTypeChanged(RadioGroup group, int checkedId) {
        // A checked id other than these three leaves travelType unchanged but still triggers a
        // reload.
        if (checkedId == R.id.action_all) {
            travelType = "";
        } else if (checkedId == R.id.action_instant_travel) {
            travelType = "1";
        } else if (checkedId == R.id.action_plan_travel) {
            travelType = "2";
        }
        onRefresh(binding.refreshLayout);
    }

    private void resetRefreshState() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // After a failed request load-more is turned off, so paging resumes only once a refresh
        // returns a full page.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void loadTravelRoutes() {
        showCustomDialog();
        TravelApiImpl.getTouristRouteList(this, new String[]{"pageSize", "pageIndex", "continentId", "touristRouteType", "travelType"}, new String[]{pageSize + "", pageIndex + "", continentId, touristRouteType, travelType}, new TravelApiImpl.CommonCallback<List<TouristRouteData>>() {
            @Override
            public void onSuccess(List<TouristRouteData> mode) {
                dismissCustomDialog();
                showRoutes(mode);
            }

            @Override
            public void onError(String errorMsg) {
                dismissCustomDialog();
                resetRefreshState();
                ToastUtils.showMessageWithContext(TravelActivity.this, errorMsg);
            }
        });

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request, so showRoutes sees a page above 1 and
        // appends instead of replacing.
        pageIndex += 1;
        loadTravelRoutes();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;//有刷新就重置到第一页
        loadTravelRoutes();
        // Scrolls to the top right away, before the new first page arrives.
        binding.recyclerView.scrollToPosition(0);

    }

    private void finishRefreshAndLoad() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();

    }

    private void updateTypeSelection(int type) {
        // Type 1 shows the first image's active icon and the second image's inactive one; type 2
        // shows the reverse.
        touristRouteType = type + "";
        binding.imageFirst.setImageResource(type == 1 ? R.mipmap.icon_domestic_travel : R.mipmap.icon_domestic_travel_false);
        binding.imageSecond.setImageResource(type == 2 ? R.mipmap.icon_international_travel : R.mipmap.icon_international_travel_false);
    }

    public void showRoutes(List<TouristRouteData> mode) {
        // Both refresh and load-more indicators are stopped first, whatever the page holds.
        finishRefreshAndLoad();
        boolean modeNull = mode == null || mode.size() == 0;
        // An empty first page shows the placeholder and clears any rows from the previous filter.
        if (pageIndex == 1 && modeNull) {
            adapter.setEmptyView(RecyclerViewUtils.createNoDataView(TravelActivity.this, binding.recyclerView, 241, 78, R.mipmap.travle_no_data, "暂无旅行内容"));
            adapter.setList(null);
        } else {
            // An empty later page only stops further paging and keeps the rows already shown.
            if (modeNull) {
                binding.refreshLayout.setEnableLoadMore(false);
                return;
            }
            if (pageIndex == 1) {
                adapter.setList(mode);
            } else {
                adapter.addData(mode);
            }
            // A full page suggests more may follow: with pageSize 10, a page of 10 keeps load-more
            // on, while a page of 4 is appended and turns it off.
            binding.refreshLayout.setEnableLoadMore(mode.size() >= pageSize);
        }


    }
}
