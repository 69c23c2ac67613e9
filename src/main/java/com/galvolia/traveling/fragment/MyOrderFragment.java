/*
 * Shows one type of the user's travel orders in a paged pull-to-refresh list and lets the user pay
 * for an order from it. Refresh and load-more set pageIndex and call loadOrders, and showOrders
 * either replaces or appends the page and turns load-more on or off. A pay tap checks the order's
 * status and, for travel type "2", may first show an agreement dialog. payOrder then either asks
 * for a safe password or picks Alipay or WeChat, and requestAlipay hands the server's reply to the
 * matching SDK. Results come back through the Handler for Alipay or a LiveEventBus AppEvent for
 * WeChat, and both success paths end in onPaySuccess. The orderId and travelType fields carry the
 * chosen order across these asynchronous steps, so they must be set before requestAlipay or
 * openOrderDetail runs.
 */
package com.galvolia.traveling.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.RouteOrderListAdapter;
import com.galvolia.traveling.databinding.FragmentMyOrderBinding;
import com.galvolia.traveling.mode.MyOrderListMode;
import com.galvolia.traveling.mode.OrderDetail;
import com.galvolia.traveling.net.TravelApiImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.event.AppEvent;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.ChoosePayDialog;
import com.obriren.core.ui.dialog.CommonAgreeDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ThreadUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.util.AliPlay.PlayUtils;
import com.obriren.ui.mode.NewAlipayInfoModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The refresh layout calls onRefresh and onLoadMore through the OnRefreshLoadMoreListener
 * interface, and that is all the paging this class does.
 */
