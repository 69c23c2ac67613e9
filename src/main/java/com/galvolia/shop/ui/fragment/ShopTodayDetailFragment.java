/*
 * Shows a paged, pull-to-refresh list of income or expense detail records for a given type, where
 * the page argument 0 means income and 1 means expense. Each view creation reads the arguments,
 * builds the adapter and refresh layout, and requests page 1. requestDetails sends type, mark and
 * paging to getTodayDetailList. onDetailsLoaded then replaces or appends rows, shows an empty view
 * naming income or expense, and enables load-more only after a full page. Pull-to-refresh resets
 * to page 1, and load-more advances pageIndex.
 */
package com.galvolia.shop.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvolia.shop.R;
import com.galvolia.shop.databinding.FragmentShopTodayDetailBinding;
import com.galvolia.shop.mode.ShopTodayDetailMode;
import com.galvolia.shop.net.ShopApiImpl;
import com.galvolia.shop.ui.adapter.ShopTodayDetailListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.List;

public class ShopTodayDetailFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    private FragmentShopTodayDetailBinding binding;

    private ShopTodayDetailListAdapter listAdapter;


    /**
     * Sent as the type parameter; stays 0 when no arguments are set.
     */
    private int type = 0; //类型
    /**
     * Chooses the empty-view wording and the mark value sent to the server, and is passed to the
     * adapter.
     */
    private int page = 0; //0:收入  1:支出

    protected int pageIndex = 1; //第几页
    /**
     * Requested page size and threshold for enabling load-more.
     */
    protected int pageSize = 10; //每页多少条数据



    @Override
    public void initView() {
        super.initView();
        // Arguments are read inside initListView, so type and page are set before any request.
        initListView(); //初始化明细列表
        initRefreshLayout(); //初始化刷新布局
    }


    private void initListView() {

        // Without arguments both stay 0, which gives the income list for type 0.
        if(getArguments()!=null){
            type = getArguments().getInt("type",0);
            page =getArguments().getInt("page",0);
        }

        // A new adapter is made for every view, so earlier rows are dropped.
        listAdapter = new ShopTodayDetailListAdapter(page);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(listAdapter);
    }


    public static ShopTodayDetailFragment newInstance(int type, int page) {
        ShopTodayDetailFragment fragment = new ShopTodayDetailFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        if(binding == null){
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_today_detail,container,false);
        }

        initView();
        // Reset before loading, so a recreated view starts from page 1 even after earlier
        // load-more.
        pageIndex = 1;
        loadData();

        return binding.getRoot();
    }

    private void loadData() {
        requestDetails();
    }



    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(false); //不启动加载更多功能
    }


    private void finishLoadingOnError() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.setEnableLoadMore(false);
    }


    private void requestDetails() {

        // mark is derived from page: page 0 sends "2", and page 1 (or any other value) sends "1".
        // Names and values are parallel arrays matched by index.
        ShopApiImpl.getTodayDetailList((AppCompatActivity) getActivity(), new String[]{"type", "mark", "pageIndex","pageSize"},
                new String[]{"" + type, "" + (page == 0 ? 2:1), "" + pageIndex,"" + pageSize}, new ShopApiImpl.CommonCallback<List<ShopTodayDetailMode>>() {
            @Override
            public void onSuccess(List<ShopTodayDetailMode> msg) {
                 onDetailsLoaded(msg);
            }

            @Override
            public void onError(String errorMsg) {
                // Spinners stop and load-more turns off; pageIndex keeps its value until the next
                // refresh or view creation.
                ToastUtils.showMessage(getActivity(),errorMsg);
                finishLoadingOnError();
            }
        });
    }


    //结束加载
    private void finishRefreshing() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    /**
     * With pageSize 10: an empty page 1 shows the empty view and clears the rows. An empty later
     * page only turns load-more off. Page 1 with 10 rows replaces the list and enables load-more.
     * Page 2 with 3 rows is appended and disables load-more, since 3 < 10.
     */
    public void onDetailsLoaded(List<ShopTodayDetailMode> details){


        finishRefreshing();  //结束加载

        boolean noMoreData = details == null || details.size() == 0;
        // 检查是否还有数据，没有则提示到达末尾
        if (pageIndex == 1 && noMoreData) {
            // Gives 暂无收入明细 for page 0 and 暂无支出明细 otherwise.
            String name = page == 0 ? "收入" : "支出";
            listAdapter.setEmptyView(RecyclerViewUtils.createNoDataViewSimple(getActivity(), binding.recyclerView, 0, R.mipmap.icon_no_data_records, "暂无" + name + "明细"));
            listAdapter.setList(null);
            return;
        }
        // 检查是否还有数据，没有则提示到达末尾
        if (noMoreData) {
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }

        //更新数据
        if (pageIndex == 1) {
            listAdapter.setList(details);
        } else {
            listAdapter.addData(details);
        }

        //当加载数量等于请求数量时，认为还有数据，启动下拉加载更多
        binding.refreshLayout.setEnableLoadMore(details.size() >= pageSize);


    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so onDetailsLoaded appends instead of replacing.
        pageIndex++;  //pageIndex加１
        requestDetails();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes onDetailsLoaded replace the rows rather than append.
        pageIndex = 1; //每次下拉刷新重置为１
        requestDetails();
    }
}
