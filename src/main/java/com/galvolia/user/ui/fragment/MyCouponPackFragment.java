/*
 * Shows a paged list of the user's coupons for one status and lets the user redeem a code or
 * unlock a coupon's locked amount. onCreate reads the status from the fragment arguments before
 * initView builds the adapter with it, so the fragment has to be made through
 * newInstanceWithStatus. Pull-to-refresh and load-more both go through loadMyCoupons, which reads
 * the shared pageIndex: onRefresh resets it to 1, and onLoadMore advances it before the request.
 * Redeeming and unlocking post their own requests, and on a 200 code they call autoRefresh, which
 * reloads the list from page 1.
 */
package com.galvolia.user.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.FragmentMyCouponPackBinding;
import com.galvolia.user.mode.ListMyCouponMode;
import com.galvolia.user.ui.adapter.MyCouponListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

public class MyCouponPackFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {

    private FragmentMyCouponPackBinding binding;
    private MyCouponListAdapter adapter;
    /**
     * Coupon status sent with each list request. Only 1 shows the card view and makes the row
     * action button open the unlock dialog. onCreate overwrites it from the arguments.
     */
    private int status = 1;
    /**
     * Rows asked for per page. A page with fewer rows than this is treated as the last one.
     */
    private int pageSize = 10;
    /**
     * One-based page to request next. onRefresh sets it to 1, onLoadMore increments it before
     * loading, and a failed load steps it back.
     */
    private int pageIndex = 1;

