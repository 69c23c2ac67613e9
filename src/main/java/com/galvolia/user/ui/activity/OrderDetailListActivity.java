/*
 * Shows a paged list of order records for an award id from the intent. onCreate sets up the title
 * bar, refresh listeners and adapter, then reads the id and loads page 1. Pull to refresh resets
 * to page 1 and load more advances the page. Every response goes to onOrdersLoaded, which replaces
 * or appends rows according to pageIndex and turns load more on only after a full page. Errors
 * turn load more off.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityCommonListBinding;
import com.galvolia.user.mode.OrderDetailInfoMode;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.adapter.OrderDetailListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;

import java.util.List;

/**
 * 下单详情界面
 *
 */
@Route(path = "/user/orderDetailListActivity")
public class OrderDetailListActivity extends BaseActivity implements OnRefreshListener,
		OnRefreshLoadMoreListener {

	private ActivityCommonListBinding binding;
	private OrderDetailListAdapter adapter;
	/**
	 * 1-based page sent with each request; while it is 1, a response replaces the list instead of
	 * extending it.
	 */
	protected int pageIndex = 1;
	protected int pageSize = 10;

	private String detailId = "";

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_common_list);
		initViewsAndList();
		// Runs after the views are built, so the adapter exists when the first response arrives.
		readIntentData();
	}

	private void readIntentData() {
		detailId = getIntent().getStringExtra("id");
		loadOrders();
	}

	private void initViewsAndList() {
		initTitleBar();
		initAdapter();
	}

	private void initTitleBar() {
		binding.refreshLayout.setOnRefreshListener(this);
		binding.refreshLayout.setOnRefreshLoadMoreListener(this);
		// Load more starts off and is turned on only by onOrdersLoaded after a full page.
		binding.refreshLayout.setEnableLoadMore(false);
		binding.includeTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
		binding.includeTitle.titleText.setText("下单详情");
		binding.includeTitle.titleText.setTextColor(ResUtil.getAppColor(R.color.black_323));
		binding.includeTitle.titleRoot.setBackgroundResource(R.color.white);
		binding.includeTitle.backButton.setOnClickListener(this::onBackClick);
	}

	private void initAdapter() {
		adapter = new OrderDetailListAdapter();
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setAdapter(adapter);
		addFooterView();
	}

	private void addFooterView() {
		// Reuses the adapter's existing footer if it has one and otherwise inflates a new one; a
		// fresh adapter always takes the inflate branch.
		View footerView = adapter.hasFooterLayout()
				? adapter.getFooterLayout() : View.inflate(this, R.layout.item_footer_common_list, null);
		adapter.addFooterView(footerView);
	}

	private void onBackClick(View view) {
		goBack();
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		pageIndex = 1;
		loadOrders();
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		pageIndex++;
		loadOrders();
	}

	private void loadOrders() {
		// Names and values are matched by position, so the two arrays must keep the same order and
		// length.
		UserApiImpl.getAgencyAwardDetails(this,
				new String[] { "agencyAwardId", "pageSize", "pageIndex" },
				new String[] { detailId, "" + pageSize, "" + pageIndex },
				new UserApiImpl.CommonCallback<List<OrderDetailInfoMode>>() {
			@Override
			public void onSuccess(List<OrderDetailInfoMode> result) {
				onOrdersLoaded(result);
			}

			@Override
			public void onError(String result) {
				ToastUtils.showMessageWithContext(activity, result);
				adaptError();
			}
		});
	}

	private void adaptError() {
		binding.refreshLayout.finishLoadMore();
		binding.refreshLayout.finishRefresh();
		// Any error, including a failed refresh, turns load more off, so only a pull to refresh
		// can fetch again.
		binding.refreshLayout.setEnableLoadMore(false);
	}

	public void onOrdersLoaded(List<OrderDetailInfoMode> result) {
		binding.refreshLayout.finishLoadMore();
		binding.refreshLayout.finishRefresh();

		boolean empty = result == null || result.size() == 0;
		// An empty first page installs the no-records empty view and clears the rows.
		if (pageIndex == 1 && empty) {
			adapter.setEmptyView(RecyclerViewUtils.createNoDataView(this,
					binding.recyclerView, 241, 78,
					R.mipmap.icon_no_data_records, "暂无下单记录"));
			adapter.setList(null);
		} else {
			if (empty) {
				// An empty later page ends paging and leaves the rows already shown.
				binding.refreshLayout.setEnableLoadMore(false);
			} else {
				if (pageIndex == 1) {
					adapter.setList(result);
				} else {
					adapter.addData(result);
				}
				// With pageSize 10, a page of 10 rows keeps load more on and a page of 6 turns it
				// off.
				binding.refreshLayout.setEnableLoadMore(result.size() >= pageSize);
			}
		}
	}
}
