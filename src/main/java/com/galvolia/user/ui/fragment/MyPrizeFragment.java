/*
 * Shows a paged list of the user's prizes for one status and lets the user claim or view each
 * prize. Paging runs through loadMyPrizes and the shared pageIndex, which onRefresh and onLoadMore
 * set. A row's action button picks a path from the prize's status and type: open the detail screen
 * with the prize as JSON, claim it directly through receiveAward, or open a delivery-information
 * screen that reports back. A RESULT_OK for request code 100 from that screen, or the secondary
 * action of the dialog shown after a direct claim, reloads the list through refresh().
 */
package com.galvolia.user.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.galvolia.traveling.databinding.FragmentCommonListBinding;
import com.galvolia.user.R;
import com.galvolia.user.mode.MyPrizeMode;
import com.galvolia.user.mode.PrizeMode;
import com.galvolia.user.ui.adapter.MyPrizeListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.Map;

public class MyPrizeFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {
    /**
     * Binding of the shared fragment_common_list layout, which provides refreshLayout and
     * recyclerView. It is null between onDestroyView and onCreateView.
     */
    private FragmentCommonListBinding binding;
    private MyPrizeListAdapter adapter;
    /**
     * Sent to the server as the status filter and not used anywhere else here. onCreate reads it
     * from the arguments.
     */
    private int status = 1;
    private int pageSize = 10;
    /**
     * One-based page to request next. onRefresh and onLoadMore change it, and the error callback
     * steps it back after a failed page.
     */
    private int pageIndex = 1;

    /**
     * Puts status in the arguments bundle for onCreate to read back, including after the system
     * recreates the fragment.
     */
    public static MyPrizeFragment newInstanceWithStatus(int status) {
        MyPrizeFragment fragment = new MyPrizeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Posts pageIndex, pageSize and status. Page 1 replaces the adapter's list and later pages are
     * appended.
     */
    private void loadMyPrizes() {
        new HttpUtil(activity).setPath("/myLuckyDraw/myPrize")
                .setParamNames("pageIndex", "pageSize", "status")
                .setParamValues("" + pageIndex, "" + pageSize, status + "")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.setEnableLoadMore(true);
                        activity.dismissCustomDialog();
                        MyPrizeMode mode = new Gson().fromJson(response, MyPrizeMode.class);
                        // A null body, or null rows on a later page, leaves the current list as it
                        // is.
                        if (mode == null || (mode.getRows() == null && pageIndex != 1)) return;
                        // A short page ends paging. With pageSize 10, a page of 4 rows turns
                        // load-more off, while a page of 10 keeps it on.
                        if (mode.getRows() == null || mode.getRows().size() < pageSize) {
                            binding.refreshLayout.setEnableLoadMore(false);
                        }
                        if (pageIndex == 1 && mode.getRows() == null) {
                            adapter.setList(null);
                            return;
                        }
                        if (pageIndex == 1) {
                            adapter.setList(mode.getRows());
                        } else {
                            adapter.addData(mode.getRows());
                        }
                    }

                    @Override
                    public void error(String msg, String code) {
                        // Lets the next load-more ask for the same page again. A failure on page 2
                        // leaves pageIndex at 1, and the next onLoadMore requests 2 again.
                        if (pageIndex > 1) pageIndex--;
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.showMessageWithContext(activity, msg);
                        activity.dismissCustomDialog();
                    }
                });
    }

    /**
     * Claims a prize without delivery details, sending the id with an empty address, phone and
     * recipient. name and value are used only in the success text, so a name with value 5 shows as
     * name*5.
     */
    private void receiveAward(String id, String value, String name) {
        activity.showCustomDialog();
        new HttpUtil(activity).setPath("/myLuckyDraw/receiveAward")
                .setParamNames("blindBboxAwardId", "harvestAddress", "harvestPhone", "harvester")
                .setParamValues(id, "", "", "")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        activity.dismissCustomDialog();
                        // The success dialog appears without checking a response code. Only its
                        // secondary action reloads the list; the primary action just closes it.
                        new CommitBaseDialog().showWithIcon(activity, R.mipmap.dialog_head_top_prize, "", "成功领取" + name + "*" + value, "我知道了", "", false, 0, new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onPrimaryAction(BaseDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onSecondaryAction(BaseDialog dialog) {
                                dialog.dismiss();
                                MyPrizeFragment.this.refresh();
                            }
                        });
                    }

                    @Override
                    public void error(String msg, String code) {
                        ToastUtils.showMessageWithContext(activity, msg);
                        activity.dismissCustomDialog();
                    }
                });
    }

    /**
     * Serializes the whole prize to JSON with Gson and passes it as the "prizeMode" route extra,
     * so the detail screen gets the row as already loaded instead of fetching it again.
     */
    private void openPrizeDetail(PrizeMode mode) {
        Gson gson = new Gson();
        String val = gson.toJson(mode);
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("prizeMode", val);
        ARouterUtil.starActivity("/user/myPrizeDetailActivity", map);
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new MyPrizeListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Reads the row by adapter position before looking at the clicked view.
                PrizeMode mode = adapter.getData().get(i);
                if (view.getId() == R.id.actionBtn) {
                    // Status 2 opens the detail only for prize type 2. For other types the click
                    // does nothing.
                    if (mode.getStatus() == 2) {
                        if (mode.getPrizeType() == 2) {
                            openPrizeDetail(mode);
                        }
                    } else if (mode.getStatus() == 3) {
                        openPrizeDetail(mode);
                    } else {
                        String id = mode.getId();
                        Log.d("====", id);
                        // 奖品类型为2时先填写收货信息，其余直接领取
                        if (mode.getPrizeType() == 2) {
                            // LogisticsCenter.completion resolves the route into a destination
                            // class and extras. The screen is then started through this fragment's
                            // startActivityForResult with request code 100, so its result comes
                            // back to onActivityResult here.
                            Postcard postcard = ARouter.getInstance()
                                    .build("/user/deliveryInformationActivity")
                                    .withString("blindBoxPrizeId", id);
                            LogisticsCenter.completion(postcard);
                            Intent intent = new Intent(getContext(), postcard.getDestination());
                            intent.putExtras(postcard.getExtras());
                            startActivityForResult(intent, 100);
                        } else {
                            receiveAward(id, mode.getPrizeNum(), mode.getPrizeName());
                        }
                    }
                }
            }
        });
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView,
                241, 78, R.mipmap.prize_list_null, "暂无奖品，快去拆盲盒吧"));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Fires onRefresh after 100 ms, which loads page 1.
        binding.refreshLayout.autoRefresh(100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request code 100 reloads the list. Cancelled or unrelated results
        // are ignored.
        if (resultCode != Activity.RESULT_OK) return;
        if (100 != requestCode) return;
        refresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the status stored by newInstanceWithStatus. The fragment needs those arguments to
        // be set.
        status = getArguments().getInt("status");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void refresh() {
        // Does nothing while the view is gone and binding is null.
        if (binding != null) binding.refreshLayout.autoRefresh(100);
    }

    @Override
    public void onPageSelected() {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before the request. A failed load steps it back.
        pageIndex++;
        loadMyPrizes();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarts at page 1, so the success callback replaces the list.
        pageIndex = 1;
        loadMyPrizes();
    }
}
