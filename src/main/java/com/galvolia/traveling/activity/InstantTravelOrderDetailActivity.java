/*
 * Loads one travel order by the "id" extra, renders its status, countdown and price, and runs the
 * payment, cancel, copy and call-service actions for it. Loading runs from initData through
 * getOrderDetail into refreshOrderView, which for an unpaid order also starts the countdown and
 * fetches the pay-type config. A payment starts at submitPayment, which picks a pay type from the
 * order and either asks for a password or goes through choosePayType. requestAlipayPayment then
 * posts to the server and hands the response to the Alipay SDK, the WeChat SDK, or completes at
 * once. Every success path ends in onPaySuccess, which sets paySuccess and fetches the order
 * again, so the screen re-renders as paid.
 */
package com.galvolia.traveling.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ActivityInstantTravelOrderDetailBinding;
import com.galvolia.traveling.mode.OrderDetail;
import com.galvolia.traveling.net.TravelApiImpl;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.event.AppEvent;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.ChoosePayDialog;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ThreadUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.util.AliPlay.PlayUtils;
import com.obriren.ui.mode.NewAlipayInfoModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callers open this screen through the router path with an "id" extra and an optional boolean
 * "paySuccess" extra, and initData reads both.
 */
@Route(path = "/travel/instantTravelOrderDetailActivity")
public class InstantTravelOrderDetailActivity extends BaseActivity {

    private ActivityInstantTravelOrderDetailBinding binding;
    /**
     * orderId stays empty when no extra is given, and getOrderDetail then skips the request;
     * submitPayment overwrites it with the loaded order's id. travelType is never changed here and
     * is sent as "1" with every fetch and payment request.
     */
    private String orderId = "", travelType = "1";
    /**
     * When true, refreshOrderView shows the paid state whatever status the server returns. It is
     * set from the intent extra or by onPaySuccess.
     */
    private boolean paySuccess = false;
    /**
     * Holds the config value from loadPayTypeConfig, which choosePayType reads as "1" Alipay, "2"
     * WeChat or "3" both. The default "3" means the chooser dialog appears if the config never
     * loads. The requestAlipayPayment parameter of the same name uses a different code scheme, in
     * which "3" means WeChat.
     */
    private String payType = "3";
    /**
     * Kept so startCountdown can cancel an old timer before starting a new one, and so onDestroy
     * can stop ticks that write to the binding.
     */
    private CountDownTimer countDownTimer;
    private SafePasswordDialog passwordDialog;
    /**
     * Null until the first fetch succeeds; the click handlers and submitPayment read it without
     * checking.
     */
    private OrderDetail orderDetail;

