/*
 * Shows the payment records of one order, which arrives as a serialized OrderDetail extra under
 * the key "mode". onCreate first builds the list and the toolbar, then reads the extra and binds
 * its amounts and plan day to the header. It then asks TravelApiImpl for the records using the
 * order's id. The callback fills the adapter, and a placeholder view is shown when nothing comes
 * back. Without the extra, the header is bound to null and no request is made.
 */
package com.galvolia.traveling.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.PaymentRecordListAdapter;
import com.galvolia.traveling.databinding.ActivityPlanTravelPaymentRecordListBinding;
import com.galvolia.traveling.mode.OrderDetail;
import com.galvolia.traveling.net.TravelApiImpl;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;

import java.util.List;

@Route(path = "/travel/planTravelPaymentRecordListActivity")
//支付记录
public class PlanTravelPaymentRecordListActivity extends BaseActivity {
    private ActivityPlanTravelPaymentRecordListBinding binding;
    private PaymentRecordListAdapter adapter;

    private OrderDetail orderDetail = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plan_travel_payment_record_list);
        // Views are set up before the intent is read, so the adapter exists by the time the
        // records arrive.
        initViews();
        loadIntentData();
    }

    private void setupRecyclerView() {
        adapter = new PaymentRecordListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadIntentData() {
        orderDetail = (OrderDetail) getIntent().getSerializableExtra("mode");
        updateAmountViews();
        fetchPaymentRecords();
    }

    private void initToolbar() {
        binding.includeTitle.ivBack.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.tvTitle.setText("支付记录");
        binding.includeTitle.tvTitle.setTextColor(ResUtil.getAppColor(R.color.black_323));
        binding.includeTitle.backButton.setOnClickListener(this::onBackClick);

    }

    private void initViews() {
        setupRecyclerView();
        initToolbar();
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void fetchPaymentRecords() {
        // With no order there is no id to query, so the list stays empty and not even the no-data
        // view is attached.
        if (orderDetail == null) return;

        // Parameter names and values are parallel arrays; here the single "id" parameter carries
        // the order's id.
        TravelApiImpl.getPaymentRecordList(this, new String[]{"id"}, new String[]{orderDetail.getId()}, new TravelApiImpl.CommonCallback<List<OrderDetail>>() {
            @Override
            public void onSuccess(List<OrderDetail> mode) {
                showPaymentRecords(mode);
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showMessageWithContext(PlanTravelPaymentRecordListActivity.this, errorMsg);
            }
        });
    }

    private void showPaymentRecords(List<OrderDetail> paymentRecords) {
        // The no-data view is attached only for a null or empty result, but the list is still
        // passed to setList in every case, so any earlier rows are replaced.
        if (paymentRecords == null || paymentRecords.size() == 0) {
            adapter.setEmptyView(RecyclerViewUtils.createNoDataViewSimple(PlanTravelPaymentRecordListActivity.this, binding.recyclerView, 0, R.mipmap.order_list_null, "暂无支付记录，快去看看吧"));
        }
        adapter.setList(paymentRecords);
    }

    private void updateAmountViews() {
        // The layout is bound before the null check, so the data-bound fields also receive a null
        // detail.
        binding.setDetail(orderDetail);
        if (orderDetail == null) return;
        // An amount counts only when its string is non-empty and parses above zero: "120.5" gives
        // true, while "0" or "" gives false.
        boolean hasAmountRMB = !orderDetail.getAmountRmb().isEmpty() && Float.parseFloat(orderDetail.getAmountRmb()) > 0;
        boolean hasAmountSweet = !orderDetail.getAmountSweet().isEmpty() && Float.parseFloat(orderDetail.getAmountSweet()) > 0;
        FunctionUtil.setViewGone(binding.llTotalRmb, !hasAmountRMB);
        FunctionUtil.setViewGone(binding.llTotalHqb, !hasAmountSweet);
        // The divider between the two totals shows only when both amounts count; with RMB "120.5"
        // and sweet "0", the RMB row shows while the sweet row and the divider are hidden.
        FunctionUtil.setViewGone(binding.vBoth, !hasAmountRMB || !hasAmountSweet);
        // planTime is read as yyyy-MM-dd and reduced to its day of month for the monthly payment
        // reminder text.
        binding.tvPlanTime.setText("每月" + FunctionUtil.convertDateFormat(orderDetail.getPlanTime(), "yyyy-MM-dd", "dd日") + "前，记得及时交费哦");


    }
}
