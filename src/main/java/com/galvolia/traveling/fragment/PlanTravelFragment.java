/*
 * Lists the attributes of one tourist route and lets the user pick a stage in a dialog whose
 * confirmation is broadcast as a TravelEvent. initView runs from onCreateView: it attaches the
 * adapter, sets up pull-to-refresh and, guarded by needsLoad, reads the route id and sends the
 * first request once per fragment instance. requestRouteAttrs sends routeId with the fixed
 * travelType and firstStageAttr; onRefresh and reload repeat it, and finishLoading ends the
 * loading dialog and indicators whether the request succeeds or fails.
 */
package com.galvolia.traveling.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.PlanTravelRouteListAdapter;
import com.galvolia.traveling.databinding.FragmentPlanTravelBinding;
import com.galvolia.traveling.dialog.SelectPlanTravelDialog;
import com.galvolia.traveling.event.TravelEvent;
import com.galvolia.traveling.mode.TouristRouteAttrMode;
import com.galvolia.traveling.net.TravelApiImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;

import java.util.List;

public class PlanTravelFragment extends BaseFragment implements OnRefreshListener {
    private FragmentPlanTravelBinding binding;
    private PlanTravelRouteListAdapter adapter;
    private SelectPlanTravelDialog planDialog;
    /**
     * Set from the "id" argument, or empty when that key is absent.
     */
    private String routeId = "";
    /**
     * Sent unchanged with every request, together with firstStageAttr; nothing in this class
     * changes either.
     */
    private int travelType = 2;
    private String firstStageAttr = "1";
    /**
     * Cleared after the first load, so a later view recreation on the same instance neither
     * rereads the arguments nor requests again.
     */
    private boolean needsLoad = true;
    /**
     * Stores the route id under "id", which loadArgumentsOnce reads back.
     */
    public static PlanTravelFragment newInstance(String routeId, String releaseType) {
        PlanTravelFragment fragment = new PlanTravelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", routeId);
        bundle.putString("releaseType", releaseType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is only inflated when absent; initView runs on every view creation, reattaching
        // the kept adapter and rebuilding the refresh hooks.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_travel, container, false);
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
    public void initView() {
        super.initView();
        initRecyclerView();
        setupRefresh();
        loadArgumentsOnce();
    }

    private void initRecyclerView() {
        // The adapter outlives the view, so its rows reappear on the new RecyclerView without a
        // new request.
        if (adapter == null) adapter = new PlanTravelRouteListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Any row opens the stage dialog, preselected on the tapped row.
                showPlanDialog(position);
            }
        });
    }

    private void loadArgumentsOnce() {
        if (!needsLoad) return;
        needsLoad = false;
        routeId = getArguments().getString("id", "");
        requestRouteAttrs();
    }

    private void setupRefresh() {
        binding.refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; load-more is off here and is switched off again after
        // every reply.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestRouteAttrs();
    }

    private void requestRouteAttrs() {
        TravelApiImpl.queryTouristRouteAttrs((AppCompatActivity) getActivity(), new String[]{"id", "travelType", "loadFirstStageAttr"}, new String[]{routeId, travelType + "", firstStageAttr}, new TravelApiImpl.CommonCallback<List<TouristRouteAttrMode>>() {
            @Override
            public void onSuccess(List<TouristRouteAttrMode> response) {
                finishLoading();
                // A null or empty reply keeps the rows the adapter already holds and only shows a
                // toast.
                boolean isListEmpty = response == null || response.size() == 0;
                if (isListEmpty) {
                    ToastUtils.showToast(getActivity(), "暂无线路信息");
                } else {
                    adapter.setList(response);
                }
            }
            @Override
            public void onError(String error) {
                finishLoading();
                ToastUtils.showToast(getActivity(), error);
            }
        });
    }

    public void finishLoading() {
        // The custom dialog is dismissed before the binding check, so it still closes when the
        // view was destroyed while the request was pending.
        activity.dismissCustomDialog();
        if (binding == null) return;
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    public void reload() {
        requestRouteAttrs();
    }

    public void showPlanDialog(int position) {
        // Refuses when there are no routes or when the first route has no stage attributes; only
        // the first route's list is checked, whichever row was tapped.
        boolean userCancelInfoEmpty = adapter.getData() == null || adapter.getData().size() == 0 || adapter.getData().get(0).getStageAttrList().size() == 0;
        if (userCancelInfoEmpty) {
            ToastUtils.showToast(getActivity(), "该路线没有可选分期");
            return;
        }
        // Any dialog still showing is dismissed before a new one is built, so at most one is open.
        if (planDialog != null && planDialog.isShowing()) {
            planDialog.dismiss();
        }
        planDialog = new SelectPlanTravelDialog(getActivity());
        // The dialog gets the adapter's own route list and starts on the tapped position.
        planDialog.setRouteList(adapter.getData());
        planDialog.setSelectedIndex(position);
        planDialog.setOnSelectPlanTravelListener(new SelectPlanTravelDialog.OnSelectPlanTravelListener() {
            @Override
            public void onCancel(Object mode) {

            }

            @Override
            public void onConfirm(Object mode) {
                // Cancelling the dialog does nothing here; only a commit is broadcast,
                // leaving the order step to whichever listener handles
                // ACTIVITY_COMMIT_PLAN_TRAVEL_ORDER.
                LiveEventBus.get(TravelEvent.class).post(new TravelEvent(TravelEvent.ACTIVITY_COMMIT_PLAN_TRAVEL_ORDER));
            }
        });
        planDialog.show();
        // Logs only when show() has actually made the dialog visible.
        if (planDialog.isShowing()) {
            FunctionUtil.log("showSelectGoodsSpecDialog: 已显示");
        }
    }

}