    /**
     * Receives the Alipay result that PlayUtils.payAsync posts with what == 1 and a String map in
     * obj. Returning false leaves the message unmarked as handled.
     */
    private final Handler messageHandler = new Handler(message -> { //支付宝支付结果处理
        if (message.what == 1) {
            @SuppressWarnings("unchecked")
            Map<String, String> result = (Map<String, String>) message.obj;
            LogUtils.log(result.toString() + "----------");
            String resultStatus = result.get("resultStatus");
            // The code treats "9000" as success. It waits 3 s on a background thread behind a
            // waiting dialog, then returns to the UI thread; the isDestroyed check skips
            // onPaySuccess if the screen closed during the wait.
            if (resultStatus.equals("9000")) {
                showCustomDialogStr("正在等待支付结果");
                ThreadUtils.getExecutor().execute(() -> {
                    try {
                        Thread.sleep(3000);
                        runOnUiThread(() -> {
                            if (isDestroyed()) return;
                            onPaySuccess();
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                });
            } else if (resultStatus.equals("5000")) {
                ToastUtils.showMessageWithContext(InstantTravelOrderDetailActivity.this, "请勿频繁操作");
            } else {
                // Any other status only dismisses the dialog, with no message to the user.
                if (isDestroyed()) return false;
                dismissCustomDialog();
            }
        }

        return false;
    });

    //------------------------------------------------------------
    //region 生命周期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_instant_travel_order_detail);
        // 初始化点击事件
        initClick();
        // 初始化数据
        initData();
        // 监听LiveEventBus
        LiveEventBus.get(AppEvent.class).observe(this, appEvent -> {
            if (appEvent.getType() == AppEvent.ACTIVITY_WECHAT_PAY) {
                dismissCustomDialog();
                // The dialog is dismissed first, so an event dropped here by the isFastClick check
                // still clears it.
                if (FunctionUtil.isFastClick())
                    return;
                int type = (int) appEvent.getData();// 0 成功 -1 错误 -2 取消
                if (type == 0) {
                    FunctionUtil.logInfo("rmbPay", "getLiveEvent-paySuccess");
                    onPaySuccess();
                } else if (type == -1) { // 支付失败！
                    ToastUtils.showMessageWithContext(InstantTravelOrderDetailActivity.this, "支付失败");
                } else if (type == -2) { // 取消支付
                    ToastUtils.showMessageWithContext(InstantTravelOrderDetailActivity.this, "您已取消支付");
                } else {
                    ToastUtils.showMessageWithContext(InstantTravelOrderDetailActivity.this, "支付失败");
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    //endregion

    private void initData() {

        // A missing extra becomes "", which getOrderDetail treats as nothing to load.
        orderId = FunctionUtil.orDefault(getIntent().getStringExtra("id"), "");
        paySuccess = getIntent().getBooleanExtra("paySuccess", false);
        getOrderDetail();
    }

    private void initClick() {
        binding.mIncludeSimpleTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.mIncludeSimpleTitle.backButton.setOnClickListener(this::onBackClicked);
        // 联系客服
        binding.actionCallService.setOnClickListener(view -> showContactServiceDialog());
        // 复制订单号
        binding.actionCopyNo.setOnClickListener(view -> {
            // The toast appears only when copyToClipboard returns true.
            if (FunctionUtil.copyToClipboard(InstantTravelOrderDetailActivity.this, orderDetail.getOrderNo())) {
                ToastUtils.showMessageWithContext(InstantTravelOrderDetailActivity.this, "复制成功");
            }
        });
        // 去支付
        binding.payButton.setOnClickListener(view -> submitPayment());
        // 取消
        binding.cancelButton.setOnClickListener(view -> showCancelOrderDialog());
        // 出行详情
        binding.actionGotoTravelDetail.setOnClickListener(view -> openTravelDetail());
    }

    /**
     * The detail screen is keyed by the order number, not by the id used to fetch this screen.
     */
    private void openTravelDetail() {
        Map<String, Object> params = ARouterUtil.getMap();
        params.put("orderNo", orderDetail.getOrderNo());
        ARouterUtil.starActivity("/travel/TravelDetailActivity", params);
    }

    private void showContactServiceDialog() {
        // Both actions read the phone number from orderDetail, which must already be loaded. The
        // button is hidden by refreshOrderView when the number is blank.
        new CommitBaseDialog()
                .showCancelable(InstantTravelOrderDetailActivity.this, "联系客服",
                        "是否拨打客服电话？", "确定拨打",
                        "复制号码", false, true,
                        0, new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onPrimaryAction(BaseDialog dialog) {// 点击复制号码
                                if (FunctionUtil.copyToClipboard(InstantTravelOrderDetailActivity.this, orderDetail.getCustomerServicePhone())) {
                                    ToastUtils.showMessageWithContext(InstantTravelOrderDetailActivity.this, "复制成功");
                                }
                                dialog.dismiss();
                            }

                            @Override
                            public void onSecondaryAction(BaseDialog dialog) { // 点击立即拨打
                                FunctionUtil.callPhone(InstantTravelOrderDetailActivity.this, orderDetail.getCustomerServicePhone(), false);
                                dialog.dismiss();
                            }
                        });
    }

    //展示订单详情数据
    private void refreshOrderView() {
        // The four optional views are hidden first and then revealed per branch, so a re-render
        // after a refetch leaves no view from the previous state. A missing status defaults to
        // "-1" and falls to the last branch.
        binding.setOrderDetail(orderDetail);
        String orderStatus = FunctionUtil.orDefault(orderDetail.getOrderActualStatus(), "-1");
        // Example: paySuccess true with server status "0" gives unpaid false, so the second branch
        // shows the paid state; paySuccess false with status "0" shows the pending state,
        // countdown and pay section.
        boolean unpaid = !paySuccess && "0".equals(orderStatus);
        FunctionUtil.setViewGone(binding.tipText, true);
        FunctionUtil.setViewGone(binding.countdownLayout, true);
        FunctionUtil.setViewGone(binding.vPayOrderTime, true);
        FunctionUtil.setViewGone(binding.payOrderTimeLayout, true);

        if (unpaid) {
            binding.statusText.setText("待支付");
            binding.tipText.setText("为了保证您顺利出行，请仔细阅读路线的相关信息");
            FunctionUtil.setViewGone(binding.tipText, false);
            startCountdown();
            loadPayTypeConfig();
        } else if (paySuccess || "1".equals(orderStatus)) {
            binding.statusText.setText("已支付");
            FunctionUtil.setViewGone(binding.payOrderTimeLayout, false);
            FunctionUtil.setViewGone(binding.vPayOrderTime, false);
        } else if ("2".equals(orderStatus)) {
            binding.statusText.setText("计划付");
            binding.tipText.setText("为了保证退订审核结果，请保持手机畅通");
            FunctionUtil.setViewGone(binding.tipText, false);
        } else if ("3".equals(orderStatus)) {
            binding.statusText.setText("已取消");
        } else {
            binding.statusText.setText("");
            binding.tipText.setText("");
            FunctionUtil.setViewGone(binding.tipText, true);
        }
        FunctionUtil.setViewGone(binding.orderPayLayout, !unpaid);
        FunctionUtil.setViewInvisible(binding.cancelButton, unpaid);
        binding.cancelButton.setEnabled(unpaid);
        binding.tvOrderTitle.setText("       " + orderDetail.getTouristRouteName());
        binding.tvLineTitle.setText("       " + orderDetail.getAttrName());
        FunctionUtil.setViewGone(binding.actionCallService, FunctionUtil.isBlank(orderDetail.getCustomerServicePhone()));
        FunctionUtil.setViewGone(binding.taskLayout, FunctionUtil.isBlank(orderDetail.getTaskName()));
        // An order payType of "2" shows the price as a suffix amount in blue with the other icon;
        // for price "30" that is "30贝壳", otherwise "¥30" in red.
        boolean payHqb = "2".equals(orderDetail.getPayType());
        binding.tvTotalOrderPrice.setText(payHqb ? orderDetail.getOrderPrice() + "贝壳" : "¥" + orderDetail.getOrderPrice());
        binding.priceTypeIcon.setImageResource(payHqb ? R.mipmap.item_travel_hqb : R.mipmap.item_travel_rmb);
        binding.tvTotalOrderPrice.setTextColor(getResources().getColor(payHqb ? R.color.blue_339 : R.color.red_ff7));
    }

    private void getOrderDetail() {
        // With no id no request is made, and the layout keeps its inflated defaults.
        if (orderId.isEmpty()) return;
        TravelApiImpl.getOrderDetail(this, new String[]{"id", "travelType"}, new String[]{orderId, travelType},
                new TravelApiImpl.CommonCallback<OrderDetail>() {
                    @Override
                    public void onSuccess(OrderDetail data) {
                        // Each success replaces the order and re-renders. onPaySuccess uses this
                        // same path to show the paid state.
                        orderDetail = data;
                        refreshOrderView();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showMessageWithContext(InstantTravelOrderDetailActivity.this, msg);
                    }
                });
    }

    /**
     * Errors are ignored, so payType keeps its previous value, which starts as "3".
     */
    private void loadPayTypeConfig() {
        TravelApiImpl.getConfigValue(this, new String[]{"keysname"}, new String[]{"pay_type"},
                new TravelApiImpl.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        payType = data;
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
    }

    private void startCountdown() {
        // The countdown is in seconds and must be an integer string, or parseInt throws;
        // defaultZero supplies the fallback for an absent value.
        int countdown = Integer.parseInt(FunctionUtil.defaultZero(orderDetail.getCountdown()));
        // Zero hides the countdown row and, through the else branch, marks the order expired at
        // once; a negative value also reaches showOrderExpired, which hides the row too.
        FunctionUtil.setViewGone(binding.countdownLayout, countdown == 0);
        if (countdown > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Example: a countdown of 90 gives a 90000 ms timer that ticks every 1000 ms.
            countDownTimer = new CountDownTimer(countdown * 1000L, 1000) {
                @Override
                public void onTick(final long millisUntilFinished) {
                    // runOnUiThread runs the update directly when the callback is already on the
                    // main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Example: 3725000 ms left becomes 3725 s, which formats to "01:02:05"
                            // and fills the three fields.
                            long millis = millisUntilFinished / 1000L;
                            String[] split = formatCountdown(millis).split(":");
                            binding.tvCountdownHour.setText(split[0]);
                            binding.tvCountdownMinute.setText(split[1]);
                            binding.tvCountdownSecond.setText(split[2]);
                        }
                    });
                }

                @Override
                public void onFinish() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showMessageWithContext(InstantTravelOrderDetailActivity.this, "订单超时");
                            showOrderExpired();
                        }
                    });
                }
            }.start();
        } else {
            showOrderExpired();
        }
    }

