/*
 * Shows a paged list of detail rows for one store, fetched from one of two endpoints that loadData
 * chooses by position, with pull-to-refresh and load-more driving pageIndex. newInstance stores
 * position, type and storeId as arguments, and onCreateView reads them back before calling
 * initView. The first load comes either from onResume (position 1, once) or from refresh(), and
 * later loads come from onRefresh and onLoadMore. Both request methods share pageIndex and the
 * adapter: a successful page 1 replaces the list, later pages append, and a failed later page
 * steps pageIndex back so the next load-more asks for that page again.
 */
package com.galvolia.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.FragmentConchDetailBinding;
import com.galvolia.user.mode.ConchDetailMode;
import com.galvolia.user.ui.adapter.ConchDetailListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

/**
 * 贝壳明细界面
 */
public class ConchDetailFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {

    private FragmentConchDetailBinding binding;//控件绑定实例
    private ConchDetailListAdapter adapter;//RecyclerView适配器
    /**
     * Only matters for position 1: onResume starts that position's first load once, and refresh()
     * sends nothing for position 1 until that has happened.
     */
    private boolean hasLoaded = false;//是否已加载首页默认数据
    /**
     * Sent unchanged as the "mark" parameter by both request methods.
     */
    private int type = 0;
    /**
     * Position 1 lets onResume load on its own, and 3 switches loadData to the lock-out path; the
     * value is also handed to the adapter.
     */
    private int position = 1;//当前位置
    private String storeId = "";
    private int pageSize=10;
    /**
     * 1-based page number, reset to 1 by refresh and onRefresh, raised by onLoadMore and lowered
     * again when a later page fails.
     */
    private int pageIndex=1;

