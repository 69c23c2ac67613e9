/*
 * Shows the trip entries of one tourist route as a paged vertical list, loaded 50 rows at a time
 * for an id passed in the arguments Bundle. All wiring happens in initView, which onCreateView
 * calls right after inflating. This means the adapter, the refresh listeners and the first request
 * are all set up before the view is returned. A refresh reloads page 1 and scrolls back to the
 * top. Load-more appends the next page and rolls the page counter back if the request fails.
 * reloadFirstPage lets the host restart from page 1 without a gesture.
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

import com.google.gson.Gson;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.LineItineraryListAdapter;
import com.galvolia.traveling.databinding.FragmentLineItineraryBinding;
import com.galvolia.traveling.mode.MyTravelRouteMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.ToastUtils;

public class LineItineraryFragment extends BaseFragment {
    /**
     * Stays empty until loadArguments reads it. While it is empty, loadItinerary sends nothing.
     */
    private String travelId = "";
    /**
     * pageSize is also the threshold that detects the last page.
     */
    private int pageSize = 50, pageIndex = 1;
    private FragmentLineItineraryBinding binding;
    private LineItineraryListAdapter adapter;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. The
     * route id travels in the arguments Bundle instead.
     */
    public LineItineraryFragment() {
    }

    public static LineItineraryFragment newInstance(String id) {
        LineItineraryFragment fragment = new LineItineraryFragment();
        Bundle args = new Bundle();
        // loadArguments reads this key back, defaulting to "" when it is missing.
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        adapter = new LineItineraryListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupRefreshListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before loading because the request is built from the current
                // pageIndex.
                pageIndex++;
                loadItinerary();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadItinerary();
            }
        });
    }

    private void loadItinerary() {
        // Returns before the progress dialog is shown, so an empty id produces neither a dialog
        // nor a request.
        if (travelId.isEmpty()) return;

        // Shown for every load, including load-more, and dismissed in both callbacks.
        activity.showCustomDialog();
        new HttpUtil(activity)
                .setPath("/goodsTouristRoute/queryTouristRouteTrip")
                .setParamNames("touristRouteId", "pageIndex", "pageSize")
                .setParamValues(travelId, pageIndex + "", pageSize + "")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String message, String input) {
                        activity.dismissCustomDialog();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Re-enabled first so the row count check below decides the final state.
                        binding.refreshLayout.setEnableLoadMore(true);

                        MyTravelRouteMode modelUtil =  new Gson().fromJson(message, MyTravelRouteMode.class);
                        if (modelUtil != null && modelUtil.getData() != null) {
                            // For example, 50 rows keeps load-more on, while 12 rows switches it
                            // off.
                            if (modelUtil.getData().getRows() == null || modelUtil.getData().getRows().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            // A null first page clears the list.
                            if (pageIndex == 1 && modelUtil.getData().getRows() == null) {
                                adapter.setList(null);
                                return;
                            }
                            if (pageIndex == 1) {
                                adapter.setList(modelUtil.getData().getRows());
                                // The scroll back to the top is posted 500 ms after the first page
                                // is set. This way, a refresh that replaces a scrolled list starts
                                // from the top.
                                binding.recyclerView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.recyclerView.scrollToPosition(0);
                                    }
                                },500);
                            } else if (modelUtil.getData().getRows() != null) {
                                adapter.addData(modelUtil.getData().getRows());
                            }
                        }
                    }

                    @Override
                    public void error(String message, String detail) {
                        // Undoes the load-more increment so the same page is requested again next
                        // time. Page 1 is never decremented.
                        if (pageIndex > 1) pageIndex--;
                        activity.dismissCustomDialog();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.show(activity, message);
                    }
                });
    }

    public void loadArguments() {
        // Read only here, so the id is fixed from the first initView onward.
        travelId = getArguments().getString("id", "");
        loadItinerary();
    }

    /**
     * Resets the page and reloads without touching the refresh indicator.
     */
    public void reloadFirstPage() {
        pageIndex = 1;
        loadItinerary();
    }

    @Override
    public void initView() {
        super.initView();
        setupRecyclerView();
        setupRefreshListener();
        // Runs after both setup calls, because the callbacks of the first load use the adapter and
        // the refresh layout.
        loadArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_line_itinerary, container, false);
        // Called only after binding is assigned, because every setup step goes through the
        // binding.
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
