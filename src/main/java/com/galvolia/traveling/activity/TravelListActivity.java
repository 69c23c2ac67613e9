/*
 * Shows a paged list of tourist routes filtered by continent and by domestic or international
 * type, loaded with a POST to queryGoodsTouristRoute. onCreate maps the continentId extra to a
 * continent code and a title, then sets up the title bar and the list, and then requests the first
 * page. Pull-to-refresh resets pageIndex to 1, and load-more increments it. The shared pageIndex
 * decides whether a response replaces the list or is appended to it. After the first successful
 * load, dataLoaded makes every later onResume re-fetch page 1. Tapping a row passes the route, as
 * JSON, to the detail screen.
 */
package com.galvolia.traveling.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.TravelListAdapter;
import com.galvolia.traveling.databinding.ActivityTravelListBinding;
import com.galvolia.traveling.mode.GoodsTouristRouteMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.TouristRouteData;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.net.PageAccessHttpUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.Map;

/**
 * ARouter path for this screen; callers supply the "travelType" string extra and the "continentId"
 * int extra read in onCreate.
 */
@Route(path = "/travel/TravelListActivity")
public class TravelListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    private ActivityTravelListBinding binding;
    private TravelListAdapter adapter;
    private int continentId; // 1亚洲，2非洲，3北美洲，4南美洲，5南极洲，6欧洲，7大洋洲
    private String continentCode = ""; // 大洲代码：301亚洲，303非洲，304北美洲，305南美洲，307南极洲，302欧洲，306大洋洲
    /**
     * Filled from the "travelType" intent extra, not from an extra of this name; may be null when
     * the extra is absent.
     */
    private String touristRouteType = ""; // 国内（1）·国际（2）
    /**
     * Never assigned in this class, so every request sends it as an empty string.
     */
    private String travelType = "";

    /**
     * Also the threshold for detecting the last page: a response with fewer rows than this
     * disables load-more.
     */
    private int pageSize = 10; //每页行数
    private int pageIndex = 1; //当前页

    /**
     * Stays false until the first successful response, so the onResume that follows onCreate does
     * not send a second request alongside initData.
     */
    private boolean dataLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel_list);

        // The title set by the continent switch can be overwritten later by initTitleBar. For
        // example, continentId 6 with travelType "2" first sets "欧洲游", then ends up titled "国际游"
        // while still filtering by code "302".
        touristRouteType = getIntent().getStringExtra("travelType");
        // A missing extra gives 0, which falls to the default branch: the continent code is empty
        // and the title is left as the layout has it.
        continentId = getIntent().getIntExtra("continentId",0);
        switch (continentId){
            case 1:
                continentCode = "301";
                binding.titleBinding.tvTitle.setText("亚洲游");
                break;
            case 2:
                continentCode = "303";
                binding.titleBinding.tvTitle.setText("非洲游");
                break;
            case 3:
                continentCode = "304";
                binding.titleBinding.tvTitle.setText("北美洲游");
                break;
            case 4:
                continentCode = "305";
                binding.titleBinding.tvTitle.setText("南美洲游");
                break;
            case 5:
                continentCode = "307";
                binding.titleBinding.tvTitle.setText("南极洲游");
                break;
            case 6:
                continentCode = "302";
                binding.titleBinding.tvTitle.setText("欧洲游");
                break;
            case 7:
                continentCode = "306";
                binding.titleBinding.tvTitle.setText("大洋洲游");
                break;
            default:
                continentCode = "";
                break;
        }
        // Order matters: initRecyclerView creates the adapter and attaches the refresh listener,
        // which the response callback in initData's request relies on.
        initTitleBar();
        initRecyclerView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding == null){
            return;
        }
        if (dataLoaded){ //非第一次加载
            // Resetting to page 1 makes the response replace the list instead of appending a
            // duplicate page.
            pageIndex = 1;
            requestTravelList();
        }
    }

    private void initData(){
        requestTravelList();
    }

    private void initTitleBar(){
        // The emptiness check also covers null from getStringExtra, because a switch on a null
        // String throws a NullPointerException.
        if (!TextUtils.isEmpty(touristRouteType)){
            switch (touristRouteType){
                case "1": //国内游
                    binding.titleBinding.tvTitle.setText("国内游");
                    PageAccessHttpUtil.recordPageAccess(this,12); //页面访问记录
                    break;
                case "2": //国际游
                    binding.titleBinding.tvTitle.setText("国际游");
                    PageAccessHttpUtil.recordPageAccess(this,13); //页面访问记录
                    break;
                default:
                    break;
            }
        }

        binding.titleBinding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleBinding.ivBack.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleLayout.setBackgroundResource(R.color.transparent);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClick);
    }

    private void initRecyclerView() {
        adapter = new TravelListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the activity's typed adapter field rather than the untyped
                // callback parameter.
                TouristRouteData data = TravelListActivity.this.adapter.getData().get(position);
                // The whole route is serialized and passed as a single string under
                // "TouristRouteData".
                String json = new Gson().toJson(data);
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("TouristRouteData", json);
                ARouterUtil.starActivity("/travel/TravelDetailActivity",map);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);

        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity,60)); //底部留白

        //创建自定义的空页面
        View dataView = RecyclerViewUtils.createNoDataView(activity,binding.recyclerView,241,78,R.mipmap.travle_no_data,"暂无旅行内容");
        // The adapter shows this view whenever its data list is empty, including after
        // setList(null).
        adapter.setEmptyView(dataView); //设置空页面

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);//刷新监听
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void requestTravelList() {
        // The dialog is shown once per request and dismissed in both the success and error
        // callbacks.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/goodsTouristRoute/queryGoodsTouristRoute")
                .setParamNames("pageSize","pageIndex","continentId","touristRouteType","travelType")
                .setParamValues(pageSize+"",pageIndex+"",continentCode,touristRouteType,travelType)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String msg) {
                        dismissCustomDialog();
                        dataLoaded = true;
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Re-enabled on every success, then turned off below for a short page.
                        // Example: pageSize 10 with 7 rows returned disables load-more.
                        binding.refreshLayout.setEnableLoadMore(true);
                        GoodsTouristRouteMode mode = new Gson().fromJson(result, GoodsTouristRouteMode.class);
                        // If the body or any nested level is null, the list is left unchanged, but
                        // the refresh indicators have already been finished above.
                        if (mode != null && mode.getData() != null && mode.getData().getRows() != null) {
                            if (mode.getData().getRows().size() < pageSize) { //在返回的数据少于pageSize时，即可以判断没有更多的数据了；所以设置禁用“加载更多”功能
                                binding.refreshLayout.setEnableLoadMore(false);
                            }

                            if (pageIndex == 1 && mode.getData().getRows() == null) { //第一页且无数据，则显示空页面
                                adapter.setList(null);
                                return;
                            }

                            if (pageIndex == 1){ //第一页则设置数据列表
                                adapter.setList(mode.getData().getRows());
                            }else { //分页加载则将新一页数据累加到旧数据集，并刷新视图
                                adapter.addData(mode.getData().getRows());
                            }
                        }
                    }

                    @Override
                    public void error(String error, String msg) {
                        dismissCustomDialog();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.showMessageWithContext(activity, error);
                        // Example: a failed load of page 3 steps pageIndex back to 2, so the next
                        // load-more asks for page 3 again.
                        if (pageIndex > 1) { //加载更多失败，回退页码以便重新加载该页
                            pageIndex = pageIndex - 1;
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; the error callback undoes this step when a later page
        // fails.
        pageIndex = pageIndex + 1;
        requestTravelList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        requestTravelList();
    }


}
