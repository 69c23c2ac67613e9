/*
 * Shows a paged list of crystal asset detail rows, filtered by the flowType and crystalType taken
 * from the fragment arguments. onCreate reads the two types, onCreateView inflates a fresh
 * binding, and onViewCreated runs initView, whose autoRefresh call leads to onRefresh and the
 * first loadDetails request. Refresh resets pageIndex to 1 and load-more raises it. loadDetails
 * replaces the list on page 1, appends later pages, and steps pageIndex back when a later page
 * fails. onDestroyView drops the binding, so each new view gets its own binding and adapter.
 */
package com.galvolia.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.galvolia.traveling.databinding.FragmentMyOrderBinding;
import com.galvolia.user.R;
import com.galvolia.user.mode.FindUserCrystalAssetDetailMode;
import com.galvolia.user.ui.adapter.CrystalDetailListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 晶钻明细
 */
public class CrystalDetailsFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {
    private FragmentMyOrderBinding binding;//控件绑定实例
    private CrystalDetailListAdapter adapter;//RecyclerView适配器

    private List<HashMap<String, String>> comBosList = new ArrayList<>();

    private int flowType=1;//收支类型
    private int crystalType=1;//晶钻类型

    /**
     * 1-based page number, shared by onRefresh, onLoadMore and the rollback in error().
     */
    private int pageIndex = 1;
    private int pageSize = 10;


    public static CrystalDetailsFragment newInstance(int flowType,int crystalType) {
        CrystalDetailsFragment fragment = new CrystalDetailsFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("flowType",flowType);
        bundle.putInt("crystalType",crystalType);
        fragment.setArguments(bundle);

        return fragment;
    }
    /**
     * 晶钻明细列表
     */
    private void loadDetails() {
         // Sends the paging values first, then flowType and crystalType, each converted to a
         // string.
         new HttpUtil(activity).setPath("/v1/userCrystalAsset/findUserCrystalAssetDetail")
                .setParamNames( "pageIndex", "pageSize","flowType","crystalType")
                .setParamValues( "" + pageIndex, "" + pageSize,""+flowType,""+crystalType)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String message) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.setEnableLoadMore(true);
                        // The activity's custom dialog is closed on success as well as on error.
                        activity.dismissCustomDialog();
                        FindUserCrystalAssetDetailMode mode=new Gson().fromJson(data,FindUserCrystalAssetDetailMode.class);
                        // The list only changes when mode and data are non-null and, after page 1,
                        // rows too. Otherwise the list stays as it was and setEnableLoadMore(true) from above
                        // remains in effect.
                        if (mode != null && mode.getData() != null&&(mode.getData().getRows()!=null || pageIndex == 1)) {
                            //          /满一页的话开启加载更多，否则关闭
                            if (mode.getData().getRows() == null || mode.getData().getRows().size()<pageSize){
                                // A short page means it is the last one. For example, 7 rows with
                                // pageSize 10 leads to setEnableLoadMore(false).
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            //          /判断如果是第一页没有数据设置为null显示暂无数据
                            if (pageIndex == 1 && mode.getData().getRows() == null) {
                                adapter.setList(null);
                                return;
                            }
                            //          /第一页设置列表,否则添加列表
                            if (pageIndex == 1)
                                adapter.setList(mode.getData().getRows());
                            else
                                adapter.addData(mode.getData().getRows());
                        }
                    }

                    @Override
                    public void error(String data, String message) {
        //        /刷新加载状态
                        if (pageIndex > 1) {
                            // Undoes the increment made by onLoadMore so the same page is asked
                            // for again; page 1 is never lowered.
                            pageIndex--;
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.showMessageWithContext(activity, data);
                        activity.dismissCustomDialog();

                    }
                });
    }
    @Override
    public void initView() {
        super.initView();
        //RecyclerView
        adapter = new CrystalDetailListAdapter(flowType,crystalType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity,60));
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity,binding.recyclerView,
                241,78,R.mipmap.order_list_null,"暂无明细"));
        //刷新和加载更多绑定事件
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Starts the first load: after a 100 ms delay the refresh layout calls onRefresh, which
        // resets pageIndex and calls loadDetails.
        binding.refreshLayout.autoRefresh(100);
    }


    @Override
    public void refresh() {

    }
/*******************************Fragment生命周期*********************************************/
    @Override
    public void onPageSelected() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, which newInstance ensures; a missing key reads as
        // 0.
        flowType=getArguments().getInt("flowType");
        crystalType=getArguments().getInt("crystalType");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated fresh on every call, because onDestroyView sets the binding to null.
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_my_order,container,false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the view tree once the view is gone; a new one is inflated if the
        // view is created again.
        binding=null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
    /*******************************上拉加载下拉刷新*********************************************/
    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request, and error() lowers it again if that page fails.
        pageIndex++;
        loadDetails();
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadDetails();
    }

}