    /**
     * Puts status in the arguments bundle, so onCreate can read it back, including after the
     * system recreates the fragment.
     */
    public static MyCouponPackFragment newInstanceWithStatus(int status) {
        MyCouponPackFragment fragment = new MyCouponPackFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Posts the current pageIndex, pageSize and status, then merges the result into the adapter:
     * page 1 replaces the list and later pages are appended.
     */
    private void loadMyCoupons() {
        new HttpUtil(activity).setPath("/v1/coupon/listMyCoupon")
                .setParamNames("pageIndex", "pageSize", "status")
                .setParamValues("" + pageIndex, "" + pageSize, status + "")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        // Both finish calls run whichever gesture started the request. Load-more
                        // is switched back on here, so a refresh made after the last page can page
                        // again.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        binding.refresh.setEnableLoadMore(true);
                        activity.dismissCustomDialog();
                        ListMyCouponMode mode = new Gson().fromJson(response, ListMyCouponMode.class);
                        // A null body, or null rows on a later page, returns here and leaves the
                        // current list untouched.
                        if (mode == null || (mode.getRows() == null && pageIndex != 1)) return;
                        // Fewer rows than pageSize marks the end. With pageSize 10, a page of 7
                        // rows turns load-more off, while a page of exactly 10 leaves it on, so
                        // the next request may return no rows.
                        if (mode.getRows() == null || mode.getRows().size() < pageSize) {
                            binding.refresh.setEnableLoadMore(false);
                        }
                        // An empty first page clears any rows left from before, which lets the
                        // empty view set in initView show.
                        if (pageIndex == 1 && mode.getRows() == null) {
                            adapter.setList(null);
                            return;
                        }
                        if (pageIndex == 1) {
                            adapter.setList(mode.getRows());
                        } else {
                            adapter.addData(mode.getRows());
                        }
                    }

                    @Override
                    public void error(String msg, String code) {
                        // Steps back past the page that failed, so the next load-more asks for it
                        // again. If page 3 fails, pageIndex drops to 2 and the next onLoadMore
                        // requests 3 again.
                        if (pageIndex > 1) pageIndex--;
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        ToastUtils.showMessageWithContext(activity, msg);
                        activity.dismissCustomDialog();
                    }
                });
    }

    /**
     * Sends the typed redemption code. If the body parses, the server's data text is toasted. The
     * field is cleared and the list reloaded only when the code is 200.
     */
    private void exchangeCoupon(String val) {
        activity.showCustomDialog(false);
        new HttpUtil(activity).setPath("/v1/coupon/exchangeDistributeCoupon")
                .setParamNames("val")
                .setParamValues(val)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        activity.dismissCustomDialog();
                        StringMode mode = new Gson().fromJson(response, StringMode.class);
                        if (mode == null) return;
                        ToastUtils.showToast(mode.getData());
                        if (mode.getCode() != 200) return;
                        binding.etRedemptionCode.setText(null);
                        // autoRefresh waits 100 ms and then fires onRefresh, which resets
                        // pageIndex to 1, so the new coupon appears on a fresh first page.
                        binding.refresh.autoRefresh(100);
                    }

                    @Override
                    public void error(String msg, String code) {
                        ToastUtils.showMessageWithContext(activity, msg);
                        activity.dismissCustomDialog();
                    }
                });
    }

    /**
     * Unlocks the coupon with the given id. On a 200 code it scrolls to the top before the delayed
     * refresh, so the reloaded first page is in view.
     */
    private void useLockCoupon(String id) {
        activity.showCustomDialog(false);
        new HttpUtil(activity).setPath("/v1/coupon/useLockCoupon")
                .setParamNames("val")
                .setParamValues(id)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        activity.dismissCustomDialog();
                        StringMode mode = new Gson().fromJson(response, StringMode.class);
                        if (mode == null) return;
                        ToastUtils.showToast(mode.getData());
                        if (mode.getCode() != 200) return;
                        binding.recycler.scrollToPosition(0);
                        binding.refresh.autoRefresh(200);
                    }

                    @Override
                    public void error(String msg, String code) {
                        ToastUtils.showMessageWithContext(activity, msg);
                        activity.dismissCustomDialog();
                    }
                });
    }

    /**
     * Same request and response handling as useLockCoupon, but for every ctyp other than "1". It
     * reloads without scrolling.
     */
    private void useLockCouponDistribute(String id) {
        activity.showCustomDialog(false);
        new HttpUtil(activity).setPath("/v1/coupon/useLockCouponDistribute")
                .setParamNames("val")
                .setParamValues(id)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        activity.dismissCustomDialog();
                        StringMode mode = new Gson().fromJson(response, StringMode.class);
                        if (mode == null) return;
                        ToastUtils.showToast(mode.getData());
                        if (mode.getCode() != 200) return;
                        binding.refresh.autoRefresh(100);
                    }

                    @Override
                    public void error(String msg, String code) {
                        ToastUtils.showMessageWithContext(activity, msg);
                        activity.dismissCustomDialog();
                    }
                });
    }

    /**
     * Asks for confirmation before unlocking, with the coupon value placed in the message. Only
     * onSecondaryAction goes on to unlock; onPrimaryAction just closes the dialog.
     */
    private void confirmUnlockDialog(String coupon, String id, String ctyp) {
        String message = "最大可解当前锁仓量的" + coupon + "个贝壳，反之则解当前全部锁仓量，是否继续？";

        new CommitBaseDialog().showSimple(activity, "提示", message, "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onPrimaryAction(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSecondaryAction(BaseDialog dialog) {
                dialog.dismiss();
                // A ctyp of exactly "1" goes to useLockCoupon. Any other value, null included,
                // goes to useLockCouponDistribute, because the constant is the receiver of equals.
                if ("1".equals(ctyp))
                    useLockCoupon(id);
                else useLockCouponDistribute(id);
            }
        });
    }

    /**
     * Builds the list once the binding exists. onViewCreated calls it, so each recreated view gets
     * a fresh adapter and a new automatic refresh.
     */
    @Override
    public void initView() {
        super.initView();
        if (status == 1) {
            binding.cardView.setVisibility(View.VISIBLE);
        }
        adapter = new MyCouponListAdapter(status);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Reads the row at adapter position i first, so both branches below act on the
                // same item.
                ListMyCouponMode.RowsDTO mode = adapter.getData().get(i);
                // The info toggle flips its own checked state and passes the inverse of it to
                // setViewGone for that row's fl_info view, so the panel's visibility follows the
                // toggle.
                if (view.getId() == R.id.ctv_info) {
                    CheckedTextView v = (CheckedTextView) view;
                    v.toggle();
                    View infoView = adapter.getViewByPosition(i, R.id.fl_info);
                    FunctionUtil.setViewGone(infoView, !v.isChecked());
                } else if (view.getId() == R.id.actionBtn) {
                    // The action button is handled only for status 1. For other statuses a click
                    // on it does nothing here.
                    if (status == 1) {
                        confirmUnlockDialog(mode.getCouponval(), mode.getId(), mode.getCouponKind());
                    }
                }
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 60));
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recycler,
                241, 78, R.mipmap.no_data_my_coupon_pack, "暂无优惠券"));
        // The listener is set before autoRefresh. The refresh then fires onRefresh after 100 ms
        // and loads page 1.
        binding.refresh.setOnRefreshLoadMoreListener(this);
        binding.refresh.autoRefresh(100);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the value stored by newInstanceWithStatus. The arguments bundle is kept across
        // recreation, so status survives a restore.
        status = getArguments().getInt("status");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_coupon_pack, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets refresh() tell that no view exists.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // An empty redemption code gets a toast and sends no request.
        binding.tvRedeemNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String val = binding.etRedemptionCode.getText().toString();
                if (TextUtils.isEmpty(val)) {
                    ToastUtils.showToast("请输入兑换码");
                    return;
                }
                exchangeCoupon(val);
            }
        });
    }

    @Override
    public void refresh() {
        // Skipped between onDestroyView and the next onCreateView, while binding is null.
        if (binding != null) binding.refresh.autoRefresh(100);
    }

    @Override
    public void onPageSelected() {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments before loading, so the request asks for the next page. The error callback
        // undoes this if the request fails.
        pageIndex++;
        loadMyCoupons();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first page. The success callback then replaces the list instead of
        // appending to it.
        pageIndex = 1;
        loadMyCoupons();
    }
}
