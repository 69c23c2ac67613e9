/*
 * Shows one travel order fetched by id and drives its payment and cancellation. On creation it
 * reads the intent, requests the order detail and the reminder-day config, and stores the detail
 * in orderDetail; refreshOrderView then redraws the whole screen from orderDetail plus the
 * paySuccess flag. Paying runs onPayClick, an optional agreement dialog, then payOrder, which
 * chooses a pay type and goes to a password dialog or choosePayMethod, and finally requestPay.
 * Depending on the pay type, requestPay hands off to PlayUtils with handler, launches a WeChat SDK
 * request, or finishes at once. Success from any path reaches onPaySuccess, which sets paySuccess
 * and reloads the detail; most click handlers read orderDetail and so expect a detail to have
 * loaded.
 */
package com.galvolia.traveling.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ActivityPlanTravelOrderDetailBinding;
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
import com.obriren.core.ui.dialog.CommonAgreeDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ThreadUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.util.AliPlay.PlayUtils;
import com.obriren.ui.mode.NewAlipayInfoModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/travel/planTravelOrderDetailActivity")
public class PlanTravelOrderDetailActivity extends BaseActivity {

    /**
     * Set in onCreate before any listener or callback touches a view.
     */
    private ActivityPlanTravelOrderDetailBinding binding;
    /**
     * Comes from the intent extra "id", is later overwritten with orderDetail.getId() in payOrder,
     * and is the id requestPay sends.
     */
    private String orderId = "";
    /**
     * Never reassigned, so both the detail request and the pay request send travelType "2".
     */
    private String travelType = "2";
    private OrderDetail orderDetail;
    /**
     * Once true, refreshOrderView treats the order as paid whatever status the server reports, and
     * no countdown is started.
     */
    private boolean paySuccess = false;
    /**
     * Inserted into the agreement text in onPayClick; it keeps this default until the config
     * request succeeds and also when that request fails.
     */
    private String advanceUnpaidDay = "3";
    private CountDownTimer countDownTimer;
    /**
     * -1 means there is no timer progress to resume; a value of 0 or more is the time left when
     * the timer last ticked or finished, and startCountdown resumes from it.
     */
    private long countdownMillisLeft = -1L;
    /**
     * With this default of "3", choosePayMethod shows the chooser dialog until the config request
     * returns another value.
     */
    private String payTypeConfig = "3";
    /**
     * Kept in a field so the password callback can dismiss the dialog that produced it.
     */
    private SafePasswordDialog safePasswordDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initClickListeners, since every listener is attached through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plan_travel_order_detail);
        initClickListeners();
        loadIntentExtras();
        // The observer is tied to this activity's lifecycle, so events stop being delivered once
        // it is destroyed.
        observePayResult();
    }

    private void initClickListeners() {
        binding.includedTitle.ivBack.setImageResource(R.mipmap.ic_back_b);

        binding.includedTitle.llBack.setOnClickListener(this::onBackClick);

        binding.llStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showContactServiceDialog();
            }
        });
        binding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the order number, and the toast shows only when the copy reports success;
                // this needs orderDetail to be loaded already.
                if (FunctionUtil.copyToClipboard(PlanTravelOrderDetailActivity.this, orderDetail.getOrderNo())) {
                    ToastUtils.showMessageWithContext(PlanTravelOrderDetailActivity.this, "复制成功");
                }
            }
        });

        binding.tvOrderTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This view starts the payment flow.
                onPayClick();
            }
        });
        binding.tvOrderStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This view opens the cancel confirmation; refreshOrderView enables it only for
                // status "0".
                showCancelConfirmDialog();
            }
        });

        binding.llContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = ARouterUtil.getMap();
                // The whole OrderDetail object is passed to the payment record list under the key
                // "mode".
                map.put("mode", orderDetail);
                ARouterUtil.starActivity("/travel/planTravelPaymentRecordListActivity", map);
            }
        });

        binding.llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 selects the RMB amount row; type 2 below selects the shell amount row,
                // which matches the currentPayByHqb check on "2".
                selectPayType(1);
            }
        });
        binding.llGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayType(2);
            }
        });

        binding.tvOrderNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTravelDetail();
            }
        });
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void loadIntentExtras() {
        // A missing id becomes "", and loadOrderDetail then returns without sending a request.
        orderId = FunctionUtil.orDefault(getIntent().getStringExtra("id"), "");
        paySuccess = getIntent().getBooleanExtra("paySuccess", false);

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The two requests are independent, and their responses may arrive in either order.
        loadAdvanceUnpaidDay();
        loadOrderDetail();
    }

    private void loadAdvanceUnpaidDay() {
        String[] params = {"keysname"};
        String[] values = {"advance_unpaid_day"};
        TravelApiImpl.getConfigValue(this, params, values, new TravelApiImpl.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                advanceUnpaidDay = result;
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    private void loadOrderDetail() {
        // An empty id never reaches the server.
        if (orderId.isEmpty()) return;

        String[] params = {"id", "travelType"};
        String[] values = {orderId, travelType};
        TravelApiImpl.getOrderDetail(this, params, values, new TravelApiImpl.CommonCallback<OrderDetail>() {
            @Override
            public void onSuccess(OrderDetail result) {
                orderDetail = result;
                // Resetting this makes startCountdown use the fresh server countdown rather than
                // time left over from an older timer.
                countdownMillisLeft = -1L;
                refreshOrderView();
            }

            @Override
            public void onError(String error) {
                ToastUtils.showMessageWithContext(PlanTravelOrderDetailActivity.this, error);
            }
        });
    }

    /**
     * Example: 3725 seconds gives h=1, mm=125, s=5, m=2, so the result is "01:02:05". Hours are
     * not capped, so 100000 seconds gives "27:46:40".
     */
    private String formatCountdown(long seconds) {
        long h = seconds / 3600;
        long mm = seconds % 3600;
        long s = mm % 60;
        long m = mm / 60;
        return String.format("%02d:%02d:%02d", h, m, s);
    }

    /**
     * Runs after every detail load and after each pay-type selection, so it first resets the views
     * it may have shown and derives everything again from orderDetail and paySuccess.
     */
    private void refreshOrderView() {
        binding.setOrderDetail(orderDetail);

        // A missing status becomes "-1", which matches no branch and blanks the status text and
        // tip.
        String orderActualStatus = FunctionUtil.orDefault(orderDetail.getOrderActualStatus(), "-1");

        // Example: status "4" with paySuccess false counts as pending; status "1", or any status
        // once paySuccess is true, counts as plan payment.
        boolean orderPendingPayment = !paySuccess && ("0".equals(orderActualStatus) || "4".equals(orderActualStatus) || "6".equals(orderActualStatus));
        boolean orderForPlanPayment = paySuccess || ("1".equals(orderActualStatus) || "2".equals(orderActualStatus));

        // Hidden first so that a later refresh does not leave them showing from an earlier state.
        FunctionUtil.setViewGone(binding.tvTip, true);
        FunctionUtil.setViewGone(binding.llRefund, true);

        FunctionUtil.logInfo("rmbPay", "setOrderDetailInfo isPaySuccess = " + orderForPlanPayment);

        if (orderPendingPayment) {
            binding.tvItemTwenty.setText("待支付");
            binding.tvTip.setText("为了保证您顺利出行，请仔细阅读路线的相关信息");
            FunctionUtil.setViewGone(binding.tvTip, false);
            // Only status "0" gets a countdown; statuses "4" and "6" show as pending with no
            // timer.
            if (!paySuccess && "0".equals(orderActualStatus)) {
                startCountdown();
            }

            // The pay type config is requested again on each refresh that finds the order pending.
            loadPayTypeConfig();
        } else {
            if (orderForPlanPayment) { // 订单有支付
                binding.tvItemTwenty.setText("计划付");
                binding.tvTip.setText("为了保证您顺利出行，请仔细阅读路线的相关信息");
                FunctionUtil.setViewGone(binding.tvTip, false);
            } else {
                if ("3".equals(orderActualStatus)) {
                    binding.tvItemTwenty.setText("已取消");
                } else if ("5".equals(orderActualStatus)) {
                    showOrderExpired();
                } else if ("6".equals(orderActualStatus)) {
                    binding.tvItemTwenty.setText("计划逾期");
                } else {
                    binding.tvItemTwenty.setText("");
                    binding.tvTip.setText("");
                    FunctionUtil.setViewGone(binding.tvTip, true);
                }
            }
        }

        // Example: currentNum "0" with downPayments "50.00" is a down-payment order; with
        // currentNum "1", or downPayments "" or "0", it is not.
        boolean isDownPayments = orderDetail.getCurrentNum().equals("0") && !orderDetail.getDownPayments().isEmpty() && Float.parseFloat(orderDetail.getDownPayments()) > 0;
        // A value of 0 or less means the user has not chosen a pay type yet.
        int selectPayType = Integer.parseInt(orderDetail.getSelectPayType());

        FunctionUtil.setViewGone(binding.llInvoice, !orderPendingPayment);

        // The cancel view's visibility depends on status "0" without a recorded payment, and it is
        // enabled only at status "0".
        FunctionUtil.setViewInvisible(binding.tvOrderStatus, !paySuccess && "0".equals(orderActualStatus));
        binding.tvOrderStatus.setEnabled("0".equals(orderActualStatus));
        binding.tvItemSixteen.setText("       " + orderDetail.getTouristRouteName());
        binding.tvItemTwelve.setText("       " + orderDetail.getAttrName());

        // A missing overdue-day value is treated as 0, which hides the overdue line.
        FunctionUtil.setViewGone(binding.tvItemSeventeen, Float.parseFloat(FunctionUtil.defaultZero(orderDetail.getOverdueDay())) <= 0);

        // Each pay row appears only when the order is pending and its amount parses to more than
        // zero.
        boolean amountRmbPositive = !orderDetail.getPayAmountRmb().isEmpty() && Float.parseFloat(orderDetail.getPayAmountRmb()) > 0;
        boolean amountSweetPositive = !orderDetail.getPayAmountSweet().isEmpty() && Float.parseFloat(orderDetail.getPayAmountSweet()) > 0;
        boolean isPayPendingPaymentVisible = orderPendingPayment && amountRmbPositive;
                boolean isPayHqbVisible = orderPendingPayment && amountSweetPositive;

        FunctionUtil.setViewGone(binding.llComment, !orderPendingPayment);

        FunctionUtil.setViewGone(binding.llPrice, !isPayPendingPaymentVisible);
        FunctionUtil.setViewGone(binding.dividerTwo, !isPayPendingPaymentVisible);

        FunctionUtil.setViewGone(binding.llGoods, !isPayHqbVisible);
        FunctionUtil.setViewGone(binding.dividerOne, !isPayHqbVisible);

        // For a down payment the pay type is fixed by the down payment itself, so both choice rows
        // are disabled and show the disabled icon.
        binding.llPrice.setEnabled(!isDownPayments);
        binding.llGoods.setEnabled(!isDownPayments);
        binding.ivAvatar.setImageResource(isDownPayments ? R.mipmap.icon_pay_unenable : R.mipmap.icon_pay_uncheck);
        binding.ivCover.setImageResource(isDownPayments ? R.mipmap.icon_pay_unenable : R.mipmap.icon_pay_uncheck);
        if (!isDownPayments) {
            // The overdue amount lines update only outside the down-payment case and hide when the
            // amount is exactly zero.
            FunctionUtil.setViewGone(binding.tvItemNineteen, Float.parseFloat(orderDetail.getBeOverdueAmountRmb()) == 0);
            FunctionUtil.setViewGone(binding.tvItemEighteen, Float.parseFloat(orderDetail.getBeOverdueAmountSweet()) == 0);
        }
        binding.tvItemTwo.setText(isDownPayments ? "剩余计划款(不含定金）" : "计划款");

        {
            // Example: amountRmb "100" with amountSweet "0" shows just "¥100". When neither amount
            // is positive, the text is left unchanged.
            boolean amountRmbLayout = !orderDetail.getAmountRmb().isEmpty() && Float.parseFloat(orderDetail.getAmountRmb()) > 0;
            boolean amountSweetLayout = !orderDetail.getAmountSweet().isEmpty() && Float.parseFloat(orderDetail.getAmountSweet()) > 0;

            if (amountRmbLayout && amountSweetLayout) {
                binding.tvItemTwentyNine.setText("¥" + orderDetail.getAmountRmb() + " 或 " + orderDetail.getAmountSweet() + "贝壳");
            } else if (amountRmbLayout && !amountSweetLayout) {
                binding.tvItemTwentyNine.setText("¥" + orderDetail.getAmountRmb());
            } else if (!amountRmbLayout && amountSweetLayout) {
                binding.tvItemTwentyNine.setText(orderDetail.getAmountSweet() + "贝壳");
            }

            boolean isDownPaymentsLayout = !orderDetail.getDownPayments().isEmpty() && Float.parseFloat(orderDetail.getDownPayments()) > 0;
            // Down payment pay type "2" puts the amount in shells; any other type shows it in RMB.
            binding.tvItemTwentyFour.setText(orderDetail.getDownPaymentsPayType().equals("2") ? orderDetail.getDownPayments() + "贝壳" : "¥" + orderDetail.getDownPayments());
            FunctionUtil.setViewGone(binding.tvItemTwentyThree, !isDownPaymentsLayout);
            FunctionUtil.setViewGone(binding.dividerThree, !isDownPaymentsLayout);

            FunctionUtil.setViewGone(binding.llContact, isDownPayments);
            FunctionUtil.setViewGone(binding.llStatus, FunctionUtil.isBlank(orderDetail.getCustomerServicePhone()));
            FunctionUtil.setViewGone(binding.llService, FunctionUtil.isBlank(orderDetail.getTaskName()));
        }

        // The displayed pay type and amount come from the down payment if there is one, otherwise
        // from the user's selection, and otherwise stay "0" and empty.
        String currentPayType = "0";
        String currentPayAmount = "";
        if (isDownPayments) {
            currentPayType = orderDetail.getDownPaymentsPayType();
            currentPayAmount = orderDetail.getDownPayments();
        } else if (!isDownPayments && selectPayType > 0) {
            currentPayType = orderDetail.getSelectPayType();
        }
        boolean currentPayByHqb = "2".equals(currentPayType);

        if (!isDownPayments && selectPayType > 0) {
            // Type "2" shows the shell amount and checks the shell row's icon; any other chosen
            // type shows the RMB amount and checks the RMB row.
            currentPayAmount = currentPayByHqb ? orderDetail.getPayAmountSweet() : orderDetail.getPayAmountRmb();
            binding.ivAvatar.setImageResource(currentPayByHqb ? R.mipmap.icon_pay_uncheck : R.mipmap.icon_pay_check);
            binding.ivCover.setImageResource(currentPayByHqb ? R.mipmap.icon_pay_check : R.mipmap.icon_pay_uncheck);
        }

        boolean asPlanpending = !isDownPayments;
        FunctionUtil.setViewGone(binding.tvItemOne, asPlanpending);
        boolean isDiscountPay = !isDownPayments && currentPayType.equals("0");
        // With no down payment and no selection the icon is cleared by resource 0; otherwise it
        // shows the shell or RMB icon.
        binding.ivQrCode.setImageResource(isDiscountPay ? 0 : (currentPayByHqb ? R.mipmap.item_travel_hqb : R.mipmap.item_travel_rmb));
        binding.tvItemTwentyFive.setText(currentPayAmount);
        binding.tvItemTwentyFive.setTextColor(getResources().getColor(currentPayByHqb ? R.color.blue_339 : R.color.red_ff7));
    }

    private void showContactServiceDialog() {
        // The primary action copies the service phone number, and the secondary action dials it.
        new CommitBaseDialog().showCancelable(PlanTravelOrderDetailActivity.this,
                "联系客服", "是否拨打客服电话？", "确定拨打", "复制号码", false, true, 0,
                new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onPrimaryAction(BaseDialog dialog) {
                        if (FunctionUtil.copyToClipboard(PlanTravelOrderDetailActivity.this, orderDetail.getCustomerServicePhone())) {
                            ToastUtils.showMessageWithContext(PlanTravelOrderDetailActivity.this, "复制成功");
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onSecondaryAction(BaseDialog dialog) {
                        FunctionUtil.callPhone(PlanTravelOrderDetailActivity.this, orderDetail.getCustomerServicePhone(), false);
                        dialog.dismiss();
                    }
                });
    }

    private void showOrderExpired() {
        // Reached from status "5", from a countdown that finishes, or from a countdown that has no
        // time left; it disables the pay view and hides the three sections.
        binding.tvItemTwenty.setText("订单超时");
        binding.tvOrderTime.setText("订单超时");
        binding.tvOrderTime.setEnabled(false);

        FunctionUtil.setViewGone(binding.llInvoice, true);
        FunctionUtil.setViewGone(binding.llRefund, true);
        FunctionUtil.setViewGone(binding.llComment, true);
    }

    private void startCountdown() {
        // Seconds come from the server, and a missing value counts as 0.
        String overDueData = FunctionUtil.defaultZero(orderDetail.getCountdown());
        int seconds = Integer.parseInt(overDueData);
        // Example: after a fresh load countdownMillisLeft is -1 and countdown "600" gives 600000
        // ms; if the user then selects a pay type with 480000 ms left, the timer resumes at
        // 480000; after onFinish the value is 0 and the order shows as expired.
        long millis = countdownMillisLeft >= 0 ? countdownMillisLeft : seconds * 1000L;

        // The refund section hides when the server countdown is zero, even if leftover time is
        // still being resumed.
        FunctionUtil.setViewGone(binding.llRefund, seconds == 0);

        if (millis > 0) {
            // Cancelling the old timer keeps two timers from writing to the same views.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            FunctionUtil.setViewGone(binding.llComment, false);

            // The remaining time is kept in milliseconds as a long, not an int.
            countDownTimer = new CountDownTimer(millis, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Saved so that the next refresh resumes from here instead of restarting from
                    // the server's value.
                    countdownMillisLeft = millisUntilFinished;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The "HH:MM:SS" string is split into three views, one each for hours,
                            // minutes and seconds.
                            String countdown = formatCountdown(millisUntilFinished / 1000);
                            String[] s = countdown.split(":");
                            binding.tvItemThree.setText(s[0]);
                            binding.tvItemFour.setText(s[1]);
                            binding.tvItemFive.setText(s[2]);
                        }
                    });
                }

                @Override
                public void onFinish() {
                    // Setting 0 here makes any later refresh go straight to the expired state.
                    countdownMillisLeft = 0L;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showMessageWithContext(PlanTravelOrderDetailActivity.this, "订单超时");
                            showOrderExpired();
                        }
                    });
                }
            };
            countDownTimer.start();
        } else {
            showOrderExpired();
        }
    }

    private void showCancelConfirmDialog() {
        // The secondary action is the one that cancels the order; the primary action only closes
        // the dialog.
        new CommitBaseDialog().showSimple(activity, "提示", "确认取消该订单", "确定", "再想想", false, 0, new CommitBaseDialog.OnShowListener() {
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

    private void cancelOrder(String id) {
        showCustomDialog();
        // Sends the order number; a response code of 200 returns RESULT_OK and closes the screen,
        // and any other code shows a failure toast.
        new HttpUtil(activity).setPath("/touristOrder/cancelOrder")
                .setParamNames("orderNo")
                .setParamValues(id)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String json, String mag) {
                        dismissCustomDialog();
                        StringMode result = GsonUtil.parseJson(json, StringMode.class);
                        if (result.getCode() == 200) {
                            ToastUtils.showMessageWithContext(PlanTravelOrderDetailActivity.this, "取消成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showMessageWithContext(PlanTravelOrderDetailActivity.this, "取消失败");
                        }
                    }

                    @Override
                    public void error(String error, String requestUrl) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(PlanTravelOrderDetailActivity.this.activity, error);
                    }
                });
    }

    private void observePayResult() {
        LiveEventBus.get(AppEvent.class).observe(this, new Observer<AppEvent>() {
            @Override
            public void onChanged(AppEvent appEvent) {
                if (appEvent.getType() == AppEvent.ACTIVITY_WECHAT_PAY) {
                    // Repeated events that come in quick succession are dropped, so success is
                    // handled once.
                    if (FunctionUtil.isFastClick()) {
                        return;
                    }
                    // 0 leads to onPaySuccess, -2 shows the cancelled-payment toast, and every
                    // other code shows the failure toast.
                    int errorCode = (int) appEvent.getData();
                    if (errorCode == 0) {
                        FunctionUtil.logInfo("rmbPay", "getLiveEvent-paySuccess");
                        onPaySuccess();
                    } else if (errorCode == -1) {
                        ToastUtils.showMessageWithContext(PlanTravelOrderDetailActivity.this, "支付失败");
                    } else if (errorCode == -2) {
                        ToastUtils.showMessageWithContext(PlanTravelOrderDetailActivity.this, "您已取消支付");
                    } else {
                        ToastUtils.showMessageWithContext(PlanTravelOrderDetailActivity.this, "支付失败");
                    }
                }
            }
        });
    }

    private void onPayClick() {
        // Recomputes the same down-payment and selection values that refreshOrderView uses, from
        // the current orderDetail.
        boolean isDownPayments = orderDetail.getCurrentNum().equals("0") && !orderDetail.getDownPayments().isEmpty() && Float.parseFloat(orderDetail.getDownPayments()) > 0;
        int selectPayType = Integer.parseInt(orderDetail.getSelectPayType());

        // For travelType "2" without a down payment, the user must choose a pay type first; the
        // screen then scrolls down to the choices.
        boolean invalidPayType = orderDetail.getTravelType().equals("2") && !isDownPayments && selectPayType <= 0;
        if (invalidPayType) {
            ToastUtils.showMessageWithContext(this, "请选择付款方式");
            scrollToPayType();
            return;
        }

        // Example: a down payment at currentNum "0", or a plan order at currentNum "1", shows the
        // agreement first; currentNum "2" pays directly.
        boolean isCurrentNumZero = isDownPayments && "0".equals(FunctionUtil.defaultZero(orderDetail.getCurrentNum()));
        boolean isCurrentNumOne = !isDownPayments && "1".equals(FunctionUtil.defaultZero(orderDetail.getCurrentNum()));
        if (isCurrentNumZero || isCurrentNumOne) {
            new CommonAgreeDialog().show(activity,
                    "计划出行订购规则",
                    "“环球游”将在每月应交费前" + advanceUnpaidDay + "天短信提醒，需在每月应交费日期前完成支付，反之视为逾期，逾期将计算逾期金；因个人原因终止订购，将计算违约金，具体内容可查看",
                    "《计划出行订购须知》",
                    "继续支付",
                    "我知道了",
                    false, 0,
                    new
                            CommonAgreeDialog.OnShowListener() {
                                @Override
                                public void onPrimaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onSecondaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                    payOrder();
                                }

                                @Override
                                public void onLinkClick(BaseDialog dialog) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("TITLE", "计划出行订购协议");
                                    map.put("displayLocation", "4");
                                    // The agreement link opens the shared text web view, using the
                                    // title and display location given here.
                                    ARouterUtil.starActivity("/core/textWebViewActivity", map);
                                }
                            });
        } else {
            payOrder();
        }
    }

    private void payOrder() {
        // travelType "2" takes its pay type from the down payment or from the selection; other
        // travel types use the order's own pay type.
        boolean paymentCompleted = orderDetail.getTravelType().equals("2");
        boolean isDownPayments = orderDetail.getCurrentNum().equals("0") && !orderDetail.getDownPayments().isEmpty() && Float.parseFloat(orderDetail.getDownPayments()) > 0;
        int selectPayType = Integer.parseInt(orderDetail.getSelectPayType());
        String payType = "0";
        // requestPay sends this id, so it must be set before either pay path continues.
        orderId = orderDetail.getId();

        if (!paymentCompleted) {
            payType = orderDetail.getPayType();
        } else if (paymentCompleted && isDownPayments) {
            payType = orderDetail.getDownPaymentsPayType();
        } else if (paymentCompleted && !isDownPayments && selectPayType > 0) {
            payType = orderDetail.getSelectPayType();
        }

        String payTypeFinal = payType;
        if ("2".equals(payType)) {
            // Pay type "2" asks for a password first; payTypeFinal exists because the lambda can
            // capture only an effectively final variable.
            safePasswordDialog = new SafePasswordDialog().show(activity, password -> onSafePasswordConfirmed(payTypeFinal, password));
        } else {
            choosePayMethod();
        }
    }

    private void onSafePasswordConfirmed(String payType, String password) {
        // The dialog is dismissed before the request, and requestPay shows its own loading dialog.
        safePasswordDialog.dismissDialog();
        requestPay(payType, password);
    }

    private void loadPayTypeConfig() {
        String[] params = {"keysname"};
        String[] values = {"pay_type"};
        TravelApiImpl.getConfigValue(this, params, values, new TravelApiImpl.CommonCallback<String>() {
            @Override
            public void onSuccess(String payType) {
                // Any value other than "1", "2" or "3" makes choosePayMethod do nothing.
                payTypeConfig = payType;
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    private void selectPayType(int type) {
        // Only the local copy of the order changes; no request is sent, and the refresh redraws
        // the rows and the amount.
        orderDetail.setSelectPayType("" + type);
        refreshOrderView();
    }

    private void choosePayMethod() {
        // Config "1" pays with type 1, config "2" pays with type 3, and config "3" lets the user
        // pick between the two.
        if (payTypeConfig.equals("1")) {
            requestPay("1", "");
        } else if (payTypeConfig.equals("2")) {
            requestPay("3", "");
        } else if (payTypeConfig.equals("3")) {
            new ChoosePayDialog().show(activity, new ChoosePayDialog.OnChoosePayTypeListener() {
                @Override
                public void onFirstPayChosen() {
                    requestPay("1", "");
                }

                @Override
                public void onSecondPayChosen() {
                    requestPay("3", "");
                }
            });
        }
    }

    private void requestPay(String payType, String password) {
        showCustomDialog();

        HttpUtil httpUtil = new HttpUtil(activity);
        httpUtil.setPath("/touristOrder/orderAlipay");

        // Only pay type "2" sends the password, as convertPassword.
        if ("2".equals(payType)) {
            httpUtil.setParamNames("id", "travelType", "payType", "convertPassword");
            httpUtil.setParamValues(orderId, travelType, payType, password);
        } else {
            httpUtil.setParamNames("id", "travelType", "payType");
            httpUtil.setParamValues(orderId, travelType, payType);
        }

        httpUtil.postRequest(new MyHttpCallBack() {
            @Override
            public void success(String json, String mag) {
                dismissCustomDialog();
                NewAlipayInfoModel alipayInfoModel = GsonUtil.parseJson(json, NewAlipayInfoModel.class);

                // Type 1 hands the server data to PlayUtils, which replies through handler; type 3
                // builds a WeChat request; type 2 needs no client step.
                if ("1".equals(payType)) {
                    PlayUtils.payAsync(activity, alipayInfoModel.getData(), handler);
                } else if ("2".equals(payType)) {
                    onPaySuccess();
                } else if ("3".equals(payType)) {
                    launchWechatPay(alipayInfoModel.getData());
                }
            }

            @Override
            public void error(String error, String requestUrl) {
                dismissCustomDialog();
                ToastUtils.showMessageWithContext(activity, error);
            }
        });
    }

    private void launchWechatPay(String payInfo) {
        // Without the WeChat client the request is not sent and the user is asked to install it.
        if (!FunctionUtil.isWeChatInstalled(this)) {
            ToastUtils.showMessageWithContext(this, "请先安装微信客户端");
            return;
        }
        try {
            JSONObject json = new JSONObject(payInfo);
            // A "retcode" key marks an error response, and its "retmsg" is logged instead of
            // paying.
            if (!json.has("retcode")) {
                PayReq req = new PayReq();
                req.appId = json.getString("appid");//appid
                req.sign = json.getString("sign");
                req.prepayId = json.getString("prepayid");//预支付交易会话ID
                req.partnerId = json.getString("partnerid");
                // Fixed package value that the WeChat pay request expects.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");//时间戳

                // sendReq only launches the payment; this method does not receive the payment
                // result.
                WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").sendReq(req);
                FunctionUtil.logInfo("rmbPay", "微信支付已调起");
            } else {
                FunctionUtil.logError("rmbPay", "微信支付异常：\n" + json.getString("retmsg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            FunctionUtil.logError("rmbPay", "微信支付异常：\n" + e.toString());
        }
    }

    // Receives the Alipay result posted by PlayUtils
    private Handler handler = new Handler(this::handleAlipayMessage);

    /**
     * Only messages with what == 1 are handled, and their obj is taken as a map holding
     * "resultStatus".
     */
    private boolean handleAlipayMessage(Message msg) {
        if (msg.what == 1) {
            Map<String, String> map = (Map<String, String>) msg.obj;
            LogUtils.log(map.toString() + "----------");
            String resultStatus = map.get("resultStatus");

            // Status "9000" shows a waiting dialog and calls onPaySuccess after a 3 second delay,
            // which also dismisses that dialog.
            if (resultStatus.equals("9000")) {
                showCustomDialogStr("正在等待支付结果");
                ThreadUtils.getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The delay runs on a background executor so the UI thread is not
                            // blocked.
                            Thread.sleep(3000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // If the activity is destroyed during the delay, no views or
                                    // state are touched.
                                    if (isDestroyed()) {
                                        return;
                                    }
                                    onPaySuccess();
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else if (resultStatus.equals("5000")) {
                ToastUtils.showMessageWithContext(this, "请勿频繁操作");
            } else {
                if (isDestroyed()) {
                    return false;
                }
                // Any other status only dismisses the loading dialog that requestPay opened.
                dismissCustomDialog();
            }
        }
        // Returning false leaves the message unconsumed, so the Handler's own handleMessage also
        // runs.
        return false;
    }

    /**
     * All three success paths end here: a password payment, the handler's delayed success, and
     * WeChat event code 0.
     */
    private void onPaySuccess() {
        dismissCustomDialog();
        // Set before the reload so that the next refresh shows the paid state whatever status the
        // server returns.
        paySuccess = true;
        setResult(RESULT_OK);
        ToastUtils.showMessageWithContext(this, "支付成功");

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Reloading also resets countdownMillisLeft, so a later refresh does not resume the old
        // timer.
        loadOrderDetail();
    }

    private void scrollToPayType() {
        // Posting waits for layout, so fullScroll sees the final content height.
        binding.scrollContent.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollContent.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    private void openTravelDetail() {
        Map<String, Object> map = ARouterUtil.getMap();
        map.put("orderNo", orderDetail.getOrderNo());
        ARouterUtil.starActivity("/travel/TravelDetailActivity", map);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
