/*
 * Shows the user's travel-note drafts in a two-column staggered grid, loaded page by page through
 * TravelApiImpl.getMyTravelNotes with a fixed isPass value of "3" plus pageIndex and pageSize. The
 * activity is its own refresh and load-more listener: refresh resets pageIndex to 1, load-more
 * raises it, and both call requestDrafts, which hands results to showDrafts to replace or extend
 * the list. Tapping a card opens it for a result, and any RESULT_OK return reloads from page 1. A
 * draft is deleted after a confirmation dialog, through a /travels/delTravels request followed by
 * a reload, an optional callback and a LiveEventBus post.
 */
package com.galvolia.traveling.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.TravelNoteDraftListAdapter;
import com.galvolia.traveling.databinding.ActivityMyTravelNoteDraftBinding;
import com.galvolia.traveling.mode.MyTravelNotesMode;
import com.galvolia.traveling.net.TravelApiImpl;
import com.galvolia.traveling.utils.CatchActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.RefreshInterface;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.ui.camera.global.Constant;

import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

@Route(path = "/travel/MyTravelNoteDraftActivity")
public class MyTravelNoteDraftActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    private ActivityMyTravelNoteDraftBinding binding;
    private int pageSize = 10;
    private int pageIndex = 1;
    private TravelNoteDraftListAdapter adapter;
    private int itemWidth;
    /**
     * Notified after a successful delete, only when non-null.
     */
    private RefreshInterface refreshCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_travel_note_draft);
        // init must come first, because the callbacks of requestDrafts use the adapter and the
        // refresh layout that it sets up.
        init();
        initData();
    }

    private void initData() {
        requestDrafts();
    }

    private void initViews() {
        // Both calls register this same object, so refresh reaches onRefresh either way, and the
        // second call also routes load-more to onLoadMore.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.titleBinding.titleView.setText("游记草稿");
        binding.titleBinding.titleView.setTextColor(ContextCompat.getColor(activity,R.color.black_33));
        binding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleBar.setBackgroundResource(R.color.white);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClicked);
        // The contains check keeps this instance from appearing twice in
        // CatchActivity.activityList if initViews runs again.
        if (!CatchActivity.activityList.contains(this)) {
            CatchActivity.addActivity(this);
        }
    }

    private void init() {
        initViews();
        initRecyclerView();
    }

    private void onBackClicked(View view) {
        this.goBack();
    }


    /**
     * Unlike stopRefreshing, this also calls setEnableLoadMore(false). It runs only on a request error.
     */
    private void finishLoading() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void requestDrafts() {
        // Values are sent as strings in name order; the second page sends "3", "2" and "10".
        // Success goes to showDrafts, and failure runs finishLoading, which also turns load-more
        // off.
        TravelApiImpl.getMyTravelNotes(this, new String[]{"isPass", "pageIndex", "pageSize"}, new String[]{"3", pageIndex + "", pageSize + ""}, new TravelApiImpl.CommonCallback<List<MyTravelNotesMode>>() {
            @Override
            public void onSuccess(List<MyTravelNotesMode> result) {
                showDrafts(result);
            }

            @Override
            public void onError(String message) {
                finishLoading();
                ToastUtils.showMessageWithContext(MyTravelNoteDraftActivity.this, message);
            }
        });
    }

    private void stopRefreshing() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    public void deleteTravel(String id) {
        // The progress dialog covers the whole request, and both outcomes dismiss it.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/travels/delTravels")
                .setParamNames("id")
                .setParamValues(id)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String jsonObject, String code) {
                        dismissCustomDialog();
                        // Reloads from page 1 so the deleted card disappears, then notifies
                        // refreshCallback if set, and posts an empty string on
                        // MINE_FRAGMENT_UPDATE for any observers of that key.
                        onRefresh(binding.refreshLayout);
                        if (refreshCallback != null) {
                            refreshCallback.refreshData();
                        }
                        LiveEventBus.get(Constant.MINE_FRAGMENT_UPDATE).post("");
                    }

                    @Override
                    public void error(String message, String code) {
                        ToastUtils.showMessageWithContext(activity, message);
                        dismissCustomDialog();
                    }
                });
    }



    public void initRecyclerView() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Card width is the screen width minus 50 dp converted to pixels; a 1080 px screen at
        // density 3 gives 1080 - 150 = 930 px, which is passed to the adapter.
        itemWidth = displayMetrics.widthPixels - AutoSizeUtils.dp2px(this, 50);

        adapter = new TravelNoteDraftListAdapter(itemWidth);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyTravelNotesMode mode = (MyTravelNotesMode) MyTravelNoteDraftActivity.this.adapter.getData().get(position);
                Map<String, Object> parameterMap = ARouterUtil.getMap();
                parameterMap.put("id", mode.getId());
                // Opens the draft with request code 778; onActivityResult does not check the code,
                // so any RESULT_OK return reloads the list.
                ARouterUtil.starActivityForResult(activity, "/travel/MyTravelNotesActivity", parameterMap, 778);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row comes from the activity's adapter field at the tapped position. Only the
                // child view tv_thumbsUp opens the delete dialog, and other child clicks do
                // nothing.
                MyTravelNotesMode mode = (MyTravelNotesMode) MyTravelNoteDraftActivity.this.adapter.getData().get(position);
                if (view.getId() == R.id.tv_thumbsUp) {
                    new CommitBaseDialog().showSimple(activity, "提示", "确认要删除这篇游记吗？",
                            "确认",
                            "取消",
                            false,
                            0, new CommitBaseDialog.OnShowListener() {
                                @Override
                                public void onPrimaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onSecondaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                    deleteTravel(mode.getId());
                                }
                            });
                }
            }
        });

        // Two spans, with orientation 1, which is StaggeredGridLayoutManager.VERTICAL; the item
        // animator is removed, so replacing the list plays no change animations.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, 1);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                StaggeredGridLayoutManager.LayoutParams itemParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // Gap between the two columns
                if (itemParams.getSpanIndex() != -1) {
                    if (itemParams.getSpanIndex() % 2 == 0) {
                        outRect.right = 20;
                    } else {
                        outRect.left = 20;
                    }
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // The footer is added after the adapter is attached, with argument 60, and stays below the
        // grid.
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 60));
    }

    public void showDrafts(List<MyTravelNotesMode> list) {
        // Both indicators are stopped first, so every return path below leaves them finished.
        stopRefreshing();
        boolean listEmpty = false;
        // null and an empty list are treated the same.
        if (list == null || list.size() == 0) {
            listEmpty = true;
        }

        // An empty first page sets the empty view and clears the data. An empty later page only
        // calls setEnableLoadMore(false) and keeps the loaded data.
        if (pageIndex == 1 && listEmpty) {
            adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView, 241, 78, R.mipmap.no_data_draft, "暂无游记"));
            adapter.setList(null);
            return;
        } else if (listEmpty) {
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        } else if (pageIndex == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
        // A full page calls setEnableLoadMore(true), for example 10 rows with pageSize 10, while 7 rows calls
        // setEnableLoadMore(false). A full last page leads to one more request that comes back empty and is
        // handled above.
        binding.refreshLayout.setEnableLoadMore(list.size() >= pageSize);
    }

    /**
     * pageIndex is raised before requestDrafts so the request asks for the next page.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        requestDrafts();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Also runs after a delete and after any RESULT_OK return, so all of these restart at page
        // 1 and replace the list.
        pageIndex = 1;
        requestDrafts();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so a successful result from any request, including 778,
        // reloads from page 1.
        if (resultCode == RESULT_OK) {
            onRefresh(binding.refreshLayout);
        }
    }
}