    @Override
    public void initView() {
        // Runs from onCreateView after the arguments have been read, so the adapter below is built
        // with the real position.
        super.initView();
        //RecyclerView适配器
        adapter = new ConchDetailListAdapter(position);
        binding.mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.mRecycler.setAdapter(adapter);
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity,60));
        // The adapter shows this view when its list is empty, which is what the setList(null)
        // branch for an empty first page relies on.
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity,binding.mRecycler,
                241,0,R.mipmap.no_detail_icon,"暂无记录"));
        //刷新和加载更多绑定事件
        binding.refresh.setOnRefreshLoadMoreListener(this);
    }

    private void loadSweetStoreDetail() {
         // Sends mark, storeId, the current page and the page size, each converted to a string.
         new HttpUtil(activity).setPath("/v1/sweetstoreDetail/findSweetStoreDetail")
                .setParamNames("mark","storeId", "pageIndex", "pageSize")
                 .setParamValues("" + type, "" + storeId, ""+pageIndex, ""+pageSize)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String message) {
                        LogUtils.log("贝壳明细=" + data);
                        //        /刷新加载状态
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        // setEnableLoadMore(true) runs on every success before the row count is checked. This way
                        // a short page turns it off again, and each response starts from the same
                        // state.
                        binding.refresh.setEnableLoadMore(true);
                        // The rows sit under getData().getRows(); mode or data may be null and are
                        // checked before use.
                        ConchDetailMode mode=new Gson().fromJson(data,ConchDetailMode.class);

                        // When mode or data is null, the list is left as it was and load-more
                        // stays enabled from the line above.
                        if (mode != null && mode.getData() != null) {
                            //          /满一页的话开启加载更多，否则关闭
                            if (mode.getData().getRows() == null || mode.getData().getRows().size()<pageSize){
                                // Fewer rows than pageSize means this is the last page. For
                                // example, 7 rows with pageSize 10 leads to setEnableLoadMore(false).
                                binding.refresh.setEnableLoadMore(false);
                            }
                            //          /判断如果是第一页没有数据设置为null显示暂无数据
                            if (pageIndex == 1 && mode.getData().getRows() == null) {
                                adapter.setList(null);
                                return;
                            }
                            //          /第一页设置列表,否则添加列表
                            if (pageIndex == 1)
                                adapter.setList(mode.getData().getRows());
                            else if (mode.getData().getRows() != null)
                                adapter.addData(mode.getData().getRows());
                        }
                    }

                    @Override
                    public void error(String data, String message) {
                        //        /刷新加载状态
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        ToastUtils.showMessageWithContext(activity, data);
                        // Undoes the increment made by onLoadMore so the failed page is requested
                        // again next time; page 1 is never lowered.
                        if (pageIndex > 1) pageIndex--;
                    }
                });
    }

    private void loadLockOutDetail() {
         // Same parameters and the same success and error handling as loadSweetStoreDetail; only
         // the path differs.
         new HttpUtil(activity).setPath("/v1/sweetstoreDetail/findSweetStoreLockOutDetail")
                .setParamNames("mark","storeId", "pageIndex", "pageSize")
                 .setParamValues("" + type, "" + storeId, ""+pageIndex, ""+pageSize)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String message) {
                        LogUtils.log("贝壳明细=" + data);
                        //        /刷新加载状态
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        binding.refresh.setEnableLoadMore(true);
                        ConchDetailMode mode=new Gson().fromJson(data,ConchDetailMode.class);

                        if (mode != null && mode.getData() != null) {
                            //          /满一页的话开启加载更多，否则关闭
                            if (mode.getData().getRows() == null || mode.getData().getRows().size()<pageSize){
                                binding.refresh.setEnableLoadMore(false);
                            }
                            //          /判断如果是第一页没有数据设置为null显示暂无数据
                            if (pageIndex == 1 && mode.getData().getRows() == null) {
                                adapter.setList(null);
                                return;
                            }
                            //          /第一页设置列表,否则添加列表
                            if (pageIndex == 1)
                                adapter.setList(mode.getData().getRows());
                            else if (mode.getData().getRows() != null)
                                adapter.addData(mode.getData().getRows());
                        }
                    }

                    @Override
                    public void error(String data, String message) {
                        //        /刷新加载状态
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        ToastUtils.showMessageWithContext(activity, data);
                        // Same rollback as in loadSweetStoreDetail, so a retry of load-more asks
                        // for the page that failed.
                        if (pageIndex > 1) pageIndex--;
                    }
                });
    }

    /**
     * 创建界面
     */
    public static ConchDetailFragment newInstance(int position,int type,String storeId) {
        // The values travel as arguments rather than fields, and onCreateView reads them back each
        // time it runs.
        ConchDetailFragment fragment = new ConchDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("position", position);
        bundle.putString("storeId", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    //    /位置为3时请求 LockOut 明细，否则请求普通明细
    private void loadData() {
        // For example, newInstance(3, 0, id) makes every load use the lock-out path, while any
        // other position uses the ordinary detail path.
        if (position == 3) {
            loadLockOutDetail();
        } else {
            loadSweetStoreDetail();
        }
    }

    @Override
    public void onPageSelected() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //    /页面缓存不需要重复创建绑定
        if (binding != null) {

        } else {
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_conch_detail, container, false);

        }
        // getArguments() must be non-null here, which holds when the fragment is built through
        // newInstance.
        type = getArguments().getInt("type");
        position = getArguments().getInt("position");
        storeId = getArguments().getString("storeId");
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 是否加载过默认第一页数据
        if (position == 1 && binding != null && !hasLoaded) {
            hasLoaded = true;
            pageIndex = 1;
            loadData();
        }
    }

    @Override
    public void reback() {
        super.reback();
    }


    @Override
    public void refresh() {
        // Starts again from page 1. For position 1, an early call before the first onResume load
        // sends no request, so that first load still happens only once.
        if (binding != null) {
            if (position == 1) {
                if (hasLoaded) {
                    pageIndex = 1;
                    loadData();
                }
            } else {
                pageIndex = 1;
                loadData();
            }
        }

    }

    /**
     * 加载更多
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request, and error() lowers it again if the request fails.
        pageIndex++;
        loadData();
    }

    /**
     * 刷新
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes onSuccess replace the list instead of appending to it.
        pageIndex=1;
        loadData();
    }


}
