/*
 * Shows the signed-in user's fans as a paged, pull-to-refresh list and lets each row be followed
 * or unfollowed. onCreate sets up the title bar and calls initList, which wires the adapter, the
 * row clicks and the refresh listener; onResume then starts an automatic refresh, so every return
 * to the screen reloads from page 1 through requestFansList. Tapping a row's action button either
 * sends a follow request at once or, for an unfollow, asks for confirmation first. A successful
 * reply flips that row's isAttention flag in place, and any started toggle sets dataChanged, which
 * makes onDestroy post an update event.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.traveling.mode.AddCollecTravelsMode;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityFocusFansBinding;
import com.galvolia.user.mode.MyPageAttentionList;
import com.galvolia.user.ui.adapter.MyFansListAdapter;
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

@Route(path = "/user/myFansActivity")
public class MyFansActivity extends BaseActivity {

    private ActivityFocusFansBinding binding;
    private MyFansListAdapter adapter;
    /**
     * Set once a follow or unfollow request is sent, whether or not it succeeds, and never reset,
     * so onDestroy posts at most one update per screen instance.
     */
    private boolean dataChanged = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_focus_fans);
        binding.titleBinding.titleText.setText("我的粉丝");
        binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleBar.setBackgroundResource(R.color.white);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClicked);
        initList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listeners on this channel get the "update" message only if a toggle was attempted here,
        // so leaving without touching a row sends nothing.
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
        // After a 200 ms delay this fires the refresh listener set in initList, which resets
        // pageIndex to 1, so initList has to have run in onCreate before the first onResume.
        binding.refresh.autoRefresh(200);
    }

    //获取粉丝列表
    private void requestFansList() {
        // Posts the current pageIndex and pageSize as strings, so a load-more from page 2 sends
        // pageIndex "3" and pageSize "10".
        new HttpUtil(activity).setPath("/my/pageFansList")
                .setParamNames("pageIndex", "pageSize")
                .setParamValues(pageIndex + "", pageSize + "")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String message) {
                        LogUtils.log("获取公告=" + response);
                        // Both finish calls run on every reply so whichever spinner started the
                        // request stops; load-more is enabled again here and only switched off
                        // below when the page comes back short.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        binding.refresh.setEnableLoadMore(true);
                        dismissCustomDialog();
                        MyPageAttentionList mode = new Gson().fromJson(response, MyPageAttentionList.class);
                        // If the body parses to nothing or has no data block, the list is left
                        // unchanged and load-more stays enabled.
                        if (mode != null && mode.getData() != null) {
                            // A page shorter than pageSize is taken as the last one: with pageSize
                            // 10, a reply of 7 rows disables load-more, while exactly 10 rows
                            // leaves it on even if the next page turns out empty.
                            if (mode.getData().getRows() == null || mode.getData().getRows().size() < pageSize) {
                                binding.refresh.setEnableLoadMore(false);
                            }
                            // A null row list on page 1 clears the adapter, which then shows the
                            // no-fans view set in initList.
                            if (pageIndex == 1 && mode.getData().getRows() == null) {
                                adapter.setList(null);
                                return;
                            }
                            // Page 1 replaces the whole list, so a refresh drops rows loaded
                            // earlier; later pages append after what is already shown.
                            if (pageIndex == 1) {
                                adapter.setList(mode.getData().getRows());
                            } else {
                                adapter.addData(mode.getData().getRows());
                            }
                        }
                    }

                    @Override
                    public void error(String body, String msg) {
                        // Undoes the increment made in onLoadMore so the next load-more asks for
                        // the same page again; for example, a failed page 3 leaves pageIndex at 2,
                        // and page 1 is never lowered.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, body);
                    }
                });
    }

    //关注或取消关注
    private void requestToggleAttention(int status, String userId, String id, int position) {
        // Set before the request goes out, so even a failed or rejected toggle triggers the update
        // event in onDestroy.
        dataChanged = true;
        showCustomDialog();
        new HttpUtil(activity).setPath("/others/attertionOthers")
                .setParamNames("status", "userId", "id")
                .setParamValues(String.valueOf(status), userId, id)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String message) {
                        LogUtils.log("获取公告=" + response);
                        dismissCustomDialog();
                        AddCollecTravelsMode fromJson = new Gson().fromJson(response, AddCollecTravelsMode.class);
                        // Only code 200 counts as success; the row is then updated locally instead
                        // of reloading the list: isAttention 1 becomes 0, any other value becomes
                        // 1, and just that row is redrawn.
                        if (fromJson.getCode() == 200) {
                            ToastUtils.showMessageWithContext(activity, "操作成功");
                            if (adapter.getData().get(position).getIsAttention() == 1) {
                                adapter.getData().get(position).setIsAttention(0);
                            } else {
                                adapter.getData().get(position).setIsAttention(1);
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
     * Page size sent with each list request and used to detect the last page; pageIndex is
     * 1-based, set to 1 by refresh, raised by load-more and lowered again when a load-more fails.
     */
    private int pageSize = 10;
    private int pageIndex = 1;

    private void initList() {
        adapter = new MyFansListAdapter();
        binding.mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.mRecycler.setAdapter(adapter);
        // Taps are split by child view: the avatar opens that user's home page, and the action
        // button toggles following. A row with isAttention 1 is unfollowed with status 0 only
        // after confirmation; any other value sends a follow with status 1 right away.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MyPageAttentionList.DataDTO.RowsDTO item = MyFansActivity.this.adapter.getData().get(position);
                if (view.getId() == R.id.avatar) {
                    openUserHome(item.getoUserId());
                } else if (view.getId() == R.id.tv_action) {
                    if (item.getIsAttention() == 1) {
                        showUnfollowConfirm(0, item.getUserId(), item.getId(), position);
                    } else {
                        requestToggleAttention(1, item.getUserId(), item.getId(), position);
                    }
                }
            }
        });

        // The 60-unit footer and the no-data view are added once here; the empty view is shown
        // when page 1 comes back with no rows.
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 60));
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.mRecycler, 241, 0, R.mipmap.no_data_fans_focus, "您还没有粉丝哦～"));
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                requestFansList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestFansList();
            }
        });

    }

    /**
     * Only onSecondaryAction sends the request, carrying the status, ids and position passed in;
     * onPrimaryAction just closes the dialog.
     */
    private void showUnfollowConfirm(int status, String userId, String id, int position) {
        new CommitBaseDialog().showSimple(activity, "提示", "确认不再关注该用户吗？", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onPrimaryAction(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSecondaryAction(BaseDialog dialog) {
                dialog.dismiss();
                requestToggleAttention(status, userId, id, position);
            }
        });
    }

    /**
     * Opens another user's home page through the router, passing the id under the key "userId".
     */
    private void openUserHome(String userId) {
        Map<String, Object> newMap = ARouterUtil.getMap();
        newMap.put("userId", userId);
        ARouterUtil.starActivity("/travel/OtherPeopleTravelHomeActivity", newMap);
    }
}