    /**
     * Trace for 3725: hour 3725 / 3600 = 1, last 125, second 125 % 60 = 5, minute 125 / 60 = 2.
     * Hours of 100 or more print with more than two digits, and split still yields three parts.
     */
    private String formatCountdown(long seconds) {
        long hour = seconds / 3600;
        long last = seconds % 3600;
        long second = last % 60;
        long minute = last / 60;
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * Reached from the timer's onFinish or when the countdown is not positive; it disables payment
     * and hides the pay and countdown sections.
     */
    private void showOrderExpired() {
        binding.statusText.setText("订单超时");
        binding.payButton.setText("订单超时");
        binding.payButton.setEnabled(false);
        FunctionUtil.setViewGone(binding.orderPayLayout, true);
        FunctionUtil.setViewGone(binding.countdownLayout, true);
    }

    /**
     * Only the secondary action cancels the order; the primary action just closes the dialog.
     */
    private void showCancelOrderDialog() {
        new CommitBaseDialog()
                .showSimple(activity, "提示", "确认取消该订单", "确定",
                        "再想想", false, 0,
                        new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onPrimaryAction(BaseDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onSecondaryAction(BaseDialog dialog) {
                                dialog.dismiss();
                                cancelOrder(orderDetail.getOrderNo());
                            }
                        });
    }

    /**
     * A response code of 200 returns RESULT_OK to the caller and closes the screen. Any other code
     * or an HTTP error keeps the screen open with a toast.
     */
    private void cancelOrder(String orderNo) {
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/touristOrder/cancelOrder")
                .setParamNames("orderNo")
                .setParamValues(orderNo)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String s, String s1) {
                        dismissCustomDialog();
                        StringMode mode = GsonUtil.parseJson(s, StringMode.class);
                        if (mode.getCode() == 200) {
                            ToastUtils.showMessageWithContext(InstantTravelOrderDetailActivity.this, "取消成功");
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showMessageWithContext(InstantTravelOrderDetailActivity.this, "取消失败");
                        }
                    }

                    @Override
                    public void error(String s, String s1) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, s);
                    }
                });
    }

    /**
     * setResult here lets the caller learn of the payment even if the user leaves without further
     * action. paySuccess is set before the refetch, so refreshOrderView shows paid even if the
     * server still reports status "0".
     */
    private void onPaySuccess() {
        dismissCustomDialog();
        setResult(Activity.RESULT_OK);
        ToastUtils.showMessageWithContext(this, "支付成功");
        paySuccess = true;
        getOrderDetail();
    }

    //----------------------------------主动发起 --------------------------------

    private void submitPayment() {
        // Orders with travelType "2" take their pay type from the down-payment or selected fields;
        // all others use the order's payType.
        boolean isServiceCar = orderDetail.getTravelType().equals("2");
        // A down payment is due only when currentNum is "0" and downPayments is a positive number.
        // The isEmpty check keeps parseFloat from seeing ""; for example "50.0" with currentNum
        // "0" gives true.
        boolean payDownPayment =
                (orderDetail.getCurrentNum().equals("0")
                && !orderDetail.getDownPayments().isEmpty()
                && Float.parseFloat(orderDetail.getDownPayments()) > 0);
        // selectPayType must be an integer string; a value above 0 counts as a method chosen.
        boolean needPay = Integer.parseInt(orderDetail.getSelectPayType()) > 0;
        // For a travelType "2" order with nothing due and nothing chosen, the user is prompted and
        // scrolled to the bottom, and no request is made.
        if (orderDetail.getTravelType().equals("2") && !payDownPayment && !needPay) {
            ToastUtils.showMessageWithContext(InstantTravelOrderDetailActivity.this, "请选择付款方式");
            scrollToBottom();
            return;
        }
        // The payment request sends this id, so it uses the loaded order's id, not the intent
        // extra.
        orderId = orderDetail.getId();
        // After the guard above, every travelType "2" order has a down payment or a selected type,
        // and a down payment takes precedence.
        String chosenPayType = "0";
        if (!isServiceCar) {
            chosenPayType = orderDetail.getPayType();
        } else if (isServiceCar && payDownPayment) {
            chosenPayType = orderDetail.getDownPaymentsPayType();
        } else if (isServiceCar && !payDownPayment && needPay) {
            chosenPayType = orderDetail.getSelectPayType();
        }
        // Type "2" needs the password dialog. Any other value goes to choosePayType, which ignores
        // chosenPayType and uses the config payType instead.
        if ("2".equals(chosenPayType)) {
            // The lambda needs an effectively final copy, because chosenPayType is reassigned
            // above.
            String selectedPayType = chosenPayType;
            passwordDialog = new SafePasswordDialog().show(activity,
                    password -> onPasswordConfirmed(selectedPayType, password));
        } else {
            choosePayType();
        }
    }

    /**
     * The parameter payType hides the field of the same name; the value passed on is the order's
     * chosen type.
     */
    private void onPasswordConfirmed(String payType, String password){
        passwordDialog.dismissDialog();
        requestAlipayPayment(payType, password);
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void choosePayType() {
        // Config "1" maps to request type "1", config "2" to request type "3", and "3" lets the
        // user pick. Any other config value does nothing.
        if (payType.equals("1")) {//支付宝
            requestAlipayPayment("1", "");
        } else if (payType.equals("2")) { //微信支付
            requestAlipayPayment("3", "");
        } else if (payType.equals("3")) { //支付宝和微信支付都有
            new ChoosePayDialog().show(activity, new ChoosePayDialog.OnChoosePayTypeListener() {
                @Override
                public void onSecondPayChosen() {
                    requestAlipayPayment("3", "");
                }

                @Override
                public void onFirstPayChosen() {
                    requestAlipayPayment("1", "");
                }
            });
        }
    }

    private void scrollToBottom() {
        // post queues the scroll behind pending work on the view's queue, so it runs after the
        // current layout pass.
        binding.scrollView.post(() -> binding.scrollView.fullScroll(View.FOCUS_DOWN));
    }

    /**
     * Request types are "1" Alipay, "2" the shell currency and "3" WeChat, and only "2" sends
     * convertPassword. The parameter payType hides the field.
     */
    private void requestAlipayPayment(String payType, String convertPassword) {
        showCustomDialog();
        HttpUtil httpUtil = new HttpUtil(activity);
        httpUtil.setPath("/touristOrder/orderAlipay");
        if ("2".equals(payType)) {
            httpUtil.setParamNames("id", "travelType", "payType", "convertPassword");
            httpUtil.setParamValues(this.orderId, travelType, payType, convertPassword);
        } else {
            httpUtil.setParamNames("id", "travelType", "payType");
            httpUtil.setParamValues(this.orderId, travelType, payType);
        }
        httpUtil.postRequest(new MyHttpCallBack() {
            @Override
            public void onSuccess(String response, String msg) {
                dismissCustomDialog();
                NewAlipayInfoModel content2;
                content2 = GsonUtil.parseJson(response, NewAlipayInfoModel.class);
                // Type "1" hands the response data to the Alipay SDK, which reports back through
                // messageHandler. Type "2" counts as paid as soon as the server answers, with no
                // SDK step.
                if ("1".equals(payType)) { //支付宝支付
                    PlayUtils.payAsync(activity, content2.getData(), messageHandler);
                } else if ("2".equals(payType)) { //贝壳支付
                    onPaySuccess();
                } else if ("3".equals(payType)) {//微信支付
                    payWithWeChat(content2.getData());
                }
            }

            @Override
            public void error(String s, String s1) {
                dismissCustomDialog();
                ToastUtils.showMessageWithContext(activity, s);
            }
        });
    }

    /**
     * data is the JSON string from the payment response. The only WeChat outcome handling here is
     * the ACTIVITY_WECHAT_PAY observer set up in onCreate.
     */
    private void payWithWeChat(String data) {
        if (!FunctionUtil.isWeChatInstalled(this)) {
            ToastUtils.showMessageWithContext(this, "请先安装微信客户端");
            return;
        }
        try {
            JSONObject json = new JSONObject(data);
            // A "retcode" key is taken as a server error; its "retmsg" is logged and the user sees
            // no message.
            if (!json.has("retcode")) {
                PayReq req = new PayReq();
                req.appId = json.getString("appid");
                req.sign = json.getString("sign");
                req.prepayId = json.getString("prepayid");
                req.partnerId = json.getString("partnerid");
                // WeChat app payments expect this fixed package value, not one from the response.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                api.sendReq(req);
                FunctionUtil.logInfo("rmbPay", "微信支付已调起");
            } else {
                FunctionUtil.logError("rmbPay", "微信支付异常：\n" + json.getString("retmsg"));
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing field lands here; it is only logged, and no dialog or
            // toast follows.
            e.printStackTrace();
            FunctionUtil.logError("rmbPay", "微信支付异常：\n" + e.toString());
        }
    }

}
