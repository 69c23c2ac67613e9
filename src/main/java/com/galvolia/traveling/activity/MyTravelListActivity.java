/*
 * Lists the user's travel routes page by page from /goodsTouristRoute/myTourist, with
 * pull-to-refresh, load-more, item taps that open the editor for that route, and a button that
 * opens the add-route screen. pageIndex is the one shared cursor: refresh and onResume reset it to
 * 1, load-more raises it, and a failed request lowers it again. Each response either replaces the
 * list (page 1) or appends to it. The screen then switches between the list and an empty
 * background, depending on whether the adapter holds any rows.
 */
package com.galvolia.traveling.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.MyTravelListAdapter;
import com.galvolia.traveling.databinding.ActivityMyTravelListBinding;
import com.galvolia.traveling.mode.MyTravelListMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ToastUtils;

import java.util.Map;

@Route(path = "/travel/TravelMyListActivity")
public class MyTravelListActivity extends BaseActivity {
    private ActivityMyTravelListBinding binding;
    /**
     * Rows per request; a response with fewer rows than this is treated as the last page.
     */
    private int pageSize = 10;
    /**
     * 1-based page number sent with each request.
     */
    private int pageIndex = 1;
    /**
     * Becomes true on the first successful load, so onResume reloads only after that; the resume
     * that follows onCreate therefore does not send a second request alongside the first.
     */
    private boolean hasLoaded = false;
    private MyTravelListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_travel_list);
        binding.titleBinding.titleView.setText("我的旅行");
        binding.titleBinding.titleView.setTextColor(ContextCompat.getColor(activity,R.color.black_33));
        binding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleBar.setBackgroundResource(R.color.white);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClicked);

        initRecyclerView();
        // First request; later loads come from onResume, refresh and load-more.
        loadTravelList();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) {
            if (hasLoaded) {
                // Each return to this screen after a successful load restarts at page 1, so the
                // response replaces the list instead of being appended.
                pageIndex = 1;
                loadTravelList();
            }
        }
    }

    private void onBackClicked(View view) {
        this.goBack();
    }

    private void loadTravelList() {
        showCustomDialog();
        // Both values are sent as strings; a second page sends pageIndex "2" and pageSize "10".
        new HttpUtil(activity)
                .setPath("/goodsTouristRoute/myTourist")
                .setParamNames("pageIndex", "pageSize")
                .setParamValues(pageIndex + "", pageSize + "")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String jsonObject, String message) {
                        LogUtils.log("旅行路线=" + jsonObject);
                        hasLoaded = true;
                        // Both indicators are finished whichever gesture started the request, and
                        // load-more is enabled again before the page-size check below may turn it
                        // off.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.setEnableLoadMore(true);
                        dismissCustomDialog();
                        // A null parse result or null data skips the list update and goes straight
                        // to the empty-state check, which then reflects whatever the adapter
                        // already holds.
                        MyTravelListMode listMode = new Gson().fromJson(jsonObject, MyTravelListMode.class);
                        if (listMode != null && listMode.getData() != null) {
                            // A missing or short page, such as 7 rows with pageSize 10, is
                            // followed by setEnableLoadMore(false), applied after the setEnableLoadMore(true) above.
                            if (listMode.getData().getRows() == null || listMode.getData().getRows().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }

                            // A first page without rows clears the adapter and then goes on to the
                            // visibility switch below.
                            if (pageIndex == 1 && listMode.getData().getRows() == null) {
                                adapter.setList(null);
                            }

                            // Page 1 replaces the adapter contents, and a later page is appended
                            // only when it has rows.
                            if (pageIndex == 1) {
                                adapter.setList(listMode.getData().getRows());
                            } else if (listMode.getData().getRows() != null) {
                                adapter.addData(listMode.getData().getRows());
                            }
                        }
                        // Empty list: show the empty background instead of the list
                        if (adapter.getData().size() == 0) {
                            // The empty state hides the list, shows the no-travel image as the
                            // root background, and blanks the title on a transparent bar; the else
                            // branch restores the list, the title and the white bar.
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.refreshLayout.setVisibility(View.INVISIBLE);
                            binding.rootLayout.setBackgroundResource(R.mipmap.no_travel_icon);
                            binding.titleBinding.titleView.setText("");
                            binding.titleBinding.titleBar.setBackgroundResource(R.color.transparent);
                        } else {
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                            binding.rootLayout.setBackgroundResource(R.color.grey_f4);
                            binding.titleBinding.titleView.setText("我的旅行");
                            binding.titleBinding.titleBar.setBackgroundResource(R.color.white);
                        }
                    }

                    @Override
                    public void error(String message, String code) {
                        // Reverses the increment made by onLoadMore, so the next load-more asks
                        // for the same page again; a failure on page 3 leaves pageIndex at 2, and
                        // the next load-more requests 3 again. Page 1 stays at 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, message);
                    }
                });
    }

    private void initRecyclerView() {
        adapter = new MyTravelListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is read from the activity's adapter field, not from the listener
                // parameter, and its id is passed as "id" to the edit screen.
                MyTravelListMode.DataDTO.RowsDTO rowsDTO = (MyTravelListMode.DataDTO.RowsDTO) MyTravelListActivity.this.adapter.getData().get(position);
                Map<String, Object> parameterMap = ARouterUtil.getMap();
                parameterMap.put("id", rowsDTO.getId());
                ARouterUtil.starActivity("/travel/EditTravelActivity", parameterMap);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; the error path lowers it again.
                pageIndex++;
                loadTravelList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so the response replaces the whole list.
                pageIndex = 1;
                loadTravelList();
            }
        });

        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add screen with no parameters; the list picks up changes through the
                // onResume reload when the user comes back.
                ARouterUtil.starActivity("/travel/AddTravelRouteActivity");
            }
        });

    }
}
