/*
 * Lists the route packages for one travel id and lets the user pick one, sending the price of the
 * pick to the detail screen through a local broadcast on TravelDetailActivity.travelDetailAction.
 * Tapping the selected row again clears the pick and sends "0". The first load of each view only
 * fills the list. Later loads, such as those from resetSelection, also send "0" so the shown price
 * is reset along with the selection.
 */
package com.galvolia.traveling.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galvolia.traveling.R;
import com.galvolia.traveling.activity.TravelDetailActivity;
import com.galvolia.traveling.adapter.TravelOptionsListAdapter;
import com.galvolia.traveling.databinding.FragmentTravelOptionsBinding;
import com.galvolia.traveling.mode.TouristRouteAttrMode;
import com.galvolia.traveling.net.TravelApiImpl;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.List;

public class TravelOptionsFragment extends BaseFragment {

    private FragmentTravelOptionsBinding binding;
    /**
     * Read from the fragment arguments in loadOnce and sent as the "id" parameter.
     */
    private String travelId = "";
    private TravelOptionsListAdapter adapter;
    /**
     * Sent with each request and copied into the selection broadcast; no code here changes it from
     * 1.
     */
    private int travelType = 1;
    private String firstStageAttr = "";
    /**
     * Index of the selected package, or -1 when none is selected.
     */
    private int selectedPosition = -1;
    /**
     * pendingLoad lets the first request of each view run once. firstResultPending keeps that
     * first result from broadcasting a price reset.
     */
    private boolean pendingLoad = true;
    private boolean firstResultPending = true;

    public static TravelOptionsFragment newInstance(String id, String releaseType) {
        TravelOptionsFragment travelOptionsFragment = new TravelOptionsFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("releaseType", releaseType);
        travelOptionsFragment.setArguments(args);
        return travelOptionsFragment;
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // Expects the arguments set by newInstance; a fragment created any other way has none
        // here.
        String releaseType = getArguments().getString("releaseType", "");
        adapter = new TravelOptionsListAdapter(releaseType);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TouristRouteAttrMode mode = TravelOptionsFragment.this.adapter.getData().get(position);
                Intent intent = new Intent(TravelDetailActivity.travelDetailAction);
                // A second tap on the selected row deselects it and sends only a "0" amount, with
                // no payType or package id.
                if (selectedPosition == position) {
                    selectedPosition = -1;
                    intent.putExtra("payAmount", "0");
                    LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(intent);
                } else {
                    selectedPosition = position;
                    //有Hq价格时优先使用, 否则使用人民币价格
                    if (TextUtils.isEmpty(mode.getAttrHqSalePrice()) == false && Double.valueOf(mode.getAttrHqSalePrice()) > 0) {
                        intent.putExtra("payAmount", mode.getAttrHqSalePrice());
                        intent.putExtra("payType", 2);
                    } else {
                        intent.putExtra("payAmount", mode.getAttrRmbSalePrice());
                        intent.putExtra("payType", 1);
                    }
                    intent.putExtra("travelType", travelType);
                    intent.putExtra("touristRouteAttrId", mode.getId());//路线套餐Id
                    LocalBroadcastManager.getInstance(view.getContext()).sendBroadcast(intent);
                }
                // The whole list is rebound so the old selected row and the new one both redraw.
                TravelOptionsFragment.this.adapter.setPosition(selectedPosition);
                TravelOptionsFragment.this.adapter.notifyDataSetChanged();
            }
        });
        // Runs each time initView runs, so every new view gets a fresh layout manager and a fresh
        // adapter.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadOnce() {
        if (!pendingLoad) {
            return;
        }
        // Cleared before the request so a second call for the same view returns at once;
        // onDestroyView sets it back.
        pendingLoad = false;
        travelId = getArguments().getString("id", "");
        requestRouteAttrs();
    }

    /**
     * 套餐列表
     */
    private void requestRouteAttrs() {
        TravelApiImpl.queryTouristRouteAttrs((AppCompatActivity) getActivity(),
                new String[]{"id", "travelType", "loadFirstStageAttr"},
                new String[]{travelId, travelType + "", firstStageAttr},
                new TravelApiImpl.CommonCallback<List<TouristRouteAttrMode>>() {
                    @Override
                    public void onSuccess(List<TouristRouteAttrMode> mode) {
                        boolean isEmpty = mode == null || mode.size() == 0;
                        // The empty view is only set while the layout exists; the list below is
                        // still filled in either case.
                        if (isEmpty && binding != null) {
                            View emptyView = RecyclerViewUtils.createNoDataViewSimple(getActivity(), binding.recyclerView, 0, R.mipmap.travle_no_data, "暂无线路套餐");
                            adapter.setEmptyView(emptyView);
                        }
                        // Passes the current selection, -1 after resetSelection, so the highlight
                        // matches the new rows.
                        adapter.setPosition(selectedPosition);
                        adapter.setList(mode);
                        // The first result of a view is only shown; every later one broadcasts "0"
                        // to clear the chosen price.
                        if (firstResultPending) {
                            firstResultPending = false;
                            return;
                        }
                        Intent intent = new Intent(TravelDetailActivity.travelDetailAction);
                        intent.putExtra("payAmount", "0");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    }

                    @Override
                    public void onError(String str) {
                        ToastUtils.showMessageWithContext(getActivity(), str);
                    }
                });
    }

    /**
     * Clears the selection and reloads; that result is not a first result, so the detail screen is
     * told to reset its amount to "0".
     */
    public void resetSelection() {
        selectedPosition = -1;
        requestRouteAttrs();
    }

    @Override
    public void initView() {
        super.initView();
        initAdapter();
        loadOnce();
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An existing binding is reused. onDestroyView nulls it, so the next view is inflated
        // anew. initView runs on every call, and loadOnce requests once for each new view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel_options, container, false);
        }
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Both flags go back to true so the next view makes its own first request without
        // broadcasting a reset.
        pendingLoad = true;
        firstResultPending = true;
    }
}
