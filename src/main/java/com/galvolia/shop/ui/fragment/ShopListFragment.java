/*
 * Shows one page of shops in a pull-to-refresh list, filtered by a type and by the province, city
 * and county codes of an address. Data flows from loadShops through ShopApiImpl.getShopList to
 * handleShopList. handleShopList replaces or appends rows according to pageIndex and turns
 * load-more on only when a full page comes back. A page loads right after its view is built when
 * created with init true, or whenever the parent calls updateTypeAndAddress. Refresh resets
 * pageIndex to 1 and load-more increments it. A row tap opens a shop info dialog; the row's map
 * button offers navigation in an installed map app or copying the address.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.FragmentShopListBinding;
import com.galvolia.shop.mode.AddressInfoMode;
import com.galvolia.shop.mode.ShopMode;
import com.galvolia.shop.net.ShopApiImpl;
import com.galvolia.shop.ui.adapter.ShopListAdapter;
import com.galvolia.shop.ui.dialog.ShopInfoDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.MapUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.List;

public class ShopListFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadMoreListener {

    private FragmentShopListBinding binding;


    /**
     * Recreated on every initView, so rows from an earlier view are not carried over.
     */
    private ShopListAdapter adapter;
    /**
     * Dereferenced by loadShops, so it must be non-null before any request. It is set from the
     * arguments only for init pages, otherwise by updateTypeAndAddress.
     */
    private AddressInfoMode addressInfo;  //地址信息
    /**
     * Copied from the isInit argument and always false again once readArguments returns.
     */
    private boolean initPending = false;  //是否需要初始化
    /**
     * Sent to the server as industryId.
     */
    private int type = 0; //类型


    /**
     * One-based page number sent with each request; 1 means replace the list, higher values mean
     * append.
     */
    protected int pageIndex = 1; //第几页
    /**
     * Used both as the requested page size and as the threshold for enabling load-more.
     */
    protected int pageSize = 10;  //每页多少条


    /**
     * Arguments live in the fragment's Bundle, so they are read again whenever the view is
     * rebuilt.
     */
    public static ShopListFragment newInstance(boolean init, int type,AddressInfoMode addressInfo) {

        ShopListFragment fragment = new ShopListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInit", init);
        bundle.putInt("type",type);
        bundle.putSerializable("address",addressInfo);
        fragment.setArguments(bundle);
        return fragment;
    }


    //点击某个商品
    private void showShopInfoDialog(ShopMode shopMode) {

        if(FunctionUtil.isFastClick())
            return;

        ShopInfoDialog shopInfoDialog = new ShopInfoDialog();
        shopInfoDialog.show(activity, shopMode);
        
    }


    //打开地图
    private void showNavigationDialog(ShopMode info) {
        // Three package names are checked. Gaode, then Baidu, then Tencent is the priority used
        // for both the dialog title and the app that opens.
        final boolean isInstallGaoDe = MapUtil.isAppInstalled(getActivity(), "com.autonavi.minimap"); //是否安装了高德地图
        final boolean isInstallBaidu = MapUtil.isAppInstalled(getActivity(), "com.baidu.BaiduMap"); //是否安装了百度地图
        final boolean isInstallTencent = MapUtil.isAppInstalled(getActivity(), "com.tencent.map"); //是否安装了腾讯地图

        // With none of the three installed, the method stops before the location is parsed.
        if (!isInstallBaidu && !isInstallGaoDe && !isInstallTencent) {
            ToastUtils.show("请先安装 高德地图、百度地图 或者 腾讯地图");
            return;
        }


        // Expects two numbers split by a comma, latitude first as the address pages store them.
        // For example, "39.90,116.40" gives x 39.90 and y 116.40, passed in that order to navigation.
        final String[] locations = info.getLocation().split(",");
        // Location must be non-null with at least two numeric parts. Otherwise split, array
        // indexing or parseDouble throws.
        final double x = Double.parseDouble(locations[0]);
        final double y = Double.parseDouble(locations[1]);

       String title;

        // Uses the same order as onConfirm, so the title names the app that will actually open.
        if(isInstallGaoDe){
            title =  "高德地图";
        }else if(isInstallBaidu){
            title = "百度地图";
        }else{
            title = "腾讯地图";
        }

        //构建地址信息
        String addressStr = info.getCity()  + info.getCounty() + info.getMerchantAddress();
        CommitBaseDialog commitBaseDialog = new CommitBaseDialog();
        // Confirm starts navigation; the cancel-side button is used for copying the address, not
        // for dismissing only.
        commitBaseDialog.showCancelable(getActivity(), "温馨提示", "是否前往" +title+"导航？", "前往导航", "复制地址", false, true, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onCancel(BaseDialog dialog) {
                //复制地址
                boolean isCopySuccess =  FunctionUtil.copyToClipboard(getActivity(), addressStr);   //复制到粘贴板
                // The toast appears only when copying reports success; the dialog closes either
                // way.
                if(isCopySuccess){
                    ToastUtils.showMessage(getActivity(),"复制成功");
                }

                dialog.dismiss();
            }

            @Override
            public void onConfirm(BaseDialog dialog) {

                if(isInstallGaoDe){
                    MapUtil.openGaodeNavigation(getActivity(),x,y,addressStr);
                }else if(isInstallBaidu){
                    MapUtil.openBaiduNavigation(getActivity(),x,y,addressStr);
                }else{
                    MapUtil.openTencentNavigation(getActivity(),x,y,addressStr);
                }

                dialog.dismiss();
            }
        });
    }


    private void initAdapter() {
        adapter = new ShopListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int i) {
                // i is the adapter position of the tapped row.
                ShopMode info = adapter.getItem(i);
                showShopInfoDialog(info);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int i) {
                ShopMode info = adapter.getItem(i);

                // Other clickable child views the adapter may register are ignored here.
                if (view.getId() == R.id.action_goto_map) {   //点击跳转地图
                    showNavigationDialog(info);
                }


            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * Expects arguments set by newInstance. Only a page created with init true loads here. Type
     * and address are read only in that branch, so other pages keep type 0 and a null address
     * until updateTypeAndAddress.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        initPending = bundle.getBoolean("isInit", false);
        if (!initPending)

            return;

        initPending = false;
        pageIndex = 1;
        type = getArguments().getInt("type");
        addressInfo = (AddressInfoMode) getArguments().getSerializable("address");

        loadShops();
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more stays off until handleShopList receives a full page.
        binding.refreshLayout.setEnableLoadMore(false); //不启动加载更多功能
    }

    /**
     * pageIndex is not rolled back after a failed load; a refresh sets it back to 1.
     */
    private void finishLoadingOnError() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void loadShops() {
        // Names and values are parallel arrays matched by index. merchantName is always sent
        // empty.
        ShopApiImpl.getShopList((AppCompatActivity) getActivity(), new String[]{"industryId", "merchantName", "provinceCode", "cityCode", "countyCode", "pageSize", "pageIndex"},
                new String[]{"" + type, "", addressInfo.getProvinceCode(), addressInfo.getCityCode(), addressInfo.getCountyCode(),
                        ""+pageSize,""+pageIndex, }, new ShopApiImpl.CommonCallback<List<ShopMode>>() {
            @Override
            public void onSuccess(List<ShopMode> msg) {
                handleShopList(msg);
            }

            @Override
            public void onError(String errorMsg) {
                finishLoadingOnError();
                ToastUtils.showMessage(getActivity(), errorMsg);
            }
        });
    }
    //结束加载
    private void finishRefreshing() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }


    /**
     * Called by the parent on tab selection or city change. It does nothing while no view exists,
     * otherwise it restarts from page 1. For example, selecting tab 2 sends industryId "2" with
     * pageIndex "1".
     */
    public void updateTypeAndAddress(int type, AddressInfoMode addressInfo) {
        if(binding == null)
            return;

        pageIndex = 1 ;
        this.type = type;
        this.addressInfo = addressInfo;

        loadShops();
    }

    /**
     * With pageSize 10: an empty page 1 shows the no-shop view and clears the rows. An empty later
     * page only turns load-more off and keeps the rows. A full page 1 of 10 replaces the rows and
     * enables load-more. A page 3 of 4 rows is appended and disables load-more, since 4 < 10.
     */
    public void handleShopList(List<ShopMode> details){

        // Spinners are stopped first, so every branch below ends them.
        finishRefreshing();  //结束加载

        boolean noMoreData = details == null || details.size() == 0;
        // 检查是否还有数据，没有则提示到达末尾
        if (pageIndex == 1 && noMoreData) {
            adapter.setEmptyView(RecyclerViewUtils.createNoDataView(getActivity(), binding.recyclerView, 241, 78, R.mipmap.icon_no_shop, "快马加鞭上架中……"));
            // Clearing the rows lets the adapter show the empty view just set.
            adapter.setList(null);
            return;
        }
        // 检查是否还有数据，没有则提示到达末尾
        if (noMoreData) {
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }

        //更新数据
        if (pageIndex == 1) {
            adapter.setList(details);
        } else {
            adapter.addData(details);
        }

        //当加载数量等于请求数量时，认为还有数据，启动下拉加载更多
        binding.refreshLayout.setEnableLoadMore(details.size() >= pageSize);

    }


    @Override
    public void initView() {
        super.initView();
        // The adapter must exist before readArguments, since it may start a load whose result
        // fills the adapter.
        initRefreshLayout();
        initAdapter();
        readArguments();  //获取参数
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_list, container, false);

        // Runs for every created view: a new adapter is built and, for init pages, page 1 is
        // requested again.
        initView();
        return binding.getRoot();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so handleShopList sees a value above 1 and appends.
        pageIndex ++;
        loadShops();  //每次上拉，数据增加１
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1; //每次下拉,数量重置为１
        loadShops();
    }



}
