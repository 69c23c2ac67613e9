/*
 * Lists coupons from the coupon center page by page and lets the user expand a coupon's details or
 * exchange it for in-app currency. The activity is its own refresh and load-more listener; both
 * set the shared pageIndex and call loadCoupons, whose results go to onCouponsLoaded. onCreate
 * runs initView before initData so the adapter and refresh layout exist before the first request
 * returns. An exchange goes from the item click, which builds the cost text, to a confirm dialog
 * and then to exchangeCoupon, which keeps a custom dialog open during the request.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityCouponCenterBinding;
import com.galvolia.user.mode.CouponMode;
import com.galvolia.user.net.CouponApiImpl;
import com.galvolia.user.ui.adapter.CouponCenterListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.net.PageAccessHttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.List;

/**
 * <pre>
 *      desc   : 优惠券中心
 * </pre>
 */
@Route(path = "/user/couponCenterActivity")
public class CouponCenterActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private ActivityCouponCenterBinding binding;
    private CouponCenterListAdapter adapter;

    /**
     * Sent to the server as the page size, and also the item count a page must reach for load-more
     * to stay on.
     */
    private int pageSize = 10;
    /**
     * 1-based page number, reset by onRefresh and incremented by onLoadMore.
     */
    private int pageIndex = 1;


    private void initAdapter() {
        adapter = new CouponCenterListAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // Both branches use the item looked up in the activity's adapter at the clicked
                // position.
                CouponMode couponMode = CouponCenterActivity.this.adapter.getData().get(i);
                if (view.getId() == R.id.ctv_info) {
                    // Toggles the info switch and shows the row's fl_info view only while it is
                    // checked, so each tap opens or closes the details.
                    CheckedTextView ctv_info = (CheckedTextView) view;
                    ctv_info.toggle();
                    View fl_info = CouponCenterActivity.this.adapter.getViewByPosition(i, R.id.fl_info);
                    FunctionUtil.setViewGone(fl_info, !ctv_info.isChecked());
                } else if (view.getId() == R.id.action_exchange) {
//                    存在用户可以多种货币使用
                    CouponMode.ExchangeConditionMapMode exchangeCondition = couponMode.getExchangeConditionMap();
                    // Each non-empty currency amount is appended after a "、" separator, and the
                    // leading one is removed afterwards; for example hq "5" and purple "2" give
                    // "贝壳*5、紫水晶*2". If every amount is empty, the dialog gets an empty condition.
                    StringBuilder buffer = new StringBuilder();
                    if (!TextUtils.isEmpty(exchangeCondition.getHq())) buffer.append("、贝壳*").append(exchangeCondition.getHq());
                    if (!TextUtils.isEmpty(exchangeCondition.getPurple())) buffer.append("、紫水晶*").append(exchangeCondition.getPurple());
                    if (!TextUtils.isEmpty(exchangeCondition.getWhite())) buffer.append("、白水晶*").append(exchangeCondition.getWhite());
                    if (!TextUtils.isEmpty(exchangeCondition.getYellow())) buffer.append("、黄水晶*").append(exchangeCondition.getYellow());
                    if (!TextUtils.isEmpty(exchangeCondition.getYellowDebris())) buffer.append("、黄晶碎片*").append(exchangeCondition.getYellowDebris());
                    if (buffer.length() > 0) buffer.deleteCharAt(0);
                    showExchangeConfirm(buffer.toString(), couponMode.getId());
                }
            }
        });
        adapter.addFooterView(RecyclerViewUtils.createFooterView(CouponCenterActivity.this, 16));
    }

    private void initData() {
        // Records the page access with code 7 before the first coupon load.
        PageAccessHttpUtil.recordPageAccess(this, 7);
        loadCoupons();
    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more starts off; onCouponsLoaded turns it on only after a full page arrives.
        binding.refreshLayout.setEnableLoadMore(false);

        // White back icon on a transparent title bar.
        binding.titleInclude.backIcon.setImageResource(R.mipmap.ic_back_w);
        binding.titleInclude.titleRoot.setBackgroundResource(R.color.transparent);
        binding.titleInclude.backButton.setOnClickListener(this::onBackClick);
    }

    private void initView() {
        initAdapter();
        initRefresh();
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void loadCoupons() {
        // The name and value arrays are parallel, so pageSize and pageIndex must stay in the same
        // order in both.
        CouponApiImpl.listCouponCenter(this, new String[]{"pageSize", "pageIndex"},
                new String[]{pageSize + "", pageIndex + ""}, new CouponApiImpl.CommonCallback<List<CouponMode>>() {
                    @Override
                    public void onSuccess(List<CouponMode> couponMode) {
                        onCouponsLoaded(couponMode);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showMessageWithContext(CouponCenterActivity.this, msg);
                        // Stops both indicators and disables load-more; the items already shown
                        // are kept.
                        resetListOnError();
                    }
                });
    }

    private void resetListOnError() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void showExchangeConfirm(String condition, String couponId) {
        new CommitBaseDialog().showSimple(
                activity,
                "提示",
                "兑换需消耗 " + condition + "，是否继续？",
                "确认",
                "取消",
                false,
                0,
                new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onPrimaryAction(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSecondaryAction(BaseDialog dialog) {
                        dialog.dismiss();
                        exchangeCoupon(couponId);
                    }
                }
        );
    }

    private void exchangeCoupon(String couponId) {
        // The custom dialog stays up until one of the two callbacks dismisses it.
        showCustomDialog(false);
        CouponApiImpl.exchangeCoupon(this, new String[]{"val"},
                new String[]{couponId}, new CouponApiImpl.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String msg) {
                        dismissCustomDialog();
                        // The server message is shown on both outcomes; the coupon list is not
                        // reloaded after an exchange.
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onError(String msg) {
                        dismissCustomDialog();
                        ToastUtils.showToast(msg);
                    }
                });
    }

    public void onCouponsLoaded(List<CouponMode> items) {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // noMore ends up true exactly when items is null or empty.
        boolean noMore = true;
        if (items == null || items.size() == 0) {
            noMore = true;
        } else {
            noMore = false;
        }
        // An empty first page installs the empty view and clears the list.
        if (pageIndex == 1 && noMore) {
            adapter.setEmptyView(RecyclerViewUtils.createNoDataViewSimple(this, binding.recycler, 0, R.mipmap.order_list_null, "暂无优惠券"));
            adapter.setList(null);
            return;
        }
        // An empty later page keeps the items already shown and only stops further paging.
        if (noMore) {
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }

        if (pageIndex == 1) {
            adapter.setList(items);
        } else {
            adapter.addData(items);
        }
        // Example with pageSize 10: 10 items keep load-more on, while 6 items turn it off.
        binding.refreshLayout.setEnableLoadMore(items.size()>= pageSize);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_center);
        initView();
        initData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before loading, so the request asks for the next page.
        pageIndex++;
        loadCoupons();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes onCouponsLoaded replace the list rather than append to it.
        pageIndex = 1;
        loadCoupons();
    }
}
