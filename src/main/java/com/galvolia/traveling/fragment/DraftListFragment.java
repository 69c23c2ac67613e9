/*
 * Shows the draft box as a two-column grid with at most two cards: one for travel-note drafts and
 * one for strategy drafts. Each card is built from a count and a picture returned by a single
 * server query. A pull to refresh queries the server again and notifies the RefreshInterface
 * supplied through newInstance. Tapping a card opens the matching draft activity by route path.
 * The card list is rebuilt from scratch on each successful response. Load-more is turned off and
 * only refresh is listened for. The card width is computed from the screen width before the
 * adapter is created.
 */
package com.galvolia.traveling.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.DraftListAdapter;
import com.galvolia.traveling.databinding.FragmentCommonListBinding;
import com.galvolia.traveling.mode.ItemDraftMode;
import com.galvolia.traveling.mode.QueryDraftMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.lnterface.RefreshInterface;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DraftListFragment extends BaseFragment implements OnRefreshListener, OnFragmentPagerSelect {
    /**
     * Screen width in pixels minus 50 dp, handed to the adapter's constructor.
     */
    private int itemWidth;
    private DraftListAdapter adapter;
    private FragmentCommonListBinding binding;
    /**
     * Reused across loads. It is cleared and refilled on each successful response before being
     * handed to the adapter.
     */
    private List<ItemDraftMode> items =new ArrayList<>();
    /**
     * Assigned only in newInstance. A fragment created any other way keeps null here and skips the
     * notification in onRefresh.
     */
    private RefreshInterface refreshListener;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 使用 DataBindingUtil 加载布局并绑定数据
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
        binding.refreshLayout.c(true);
        // Must be computed before initView, because the adapter receives the width when it is
        // constructed. For example, a 1080 px wide screen at density 3 gives 1080 − 150 = 930.
        itemWidth = getResources().getDisplayMetrics().widthPixels -dpToPx(50);
        initView();
        // The first query runs as soon as the view exists, without waiting for a refresh gesture.
        loadDrafts();
    }

    /**
     * 获取草稿箱中游记和攻略的草稿
     */
    private void loadDrafts() {
        new HttpUtil(activity)
                .setPath("/travels/queryDraft")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String message, String input) {
                        LogUtils.log("获取公告=" + message);
                        binding.refreshLayout.finishLoadMore();
                        QueryDraftMode mode = new Gson().fromJson(message, QueryDraftMode.class);
                        if (mode != null && mode.getData()!=null){
                            // Cleared first so that repeated refreshes do not pile up duplicate
                            // cards.
                            items.clear();
                            QueryDraftMode.DataDTO data = mode.getData();
                            // A card is added only when the count string is non-empty and parses
                            // above zero. If both counts are "0" or empty, the list ends up empty
                            // and the empty view shows.
                            if (!TextUtils.isEmpty(data.getTravelsDraft()) && Integer.parseInt(data.getTravelsDraft())>0){
                                // The label is stored as the card's name, and the click handler
                                // compares against it to choose which activity to open.
                                items.add(new ItemDraftMode(mode.getData().getTravelsDraft(), mode.getData().getTravelsPic(),"游记"));
                            }
                            if (!TextUtils.isEmpty(data.getStrategyDraft()) && Integer.parseInt(data.getStrategyDraft())>0){
                                items.add(new ItemDraftMode(mode.getData().getStrategyDraft(), mode.getData().getStrategyPic(),"攻略"));
                            }
                            // Reached only when the response has data. Otherwise the previous
                            // cards stay on screen.
                            adapter.setList(items);
                        }

                    }

                    @Override
                    public void error(String message, String detail) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.show(activity, message);
                    }
                });
    }
    /**
     * Converts using the current display density, and the cast drops any fraction. For example, 50
     * dp at density 2.0 gives 100 px, and 15 dp at density 1.5 gives 22.
     */
    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
   /**
    * Stores the callback directly on the new instance. This is the only place refreshListener gets
    * assigned.
    */
   public static DraftListFragment newInstance(RefreshInterface refreshInterface) {
        DraftListFragment fragment = new DraftListFragment();
        fragment.refreshListener = refreshInterface;
        return fragment;
    }
    @Override
    public void initView() {
        super.initView();
         adapter = new DraftListAdapter(itemWidth);
        // Two columns, so the two possible cards sit side by side.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity,2));
        binding.recyclerView.setAdapter(adapter);
        adapter.addFooterView(RecyclerViewUtils.getFooterView(activity,60));
        adapter.setEmptyView(RecyclerViewUtils.getEmptyView(activity, binding.recyclerView, 241, 78,R.mipmap.no_data_draft, "草稿箱空空如也～快去发布看看吧"));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads the row through the fragment's adapter field, because the parameter of the
                // same name shadows it. Any card whose name is not "游记" opens the strategy draft
                // screen.
                if (DraftListFragment.this.adapter.getData().get(position).name.equals("游记")){
                    ARouterUtil.starActivity("/travel/MyTravelNoteDraftActivity");
                }else {
                    ARouterUtil.starActivity("/travel/MyTravelStrategyDraftActivity");
                }
            }
        });
        // The draft query has no paging, so only refresh is enabled.
        binding.refreshLayout.setEnableLoadMore(false);
        // The fragment itself is the listener, so both pull gestures and autoRefresh end up in
        // onRefresh below.
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadDrafts();
        if (refreshListener != null) {
            refreshListener.refreshData();
        }
    }

    @Override
    public void onPageSelected() {

    }

    @Override
    public void refresh() {
        // Guarded because the binding is null before the view is created and again after
        // onDestroyView.
        if (binding!=null)
        binding.refreshLayout.autoRefresh(200);
    }
}
