/*
 * Shows the user's city nodes and links to the income and gift-bag screens. onCreate builds the
 * title bars and the list, then loads the nodes once. onResume reloads them on every later resume,
 * so the list is fetched again when the user comes back from a screen opened here. loadNodeList
 * fetches through UserApiImpl.getCityNodes and switches layouts and icons on whether the list is
 * empty. A row click passes that row's level, node code and two statuses to the node details
 * route.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityNodePeopleBinding;
import com.galvolia.user.mode.ListCityNodesMode;
import com.galvolia.user.mode.NodePeopleResultMode;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.adapter.NodePeopleListAdapter;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;

import java.util.Map;

/** 节点人模块 **/
@Route(path = "/user/nodePeopleActivity")
public class NodePeopleActivity extends BaseActivity {

	private ActivityNodePeopleBinding binding;
	private NodePeopleListAdapter adapter;
	/**
	 * True only until the first onResume, which must not repeat the load that onCreate has just
	 * started.
	 */
	private boolean firstResume = true;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_node_people);
		initViews();
		initData();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The first resume follows onCreate, which has already loaded the list
		if (firstResume) {
			firstResume = false;
		} else {
			loadNodeList();
		}
	}

	private void initData() {
		loadNodeList();
	}

	private void initViews() {
		initTitleBars();
		initNodeList();
	}

	/**
	 * Two title bars are set up, one dark text on white and one white text on transparent; both
	 * back buttons call goBack.
	 */
	private void initTitleBars() {
		binding.firstTitleBinding.titleText.setText("节点人");
		binding.firstTitleBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
		binding.firstTitleBinding.backIcon.setImageResource(R.mipmap.ic_back_b);
		binding.firstTitleBinding.titleRoot.setBackgroundResource(R.color.white);
		binding.firstTitleBinding.backButton.setOnClickListener(this::onFirstBackClick);

		binding.secondTitleBinding.titleText.setText("节点人");
		binding.secondTitleBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.white));
		binding.secondTitleBinding.backIcon.setImageResource(R.mipmap.ic_back_w);
		binding.secondTitleBinding.titleRoot.setBackgroundResource(R.color.transparent);
		binding.secondTitleBinding.backButton.setOnClickListener(this::onSecondBackClick);

		// Static method references, since these handlers need no instance; both routes open with
		// no parameters.
		binding.proxyIncomeIcon.setOnClickListener(NodePeopleActivity::openIncomeList);
		binding.giftPackageIcon.setOnClickListener(NodePeopleActivity::openGiftBagList);

	}

	private void onFirstBackClick(View view) {
		goBack();
	}

	private void onSecondBackClick(View view) {
		goBack();
	}

	private static void openIncomeList(View view) {
		ARouterUtil.starActivity("/user/proxyIncomeListActivity");
	}

	private static void openGiftBagList(View view) {
		ARouterUtil.starActivity("/user/nodeGiftBagActivity");
	}

	private void loadNodeList() {
		UserApiImpl.getCityNodes(this, new UserApiImpl.CommonCallback<NodePeopleResultMode>() {
			@Override
			public void onSuccess(NodePeopleResultMode result) {
				// A null list and a list of size 0 both count as empty.
				boolean empty = result.getNodeList() == null || result.getNodeList().size() == 0;
				String amountStr = FunctionUtil.defaultZero(result.getAgencyCount());
				// True when the agency count returned by defaultZero is exactly "0", and in that
				// case the income icon is hidden below.
				boolean hasAgencyCount = "0".equals(amountStr);

				adapter.setList(result.getNodeList());
				// An empty list hides actionLayout and shows containerLayout; a non-empty list
				// does the reverse and also shows the gift package icon.
				FunctionUtil.setViewGone(binding.actionLayout, empty);
				FunctionUtil.setViewGone(binding.containerLayout, !empty);
				FunctionUtil.setViewGone(binding.proxyIncomeIcon, hasAgencyCount);
				FunctionUtil.setViewGone(binding.giftPackageIcon, empty);
			}

			@Override
			public void onError(String result) {
				ToastUtils.showMessageWithContext(activity, result);
				// Errors get the same layout as an empty list, but the adapter rows and both icons
				// keep whatever state they had before.
				FunctionUtil.setViewGone(binding.actionLayout, true);
				FunctionUtil.setViewGone(binding.containerLayout, false);
			}
		});
	}

	public void initNodeList() {
		adapter = new NodePeopleListAdapter();
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
		binding.recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The listener's own adapter parameter shadows the field, so the field is reached
				// through NodePeopleActivity.this; position indexes its data list directly.
				ListCityNodesMode result = NodePeopleActivity.this.adapter.getData().get(position);
				Map<String, Object> params = ARouterUtil.getMap();
				// The node level is passed under the key "code".
				params.put("code", result.getLevel());
				params.put("nodeCode", result.getNodeCode());
				params.put("rewardStatus", result.getRewardStatus());
				params.put("bonusStatus", result.getBonusStatus());
				ARouterUtil.starActivity("/user/nodeDetailsActivity", params);
			}
		});
	}
}
