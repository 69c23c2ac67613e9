/*
 * Lists the strategies the user has collected, page by page, with pull-to-refresh and load-more,
 * and lets each one be uncollected or collected again in place. onViewCreated runs initView, which
 * wires the adapter and refresh listener and then starts a refresh. onRefresh and onLoadMore set
 * pageIndex and call loadStrategies, which either replaces or appends rows. Tapping the collection
 * icon goes through confirmUncollect or straight to collectStrategy, whose success flips that
 * row's status locally instead of reloading the page. pageIndex is the paging state shared by
 * these methods, and binding is only set between onCreateView and onDestroyView.
 */
package com.galvolia.traveling.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.galvolia.traveling.R;
import com.galvolia.traveling.activity.MyCollectionActivity;
import com.galvolia.traveling.adapter.RaidersListAdapter;
import com.galvolia.traveling.databinding.FragmentCommonListBinding;
import com.galvolia.traveling.mode.AddCollecTravelsMode;
import com.galvolia.traveling.mode.MyPageCollecStrategyMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

@Route(path = "/travel/myCollectionRaidersFragment")
public class MyCollectionRaidersFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; every list and refresh-layout call in this
     * class goes through it.
     */
    private FragmentCommonListBinding binding;
    private RaidersListAdapter adapter;
    /**
     * A page that comes back with fewer rows than this is taken as the last page.
     */
    private int pageSize = 10;//每页的数量
    private int pageIndex = 1;//页数下标，从1开始

    public MyCollectionRaidersFragment() {
    }

    //收藏、取消收藏攻略
    // status：0,取消收藏，1，收藏
    private void collectStrategy(int status, String id, int position) {
        ((MyCollectionActivity) (getActivity())).selected = true;
        // The loading dialog shown here is dismissed in both the success and the error callback,
        // so each outcome of the request ends it.
        activity.showCustomDialog();
        new HttpUtil(activity).setPath("/my/addCollecStrategy")
                .setParamNames("status", "strategyId")
                .setParamValues(String.valueOf(status), id)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String json, String msg) {
                        LogUtils.log("获取公告=" + json);
                        activity.dismissCustomDialog();
                        AddCollecTravelsMode mode = new Gson().fromJson(json, AddCollecTravelsMode.class);
                        // Only code 200 counts as done. The row's status is then flipped from its
                        // current value rather than set to the value sent. Example: a row with
                        // status 1 is confirmed for uncollect, the request carries 0, and on
                        // success the row goes from 1 to 0 and notifyItemChanged rebinds just that
                        // item so its icon updates.
                        if (mode.getCode() == 200) {
                            ToastUtils.showMessageWithContext(activity, "操作成功");
                            if (adapter.getData().get(position).getStatus() == 1) {
                                adapter.getData().get(position).setStatus(0);
                            } else {
                                adapter.getData().get(position).setStatus(1);
                            }
                            adapter.notifyItemChanged(position);
                        } else {
                            ToastUtils.showMessageWithContext(activity, "操作失败");
                        }
                    }

                    @Override
                    public void error(String msg, String code) {
                        activity.dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, msg);
                    }
                });
    }

    /**
     * Posts the current pageIndex and pageSize. On success page 1 replaces the list and later
     * pages are appended; load-more is re-enabled first and switched off again when the page comes
     * back short.
     */
    private void loadStrategies() {
        new HttpUtil(activity).setPath("/my/pageCollecStrategy")
                .setParamNames("pageIndex", "pageSize")
                .setParamValues(pageIndex + "", pageSize + "")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String json, String msg) {
                        LogUtils.log("获取公告=" + json);
                        // Both finish calls run on every success, so whichever gesture started the
                        // request, refresh or load-more, has its indicator stopped.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.setEnableLoadMore(true);
                        MyPageCollecStrategyMode mode = new Gson().fromJson(json, MyPageCollecStrategyMode.class);
                        if (mode != null && mode.getData() != null) {
                            if (mode.getData().getRows() != null) {
                                // Example: with pageSize 10, a page of 7 rows disables load-more,
                                // so onLoadMore stops firing until the next successful response
                                // re-enables it.
                                if (mode.getData().getRows().size() < pageSize) {
                                    //说明没有更多数据了
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                                if (pageIndex == 1 && mode.getData().getRows() == null) { //假如只有一页数据，并且数据为空return
                                    adapter.setList(null);
                                    return;
                                }
                                // Page 1 replaces the adapter data, so a pull-to-refresh drops
                                // rows loaded from earlier pages.
                                if (pageIndex == 1) {
                                    adapter.setList(mode.getData().getRows());
                                } else {
                                    adapter.addData(mode.getData()
                                            .getRows());
                                }

                            }
                        }
                    }

                    @Override
                    public void error(String msg, String code) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // onLoadMore advanced pageIndex before this request, so a failure steps it
                        // back and the next load-more asks for the same page. Example: pageIndex
                        // 2, load-more sends 3, it fails, pageIndex returns to 2. Page 1 is never
                        // decremented.
                        if (pageIndex > 1) {
                            pageIndex = pageIndex - 1;
                        }
                        ToastUtils.showMessageWithContext(activity, msg);
                    }
                });
    }

    /**
     * Only uncollecting asks for confirmation. Confirm closes the dialog before starting the
     * request, and cancel just closes it with no change to the row.
     */
    private void confirmUncollect(int status, String id, int position) {
        //取消
        new CommitBaseDialog().showSimple(activity, "提示",
                "确认不再收藏这篇攻略吗？", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                        collectStrategy(status, id, position);
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        // Runs once binding has been inflated, since every step here uses binding.recyclerView or
        // binding.refreshLayout.
        adapter = new RaidersListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read through this fragment's adapter field, because the listener
                // parameter shadows it. terraceType 0 with isSelf 0 opens the other-user strategy
                // page. terraceType 0 with any other isSelf opens the user's own strategy page.
                // Any non-zero terraceType opens the platform strategy page. Each route gets the
                // strategyId as id.
                MyPageCollecStrategyMode.DataDTO.RowsDTO rowsDTO = MyCollectionRaidersFragment.this.adapter.getData().get(position);
                if (rowsDTO.getTerraceType() == 0) {
                    if (rowsDTO.getIsSelf() == 0) {
                        Map map = ARouterUtil.getMap();
                        map.put("id", rowsDTO.getStrategyId());
                        ARouterUtil.starActivity("/travel/OtherTravelStrategyActivity", map);
                    } else {
                        Map map = ARouterUtil.getMap();
                        map.put("id", rowsDTO.getStrategyId());
                        ARouterUtil.starActivity("/travel/MyTravelStrategyActivity", map);
                    }
                } else {
                    Map map = ARouterUtil.getMap();
                    map.put("id", rowsDTO.getStrategyId());
                    ARouterUtil.starActivity("/travel/ClassRoomTravelStrategyPlatformActivity", map);
                }
            }

        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                MyPageCollecStrategyMode.DataDTO.RowsDTO rowsDTO = MyCollectionRaidersFragment.this.adapter.getData().get(position);
                // Only the collection icon is handled. Status 1 goes through the confirmation
                // dialog with status 0, and any other status collects at once with status 1.
                if (view.getId() == R.id.iv_collection_states) {
                    if (rowsDTO.getStatus() == 1) {
                        confirmUncollect(0, rowsDTO.getStrategyId(), position);
                    } else {
                        collectStrategy(1, rowsDTO.getStrategyId(), position);
                    }
                }
            }
        });
        // The footer and empty view are attached once here; the empty view appears whenever the
        // adapter holds no rows.
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 60));
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView, 241, 78, R.mipmap.no_data_collection, "您还没有收藏哦～"));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Triggers onRefresh after a 200 ms delay, which loads page 1. The listener must be set on
        // the line before for that call to reach this fragment.
        binding.refreshLayout.autoRefresh(200);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Not attached to container, because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_list, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old view hierarchy after the fragment's view is
        // destroyed.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView is called here so the view from onCreateView already exists when the list and
        // refresh layout are set up.
        initView();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; loadStrategies' error path steps it back if the
        // request fails.
        pageIndex = pageIndex + 1;
        loadStrategies();
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Refresh always restarts from page 1, so the success path replaces the whole list.
        pageIndex = 1;
        loadStrategies();
    }
}