public class MyOrderFragment extends BaseFragment
		implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {
	private FragmentMyOrderBinding binding;
	private RouteOrderListAdapter adapter;
	/**
	 * Read from the "type" argument in onCreate. It is passed to the adapter and sent as the
	 * "type" request parameter. Value 1 also triggers fetchPayType and makes item taps open the
	 * detail screen with paySuccess false.
	 */
	private int orderType = 1;
	/**
	 * Used both as the request's page size and as the threshold: a page with fewer than 10 items
	 * turns load-more off.
	 */
	private int pageSize = 10;
	/**
	 * Starts at 1. Reset to 1 on refresh, incremented before each load-more, and compared with 1
	 * in showOrders to choose between replacing and appending.
	 */
	private int pageIndex = 1;
	/**
	 * Set from the last tapped order (or in payOrder) and read later by requestAlipay and
	 * openOrderDetail.
	 */
	private String orderId = "";
	private String travelType = "";
	/**
	 * Used until the config fetch in showAgreement succeeds and overwrites it.
	 */
	String advanceDays = "3";
	/**
	 * The default "3" makes choosePayType show the chooser until fetchPayType returns. A value
	 * other than "1", "2" or "3" makes choosePayType do nothing.
	 */
	private String payType = "3";
	/**
	 * Receives the Alipay result message posted by PlayUtils.payAsync in requestAlipay.
	 */
	private Handler handler = new Handler(msg -> handleAlipayResult(msg));
	/**
	 * Kept as a field so confirmPassword can dismiss the dialog that produced the password.
	 */
	private SafePasswordDialog passwordDialog;

	public static MyOrderFragment newInstance(int type) {
		MyOrderFragment fragment = new MyOrderFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Expects creation through newInstance. If the key is absent, Bundle.getInt returns 0.
		orderType = getArguments().getInt("type");
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated before initView because initView and initAdapter both reach into binding.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_order, container, false);
		initView();
		// Bound to the view lifecycle owner, so the observer stops with the view and is registered
		// again on each onCreateView.
		registerPayEvent();
		return binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// refresh() checks this null to skip work once the view is gone.
		binding = null;
	}

	@Override
	public void initView() {
		super.initView();
		initAdapter();
		binding.refreshLayout.setOnRefreshLoadMoreListener(this);
		// Triggers onRefresh after 100 ms, which loads page 1. This is the initial load.
		binding.refreshLayout.autoRefresh(100);
	}

	private void registerPayEvent() {
		LiveEventBus.get(AppEvent.class).observe(getViewLifecycleOwner(), new Observer<AppEvent>() {
			@Override
			public void onChanged(AppEvent appEvent) {
				// Only WeChat pay events are handled here. Their data is an int result code.
				if (appEvent.getType() == AppEvent.ACTIVITY_WECHAT_PAY) {
					activity.dismissCustomDialog();
					// The loading dialog is dismissed even when isFastClick makes this event
					// return early.
					if (FunctionUtil.isFastClick()) return;
					int code = (int) appEvent.getData();
					// Code 0 goes to the success path and -2 shows the cancelled message. -1 and
					// every other code show the failure toast.
					if (code == 0) {
						FunctionUtil.logInfo("rmbPay", "getLiveEvent-paySuccess");
						onPaySuccess();
					} else if (code == -1) {
						ToastUtils.showMessageWithContext(activity, "支付失败");
					} else if (code == -2) {
						ToastUtils.showMessageWithContext(activity, "您已取消支付");
					} else {
						ToastUtils.showMessageWithContext(activity, "支付失败");
					}
				}
			}
		});
	}

	/**
	 * Example: currentNum "0" and downPayments "500" is a deposit, so the agreement is shown.
	 * currentNum "1" with downPayments "" and selectPayType "1" is not a deposit, so the agreement
	 * is shown. currentNum "2" goes straight to payOrder. selectPayType must be numeric, or
	 * parseInt throws.
	 */
	private void checkAndPay(OrderDetail orderDetail) {
		if ("2".equals(orderDetail.getTravelType())) {
			boolean isDeposit = orderDetail.getCurrentNum().equals("0")
					&& !orderDetail.getDownPayments().isEmpty()
					&& Float.parseFloat(orderDetail.getDownPayments()) > 0;
			boolean isTravelType = Integer
					.parseInt(orderDetail.getSelectPayType()) > 0;
			boolean isCanNotPay =
					orderDetail.getTravelType().equals("2")
							&& !isDeposit && !isTravelType;
			if (isCanNotPay) {
				ToastUtils.showMessageWithContext(getActivity(), "请选择付款方式");
				return;
			}

			// 首次付款前先展示订购规则
			boolean isAgree = (isDeposit && "0".equals(FunctionUtil.defaultZero(orderDetail.getCurrentNum())))
					|| (!isDeposit && "1".equals(FunctionUtil.defaultZero(orderDetail.getCurrentNum())));
			if (isAgree) {
				showAgreement(orderDetail);
			} else {
				payOrder(orderDetail);
			}
		} else {
			payOrder(orderDetail);
		}
	}

	/**
	 * Marks the host activity RESULT_OK, then routes to the plan or instant detail screen
	 * according to whether travelType is "2", with request code 100.
	 */
	private void openOrderDetail(boolean paySuccess) {
		activity.setResult(Activity.RESULT_OK);
		Map map = ARouterUtil.getMap();
		map.put("id", orderId);
		map.put("paySuccess", paySuccess);
		map.put("travelType", travelType + "");
		ARouterUtil.starActivityForResult(getActivity(),
				"2".equals(travelType) ? "/travel/planTravelOrderDetailActivity"
						: "/travel/instantTravelOrderDetailActivity",
				map, 100);
	}

	private void initAdapter() {
		adapter = new RouteOrderListAdapter(orderType);
		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Uses the fragment's adapter field because the listener parameter shadows it.
				OrderDetail orderDetail = (OrderDetail) MyOrderFragment.this.adapter.getData().get(position);
				orderId = orderDetail.getId();
				travelType = orderDetail.getTravelType();
				// paySuccess is true for every list type except 1.
				openOrderDetail(orderType != 1);
			}
		});
		adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
			@Override
			public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				OrderDetail order = (OrderDetail) MyOrderFragment.this.adapter.getData().get(position);
				// Set before any branch so that a later requestAlipay sends this order's travel
				// type.
				travelType = order.getTravelType();
				if (view.getId() == R.id.action_pay_rmb) {
					// The chosen value (1 or 2) lands in selectPayType, which checkAndPay and
					// payOrder read.
					updatePayType(order, position, 1);
				} else if (view.getId() == R.id.action_pay_hqb) {
					updatePayType(order, position, 2);
				} else if (view.getId() == R.id.action_order_pay) {//支付
					String orderStatus = FunctionUtil.orDefault(order.getOrderActualStatus(), "-1");
					// Paying is allowed only at status 0, 4 or 6. A missing status becomes "-1"
					// and the tap does nothing.
					boolean canPay = "0".equals(orderStatus)
							|| "4".equals(orderStatus)
							|| "6".equals(orderStatus);
					if (canPay) {
						checkAndPay(order);
					}
				} else if (view.getId() == R.id.action_goto_installment_detail) {//查看分期详情
					Map<String, Object> map = ARouterUtil.getMap();
					map.put("mode", order);
					ARouterUtil.starActivity("/travel/planTravelPaymentRecordListActivity", map);
				}
			}
		});
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		binding.recyclerView.setAdapter(adapter);
		((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
		((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setChangeDuration(0);
		adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 60));
	}

	private void loadOrders() {
		requestOrderList();
		if (orderType == 1) {
			// The pay-channel config is only needed on list type 1.
			fetchPayType();
		}
	}

	/**
	 * Expects what == 1 and a Map holding "resultStatus". For "9000" it shows a waiting dialog,
	 * waits 3 s on a background thread, then calls onPaySuccess on the UI thread. For "5000" it
	 * shows a toast. Any other status dismisses the dialog. It returns false in every case.
	 */
	private boolean handleAlipayResult(Message msg) {
		if (msg.what == 1) {
			Map<String, String> map = (Map<String, String>) msg.obj;
			LogUtils.debug(map.toString() + "----------");
			if (map.get("resultStatus").equals("9000")) {
				activity.showCustomDialogStr("正在等待支付结果");
				ThreadUtils.getExecutor().execute(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(3000);
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// The activity may have been destroyed during the 3-second
									// wait.
									if (activity.isDestroyed()) return;
									onPaySuccess();
								}
							});
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				});
			} else if (map.get("resultStatus").equals("5000")) {
				ToastUtils.showMessageWithContext(getActivity(), "请勿频繁操作");
			} else {
				if (activity.isDestroyed()) return false;
				activity.dismissCustomDialog();
			}
		}
		return false;
	}

	private void confirmPassword(String payType, String convertPassword) {
		passwordDialog.dismissDialog();
		// Relies on the orderId that payOrder set before opening the dialog.
		requestAlipay(orderId, payType, convertPassword);
	}

	/**
	 * Reads the advance_unpaid_day config into the dialog text. The secondary button continues to
	 * payOrder, the primary one only dismisses, and the link opens the agreement page.
	 */
	private void showAgreement(OrderDetail orderDetail) {
		TravelApiImpl.getConfigValue((AppCompatActivity) getActivity(),
				new String[]{"keysname"},
				new String[]{"advance_unpaid_day"},
				new TravelApiImpl.CommonCallback<String>() {
					@Override
					public void onSuccess(String output) {
						advanceDays = output;
						new CommonAgreeDialog()
								.show(activity, "计划出行订购规则",
										"“示例出行”将在每月应交费前" + advanceDays + "天短信提醒，需在每月应交费日期前完成支付，反之视为逾期，逾期将计算逾期金；因个人原因终止订购，将计算违约金，具体内容可查看",
										"《计划出行订购须知》",
										"继续支付", "我知道了", false, 0,
										new CommonAgreeDialog.OnShowListener() {
											@Override
											public void onPrimaryAction(com.obriren.core.base.BaseDialog dialog) {
												dialog.dismiss();
											}

											@Override
											public void onSecondaryAction(com.obriren.core.base.BaseDialog dialog) {
												dialog.dismiss();
												payOrder(orderDetail);
											}

											@Override
											public void onLinkClick(com.obriren.core.base.BaseDialog dialog) {
												Map<String, Object> map = new HashMap<>();
												map.put("TITLE", "计划出行订购协议");
												map.put("displayLocation", "4");
												ARouterUtil.starActivity("/core/textWebViewActivity", map);
											}
										});
					}

					// An error is ignored, so the pay tap then has no visible effect.
					@Override
					public void onError(String errorStr) {

					}
				});
	}

	/**
	 * Runs on request failure. It turns load-more off until a later successful page turns it back
	 * on.
	 */
	private void finishRefreshAndLoad() {
		binding.refreshLayout.finishLoadMore();
		binding.refreshLayout.finishRefresh();
		binding.refreshLayout.setEnableLoadMore(false);
	}

	private void requestOrderList() {
		new HttpUtil(activity)
				.setPath("/touristOrder/myOrderNew")
				.setParamNames("pageIndex",
						"pageSize",
						"type")
				.setParamValues("" + pageIndex,
						"" + pageSize,
						"" + orderType)
				.getRequest(new MyHttpCallBack() {
					@Override
					public void onSuccess(String str, String tag) {
						MyOrderListMode mode = new Gson().fromJson(str, MyOrderListMode.class);
						showOrders(mode.getData());
					}

					@Override
					public void error(String errorStr, String tag) {
						finishRefreshAndLoad();
						ToastUtils.showMessageWithContext(activity, errorStr);
					}
				});
	}

	/**
	 * An error is ignored, so payType keeps its previous value.
	 */
	private void fetchPayType() {
		TravelApiImpl.getConfigValue(activity,
				new String[]{"keysname"},
				new String[]{"pay_type"},
				new TravelApiImpl.CommonCallback<String>() {
					@Override
					public void onSuccess(String output) {
						payType = output; // 1支付宝 2微信 3都有
					}

					@Override
					public void onError(String errorStr) {
					}
				});
	}

	/**
	 * Example: a plan order (travelType "2") with currentNum "3" and selectPayType "2" gets
	 * selectedPayType "2" and opens the password dialog. A plan order with nothing chosen stays
	 * "0" and goes to choosePayType.
	 */
	private void payOrder(OrderDetail orderDetail) {
		boolean isTravelType = orderDetail.getTravelType().equals("2");
		boolean isDeposit = orderDetail.getCurrentNum().equals("0")
				&& !orderDetail.getDownPayments().isEmpty()
				&& Float.parseFloat(orderDetail.getDownPayments()) > 0;
		boolean isTravelYuEType = Integer
				.parseInt(orderDetail.getSelectPayType()) > 0;
		orderId = orderDetail.getId();
		String selectedPayType = "0";
		if (!isTravelType)
			selectedPayType = orderDetail.getPayType();
		if (isTravelType && isDeposit)
			selectedPayType = orderDetail.getDownPaymentsPayType();
		if (isTravelType && !isDeposit && isTravelYuEType)
			selectedPayType = orderDetail.getSelectPayType();
		if ("2".equals(selectedPayType)) {// 需要输入安全密码
			// Copied to an effectively final local so the lambda can capture it.
			String type = selectedPayType;
			passwordDialog = new SafePasswordDialog()
					.show(activity, password -> confirmPassword(type, password));
		} else {
			// For every type except "2", the channel comes from the configured payType, not from
			// the order.
			choosePayType(orderId);
		}
	}

	/**
	 * Type "2" also sends the password. The reply goes to the Alipay SDK for "1", straight to
	 * success for "2" and to WeChat for "3". Any other type only dismisses the dialog.
	 */
	private void requestAlipay(String id, String type, String convertPassword) {
		activity.showCustomDialog();
		HttpUtil http = new HttpUtil(activity);
		http.setPath("/touristOrder/orderAlipay");

		if ("2".equals(type)) {
			http.setParamNames("id", "travelType", "payType", "convertPassword");
			http.setParamValues(id, travelType, type, convertPassword);
		} else {
			http.setParamNames("id", "travelType", "payType");
			http.setParamValues(id, travelType, type);
		}

		http.postRequest(new MyHttpCallBack() {
			@Override
			public void onSuccess(String str, String method) {
				// Dismissed before branching. The Alipay "9000" path shows its own waiting dialog
				// later.
				activity.dismissCustomDialog();
				NewAlipayInfoModel mode = GsonUtil.parseJson(str,
						NewAlipayInfoModel.class);
				if ("1".equals(type)) {// 支付宝
					PlayUtils.payAsync(activity, mode.getData(), handler);
				} else if ("2".equals(type)) {
					onPaySuccess();
				} else if ("3".equals(type)) { // 微信支付
					startWechatPay(mode.getData());
				}
			}

			@Override
			public void error(String str, String method) {
				activity.dismissCustomDialog();
				ToastUtils.showMessageWithContext(activity, str);
			}
		});
	}

	/**
	 * Opens the detail screen for the current orderId with paySuccess true, then reloads page 1.
	 */
	private void onPaySuccess() {
		activity.dismissCustomDialog();
		ToastUtils.showMessageWithContext(activity, "支付成功");
		openOrderDetail(true);
		refresh();
	}

	/**
	 * Example: page 1 empty shows the empty view and clears the list. Page 3 empty only turns
	 * load-more off. Page 1 with 10 items replaces the list and keeps load-more on. With 7 items,
	 * load-more is turned off.
	 */
	public void showOrders(List<OrderDetail> orders) {
		// Stopping the indicators first means the early return leaves no spinner running.
		finishRefresh();
		boolean isEmpty = orders == null || orders.size() == 0;
		if (pageIndex == 1 && isEmpty) {
			adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView, 241, 78, R.mipmap.order_list_null, "暂无订单，快去看看吧"));
			adapter.setList(null);
		} else {
			if (isEmpty) {
				binding.refreshLayout.setEnableLoadMore(false);
				return;
			}
			if (pageIndex == 1) {
				adapter.setList(orders);
			} else {
				adapter.addData(orders);
			}
			binding.refreshLayout.setEnableLoadMore(orders.size() >= pageSize);
		}
	}

	private void finishRefresh() {
		binding.refreshLayout.finishLoadMore();
		binding.refreshLayout.finishRefresh();
	}

	@Override
	public void refresh() {
		// Skips work after the view is destroyed. autoRefresh goes back through onRefresh, which
		// loads page 1.
		if (binding != null) {
			pageIndex = 1;
			binding.refreshLayout.autoRefresh(100);
		}
	}

	@Override
	public void onPageSelected() {

	}

	// 选择微信或支付宝付款
	private void choosePayType(String id) {
		// Config "2" maps to request type "3" because requestAlipay treats "3" as WeChat.
		if (payType.equals("1")) { // 支付宝
			requestAlipay(id, "1", "");
		} else if (payType.equals("2")) { // 微信
			requestAlipay(id, "3", "");
		} else if (payType.equals("3")) { // 都有
			ChoosePayDialog dialog = new ChoosePayDialog();
			dialog.show(activity, new ChoosePayDialog.OnChoosePayTypeListener() {
				@Override
				public void onSecondPayChosen() {//微信
					requestAlipay(id, "3", "");
				}

				@Override
				public void onFirstPayChosen() {//支付宝
					requestAlipay(id, "1", "");
				}
			});
		}
	}

	/**
	 * The payType parameter shadows the field and only sets this order's selection.
	 */
	private void updatePayType(OrderDetail mode, int position, int payType) {
		mode.setSelectPayType(payType + "");
		adapter.notifyItemChanged(position);
	}

	/**
	 * A "retcode" key in the payload means the error message is logged and WeChat is not opened.
	 * Otherwise a PayReq is built and sent, and the result arrives later as the AppEvent handled
	 * in registerPayEvent. A missing key throws JSONException, which is caught and logged.
	 */
	private void startWechatPay(String payInfo) {
		if (!FunctionUtil.isWeChatInstalled(activity)) {
			ToastUtils.showMessageWithContext(activity, "请先安装微信客户端");
		} else {
			try {
				JSONObject dataJson = new JSONObject(payInfo);
				if (!dataJson.has("retcode")) {
					PayReq req = new PayReq();
					req.appId = dataJson.getString("appid");
					req.sign = dataJson.getString("sign");
					req.prepayId = dataJson.getString("prepayid");
					req.partnerId = dataJson.getString("partnerid");
					req.packageValue = "Sign=WXPay";
					req.nonceStr = dataJson.getString("noncestr");
					req.timeStamp = dataJson.getString("timestamp");
					WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID").sendReq(req);
					FunctionUtil.logInfo("rmbPay", "微信支付已调起");
				} else {
					FunctionUtil.logError("rmbPay", "微信支付异常：\n" + dataJson.getString("retmsg"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
				FunctionUtil.logError("rmbPay", "微信支付异常：\n" + e.toString());
			}
		}
	}

	// 加载更多
	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// Incremented before the request, so showOrders sees the new page number and appends.
		pageIndex++;
		loadOrders();
	}

	// 下拉刷新
	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		// Page 1 makes showOrders replace the list instead of appending.
		pageIndex = 1;
		loadOrders();
	}
}
