/*
 * Shows a paged list of withdrawal records for the award id from the intent extra "id".
 * Pull-to-refresh resets pageIndex to 1 and load-more increments it; both then call loadRecords,
 * which sends the id, pageSize and pageIndex. showRecords replaces the list for page 1 and appends
 * later pages. Load-more starts disabled and is enabled only after a full page comes back, so the
 * next page is requested only when more rows may exist.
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
import com.galvolia.user.mode.WithdrawalRecordInfoMode;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.adapter.WithdrawalRecordListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;

import java.util.List;

@Route(path = "/user/withdrawalRecordListActivity")
public class WithdrawalRecordListActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadMoreListener {
	private ActivityCommonListBinding binding;

	private WithdrawalRecordListAdapter adapter;
	/**
	 * One-based page number shared by the refresh handlers and showRecords, which uses it to
	 * choose between replacing and appending.
	 */
	protected int pageIndex = 1;
	/**
	 * Also the threshold for a full page in showRecords.
	 */
	protected int pageSize = 10;
	private String agencyAwardId = "";
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_common_list);

		initViews();
		initData();
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// The page number is raised before the request, so the request carries the next page.
		pageIndex += 1;
		loadRecords();
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		pageIndex = 1;
		loadRecords();
	}

	/**
	 * If the adapter already has a footer layout, that layout is added again; otherwise
	 * item_footer_common_list is inflated.
	 */
	private void addFooter() {
		if (adapter.hasFooterLayout()) {
			adapter.addFooterView(adapter.getFooterLayout());
		} else {
			adapter.addFooterView(View.inflate(this, R.layout.item_footer_common_list, null));
		}
	}

	private void initAdapter() {
		adapter = new WithdrawalRecordListAdapter();

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setAdapter(adapter);

		addFooter();
	}

	private void initData() {
		agencyAwardId = getIntent().getStringExtra("id");
		loadRecords();
	}

	private void initHeader() {
		binding.refreshLayout.setOnRefreshListener(this);
		binding.refreshLayout.setOnRefreshLoadMoreListener(this);
		// Stays off until showRecords sees a full first page.
		binding.refreshLayout.setEnableLoadMore(false);

		binding.includeTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
		binding.includeTitle.titleText.setText("提现记录");
		binding.includeTitle.titleText.setTextColor(ResUtil.getAppColor(R.color.black_323));
		binding.includeTitle.titleLayout.setBackgroundResource(R.color.white);
		binding.includeTitle.backButton.setOnClickListener(this::onBackClick);
	}

	private void initViews() {
		initHeader();
		initAdapter();
	}

	private void onBackClick(View view) {
		goBack();
	}

	/**
	 * Used on error: it stops both spinners and turns load-more off, so no further page is
	 * requested until a refresh.
	 */
	private void finishLoadingState() {
		binding.refreshLayout.finishLoadMore();
		binding.refreshLayout.finishRefresh();
		binding.refreshLayout.setEnableLoadMore(false);
	}

	private void loadRecords() {
		// Numbers are sent as strings in the value array, in the same order as the names.
		UserApiImpl.getWithdrawalRecordList(this, new String[]{"agencyAwardId","pageSize", "pageIndex"}, new String[]{agencyAwardId,pageSize + "", pageIndex + ""}, new UserApiImpl.CommonCallback<List<WithdrawalRecordInfoMode>>() {
			@Override
			public void onSuccess(List<WithdrawalRecordInfoMode> data) {
				showRecords(data);
			}

			@Override
			public void onError(String message) {
				ToastUtils.showMessageWithContext(activity, message);

				finishLoadingState();
			}
		});
	}

	private void stopRefreshing() {
		binding.refreshLayout.finishLoadMore();
		binding.refreshLayout.finishRefresh();
	}

	public void showRecords(List<WithdrawalRecordInfoMode> data) {
		// 停止刷新
		stopRefreshing();

		// True for null or an empty list, which means either no records at all or a page past the
		// end.
		boolean isNoDataOrEnd = (data == null || data.size() == 0);

		// An empty first page shows the placeholder view with its image and text and clears any
		// old rows.
		if (pageIndex == 1 && isNoDataOrEnd) {
			adapter.setEmptyView(RecyclerViewUtils.createNoDataView(this, binding.recyclerView, 241, 78, R.mipmap.icon_no_data_records, "暂无提现记录"));
			adapter.setList(null);
		} else if (!isNoDataOrEnd) {
			// With pageSize 10, a page of 10 rows keeps load-more on and a page of 7 turns it off.
			// If the total is an exact multiple of 10, the next page comes back empty and the
			// final branch turns load-more off.
			boolean hasMoreData = data.size() >= pageSize;
			if (pageIndex == 1) {
				adapter.setList(data);
			} else {
				// Pages after the first are appended to the rows already shown.
				adapter.addData(data);
			}

			// 更新刷新布局状态
			binding.refreshLayout.setEnableLoadMore(hasMoreData);
		} else {
			// 没有更多数据
			binding.refreshLayout.setEnableLoadMore(false);
		}
	}
}
