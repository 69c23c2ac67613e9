/*
 * Lists node gift packs page by page from getNodeAppointPackPages, with pull-to-refresh and
 * load-more, and lets the user give a pack to a lower-level user or open its detail screen. Paging
 * state lives in pageIndex and pageSize. onRefresh resets to page 1, onLoadMore moves to the next
 * page, and loadGiftBagPage either replaces or appends rows. Giving a pack chains two dialogs and
 * two requests: a phone number is looked up, a confirm dialog shows the user found, and confirming
 * posts sendAppointToLowerUser, after which the list reloads from page 1.
 */
package com.galvolia.user.ui.activity;

import android.graphics.Color;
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
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityNodeGiftBagBinding;
import com.galvolia.user.mode.GetLowerUserInfoByMobileAndUserIdMode;
import com.galvolia.user.mode.GetNodeAppointPackPagesMode;
import com.galvolia.user.ui.adapter.NodeGiftBagListAdapter;
import com.galvolia.user.ui.dialog.HandselGiftBag1Dialog;
import com.galvolia.user.ui.dialog.HandselGiftBag2Dialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 节点礼包
 */
@Route(path = "/user/nodeGiftBagActivity")
public class NodeGiftBagActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private ActivityNodeGiftBagBinding giftBagBinding;

    /**
     * Created in initRecyclerView; the child click handler reads rows from its data list by
     * position.
     */
    private NodeGiftBagListAdapter giftBagAdapter;

    //当前页
    private int pageIndex = 1;
    //每页多少条
    private int pageSize = 10;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        giftBagBinding = DataBindingUtil.setContentView(this, R.layout.activity_node_gift_bag);

        giftBagBinding.titleBinding.titleText.setText("节点礼包");
        giftBagBinding.titleBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        giftBagBinding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_b);
        giftBagBinding.titleBinding.titleBar.setBackgroundResource(R.color.white);

        giftBagBinding.titleBinding.backButton.setOnClickListener(this::onBackClick);

        initRecyclerView();
    }


    private void initRecyclerView() {
        giftBagAdapter = new NodeGiftBagListAdapter();
        giftBagBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        giftBagBinding.recyclerView.setAdapter(giftBagAdapter);
        // The footer and empty view are attached once here. The empty view appears whenever the
        // adapter's list is empty, for example after a page-1 load that returns no rows.
        giftBagAdapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 60));
        giftBagAdapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, giftBagBinding.recyclerView, 241, 78, R.mipmap.order_list_null, "暂无数据"));

        giftBagAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is read from the adapter's current data at the clicked position, and the
                // listeners below capture it.
                GetNodeAppointPackPagesMode.DataDTO item = giftBagAdapter.getData().get(position);
                if (view.getId() == R.id.tv_handsel) {
                    // Giving is only offered for rows whose status is the string "1"; for any
                    // other status, a click on the give button does nothing.
                    if ("1".equals(item.getStatus())) {

                        HandselGiftBag1Dialog handselGiftBag1Dialog = new HandselGiftBag1Dialog(NodeGiftBagActivity.this, new HandselGiftBag1Dialog.DialogData() {
                            @Override
                            public void onPhoneSubmit(String phone) {
                                // The pack id is passed through the lookup so that the later
                                // confirm step knows which pack to send.
                                queryLowerUserByMobile(phone, item.getId());
                            }
                        });
                        showPopup(handselGiftBag1Dialog);
                    }

                } else if (view.getId() == R.id.tv_detail) {
                    // Opens the detail screen with the pack id under the key nodeAppointPackId.
                    Map<String, Object> paramsMap = ARouterUtil.getMap();
                    paramsMap.put("nodeAppointPackId", item.getId());
                    ARouterUtil.starActivity("/user/nodeGiftBagDetailActivity", paramsMap);
                }
            }
        });

        giftBagBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh calls onRefresh after a 100 ms delay, which loads page 1; this is the
        // screen's first data load.
        giftBagBinding.refreshLayout.autoRefresh(100);
    }


    private void onBackClick(View view) {
        goBack();
    }


    /**
     * A progress dialog is shown before the lookup and dismissed in both callbacks. On success, a
     * non-null parsed response opens the confirm dialog with the found user's real name and
     * mobile. If parsing yields null, no dialog opens and nothing is shown.
     */
    private void queryLowerUserByMobile(String phone, final String nodeAppointPackId) {
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/v1/user/getLowerUserInfoByMobileAndUserId")
                .setParamNames("mobile")
                .setParamValues(phone)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String message) {
                        dismissCustomDialog();

                        GetLowerUserInfoByMobileAndUserIdMode mode = new Gson().fromJson(response, GetLowerUserInfoByMobileAndUserIdMode.class);
                        if (mode != null) {
                            HandselGiftBag2Dialog handselGiftBag2Dialog = new HandselGiftBag2Dialog(
                                    NodeGiftBagActivity.this,
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The id, mobile and real name all come from the same
                                            // lookup response, so the data posted matches what the
                                            // confirm dialog displayed.
                                            GetLowerUserInfoByMobileAndUserIdMode.DataDTO dataDTO = mode.getData();
                                            sendAppointToLowerUser(nodeAppointPackId, dataDTO.getId(), dataDTO.getMobile(), dataDTO.getRealName());
                                        }
                                    },
                                    mode.getData().getRealName(),
                                    mode.getData().getMobile()
                            );
                            showPopup(handselGiftBag2Dialog);
                        }
                    }

                    @Override
                    public void error(String code, String message) {
                        ToastUtils.showMessageWithContext(activity, code);
                        dismissCustomDialog();
                    }
                });
    }


    /**
     * Second step, run from the confirm dialog. On success, the same autoRefresh(100) call made in
     * initRecyclerView is repeated on the refresh layout.
     */
    private void sendAppointToLowerUser(String nodeAppointPackId,
                                        String toUserId,
                                        String toMobile,
                                        String toRealName) {
        // As with the lookup, the progress dialog is dismissed on both success and error, so no
        // path leaves it showing.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/v1/nodeAppoint/sendAppointToLowerUser")
                .setParamNames("nodeAppointPackId", "toUserId", "toMobile", "toRealName")
                .setParamValues(nodeAppointPackId, toUserId, toMobile, toRealName)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void error(String code, String message) {
                        ToastUtils.showMessageWithContext(activity, code);
                        dismissCustomDialog();
                    }

                    @Override
                    public void success(String response, String message) {
                        dismissCustomDialog();
                        ToastUtils.showToast("赠送成功");
                        // Re-fetches the list from page 1, so the reload replaces every row loaded
                        // so far, including appended pages.
                        giftBagBinding.refreshLayout.autoRefresh(100);
                    }
                });
    }


    /**
     * Shows both gift dialogs through XPopup, which dims the background with the given ARGB
     * colour.
     */
    private void showPopup(CenterPopupView centerPopupView) {
        new XPopup.Builder(this)
                .shadowBgColor(Color.parseColor("#80000000"))
                .asCustom(centerPopupView)
                .show();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request, and loadGiftBagPage's error path steps
        // it back. For example, a failed load of page 3 returns pageIndex to 2, so the next
        // load-more asks for page 3 again.
        pageIndex++;
        loadGiftBagPage();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success path replace the list instead of appending to it.
        pageIndex = 1;
        loadGiftBagPage();
    }

    private void loadGiftBagPage() {
        new HttpUtil(activity)
                .setPath("/v1/nodeAppoint/getNodeAppointPackPages")
                .setParamNames("pageIndex", "pageSize")
                .setParamValues(pageIndex + "", pageSize + "")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void error(String code, String message) {
                        // Page 1 is never decremented, so pageIndex stays at least 1 after a
                        // failed refresh.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        ToastUtils.showMessageWithContext(activity, code);
                        // Both finish calls are made because this one request serves both refresh
                        // and load-more, and only one of them is running.
                        giftBagBinding.refreshLayout.finishRefresh();
                        giftBagBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void success(String response, String message) {
                        giftBagBinding.refreshLayout.finishRefresh();
                        giftBagBinding.refreshLayout.finishLoadMore();

                        // Load-more is re-enabled on every success and switched off below only
                        // when a short page arrives.
                        giftBagBinding.refreshLayout.setEnableLoadMore(true);
                        GetNodeAppointPackPagesMode mode = new Gson().fromJson(response, GetNodeAppointPackPagesMode.class);
                        // A null response, null data or an empty list clears the rows on page 1
                        // and otherwise leaves the adapter unchanged.
                        if (mode != null && mode.getData() != null && !mode.getData().isEmpty()) {
                            List<GetNodeAppointPackPagesMode.DataDTO> dataList = mode.getData();
                            // A page shorter than pageSize marks the end. With pageSize 10, a page
                            // of 7 rows disables load-more, while a page of exactly 10 leaves it
                            // on, and the next request may come back empty.
                            if (dataList.size() < pageSize) {
                                giftBagBinding.refreshLayout.setEnableLoadMore(false);
                            }

                            // Page 1 replaces the rows and later pages append to them: a refresh
                            // gives 10 rows, and one load-more of 7 brings the list to 17.
                            if (pageIndex == 1) {
                                giftBagAdapter.setList(dataList);
                            } else {
                                giftBagAdapter.addData(dataList);
                            }
                        } else if (pageIndex == 1) {
                            giftBagAdapter.setList(new ArrayList<>());
                        }
                    }
                });
    }

}
