/*
 * Shows the accounts the signed-in user follows as a paged, pull-to-refresh list with a
 * follow/unfollow button on each row. onCreate sets up the title bar and calls initList to wire
 * the adapter, the row taps and the refresh listener; onResume triggers an automatic refresh, so
 * requestFocusList reloads page 1 each time the screen comes back. Toggles go through
 * requestToggleAttention, and an unfollow must first pass a confirmation dialog. A successful
 * reply flips the row's status flag locally, and dataChanged makes onDestroy post an update event
 * once any toggle has been attempted.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.traveling.mode.AddCollecTravelsMode;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityFocusFansBinding;
import com.galvolia.user.mode.MyPageAttentionList;
import com.galvolia.user.ui.adapter.MyFocusListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.ui.camera.global.Constant;

import java.util.Map;

@Route(path = "/user/myFocusActivity")
public class MyFocusActivity extends BaseActivity {

    private ActivityFocusFansBinding binding;
    private MyFocusListAdapter adapter;
    /**
     * Becomes true as soon as a toggle request starts, success or not, and stays true for the rest
     * of this instance.
     */
    private boolean dataChanged = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_focus_fans);
        binding.titleBinding.titleText.setText("我的关注");
        binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleBar.setBackgroundResource(R.color.white);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClicked);
        initList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The "update" message on this channel goes out only when a toggle was attempted on this
        // screen.
        if (dataChanged) {
            LiveEventBus.get(Constant.UPDATE_GET_MY_HOME).post("update");
        }
    }

    private void onBackClicked(View v) {
        goBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The delayed auto refresh calls the onRefresh listener from initList, which resets
        // pageIndex to 1 before requesting; initList must already have set that listener.
        binding.refresh.autoRefresh(200);
    }

    //获取关注列表
    private void requestFocusList() {
        // The page number and size go out as strings, so the first refresh sends pageIndex "1" and
        // pageSize "10".
        new HttpUtil(activity).setPath("/my/pageAttentionList")
                .setParamNames("pageIndex", "pageSize")
                .setParamValues(pageIndex + "", pageSize + "")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String message) {
                        LogUtils.log("获取公告=" + response);
                        // Spinners are stopped and load-more re-enabled on every reply; the
                        // short-page check below is the only thing that turns load-more off again.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        binding.refresh.setEnableLoadMore(true);
                        dismissCustomDialog();
                        MyPageAttentionList mode = new Gson().fromJson(response, MyPageAttentionList.class);
                        // A body that parses to nothing, or one without a data block, leaves the
                        // shown list and load-more state as they were.
                        if (mode != null && mode.getData() != null) {
                            // With pageSize 10, a page of 4 rows or a null row list means no
                            // further pages, so load-more is disabled; a full page of 10 keeps it
                            // on.
                            if (mode.getData().getRows() == null || mode.getData().getRows().size() < pageSize) {
                                binding.refresh.setEnableLoadMore(false);
                            }
                            // An empty first page clears the list so the adapter's no-data view
                            // appears.
                            if (pageIndex == 1 && mode.getData().getRows() == null) {
                                adapter.setList(null);
                                return;
                            }
                            // A refresh replaces all rows with page 1, while each later page is
                            // appended to the rows already shown.
                            if (pageIndex == 1) {
                                adapter.setList(mode.getData().getRows());
                            } else {
                                adapter.addData(mode.getData().getRows());
                            }
                        }
                    }

                    @Override
                    public void error(String body, String msg) {
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        // Rolls back the load-more increment so a retry fetches the page that
                        // failed; if page 2 fails, pageIndex returns to 1, and a failed refresh
                        // leaves it at 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, body);
                    }
                });
    }

    //关注或取消关注
    private void requestToggleAttention(int status, String myMessageId, String id, int position) {
        // Marked before sending, so onDestroy still posts the update even when this request fails.
        dataChanged = true;
        showCustomDialog();
        new HttpUtil(activity).setPath("/my/attentionAction")
                .setParamNames("status", "myMessageId", "id")
                .setParamValues(String.valueOf(status), myMessageId, id)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String message) {
                        LogUtils.log("获取公告=" + response);
                        dismissCustomDialog();
                        AddCollecTravelsMode fromJson = new Gson().fromJson(response, AddCollecTravelsMode.class);
                        // Code 200 means success: the row's status flips locally, 1 to 0 or any
                        // other value to 1, and only that row is redrawn, with no list reload.
                        if (fromJson.getCode() == 200) {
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
                    public void error(String body, String msg) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, body);
                    }
                });
    }

    /**
     * pageSize is both the requested page length and the last-page threshold; pageIndex is 1-based
     * and moved by refresh, load-more and failed load-mores.
     */
    private int pageSize = 10;
    private int pageIndex = 1;

    private void initList() {
        adapter = new MyFocusListAdapter();
        binding.mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.mRecycler.setAdapter(adapter);
        // The listener's adapter is generic, so its item is cast to the row type. Tapping the
        // avatar opens that user's page with the row's oUserId; the action button sends the row's
        // myMessageId and id, and a row with status 1 is unfollowed with status 0 only after
        // confirmation, while any other status follows at once with status 1.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyPageAttentionList.DataDTO.RowsDTO item = (MyPageAttentionList.DataDTO.RowsDTO) adapter.getData().get(position);
            if (view.getId() == R.id.avatar) {
                openUserHome(item.getoUserId());
            } else if (view.getId() == R.id.tv_action) {
                if (item.getStatus() == 1) {
                    showUnfollowConfirm(0, item.getMyMessageId(), item.getId(), position);
                } else {
                    requestToggleAttention(1, item.getMyMessageId(), item.getId(), position);
                }
            }
        });
        binding.mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.mRecycler.setAdapter(adapter);
        // Adds a 60-unit footer and the empty view with the no-following message, shown when the
        // first page has no rows.
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 60));
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.mRecycler, 241, 0, R.mipmap.no_data_fans_focus, "您还没有关注哦～"));
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                requestFocusList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestFocusList();
            }
        });
    }

    /**
     * The request with the given status, myMessageId, id and position is sent only from
     * onSecondaryAction; onPrimaryAction closes the dialog without a request.
     */
    private void showUnfollowConfirm(int status, String myMessageId, String id, int position) {
        new CommitBaseDialog().showSimple(activity, "提示", "确认不再关注该用户吗？", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onPrimaryAction(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSecondaryAction(BaseDialog dialog) {
                dialog.dismiss();
                requestToggleAttention(status, myMessageId, id, position);
            }
        });
    }

    /**
     * Routes to another user's home page with the id stored under the key "userId".
     */
    private void openUserHome(String userId) {
        Map<String, Object> newMap = ARouterUtil.getMap();
        newMap.put("userId", userId);
        ARouterUtil.starActivity("/travel/OtherPeopleTravelHomeActivity", newMap);
    }
}
