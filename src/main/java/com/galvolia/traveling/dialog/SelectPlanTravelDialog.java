/*
 * Bottom-sheet dialog that lets the user pick a travel route, then one of its installment plans,
 * then a payment currency, and reports each pick to the detail screen through a local broadcast.
 * On creation it shows routeList and checks the entry at selectedIndex. It takes that route's
 * stages from the route itself, or from a server query by route id when the route has none.
 * Whenever a plan becomes current, refreshPriceView, updateTaskInfo and broadcastSelection run in
 * that order and share selectedMode, payType and advancePayment. The first derives the pay state
 * from the plan's prices, the second fills the task panel, and the third highlights the chosen row
 * and sends the intent. The cancel and confirm buttons hand routeList to the listener and close
 * the dialog.
 */
package com.galvolia.traveling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galvolia.traveling.R;
import com.galvolia.traveling.activity.TravelDetailActivity;
import com.galvolia.traveling.adapter.PlanTravelInstallmentListAdapter;
import com.galvolia.traveling.adapter.PlanTravelRouteSelectListAdapter;
import com.galvolia.traveling.databinding.DialogSelectPlanTravelBinding;
import com.galvolia.traveling.mode.TouristRouteAttrMode;
import com.galvolia.traveling.net.TravelApiImpl;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.ui.mode.TaskMode;

import java.util.ArrayList;
import java.util.List;

public class SelectPlanTravelDialog extends Dialog {
    private DialogSelectPlanTravelBinding binding;
    /**
     * The current installment plan; null until a plan loads and again after an empty query result,
     * in which case broadcastSelection only shows a toast.
     */
    private TouristRouteAttrMode selectedMode = null;

    private List<TouristRouteAttrMode> routeList;
    private PlanTravelRouteSelectListAdapter routeAdapter;
    private PlanTravelInstallmentListAdapter installmentAdapter;

    private Context context;
    /**
     * Sent as the "travelType" extra whenever payType is positive; nothing in this class changes
     * it.
     */
    private int travelType = 2;
    /**
     * Besides 1 and 2, -1 means no plan is loaded and 0 means the plan has no price in either
     * currency; in deposit mode the value comes from the plan's down-payment type instead.
     */
    private int payType = -1; // 1人民币支付、2海泉币支付
    private boolean advancePayment = false; // 是否是定金支付【true 为定金支付】
    /**
     * Index into routeList of the route checked on creation; it must point at an existing entry of
     * routeList when the dialog is created.
     */
    private int selectedIndex = 0; // 默认展示那个选项

    private OnSelectPlanTravelListener listener;
    /**
     * Both callbacks receive the dialog's whole routeList, whose checked flags show the picked
     * route, not the selected plan.
     */
    public interface OnSelectPlanTravelListener<T> {
        void onConfirm(T obj);
        void onCancel(T obj);
    }

    /**
     * The context is kept for toasts, fonts and the broadcast, and loadPlanDetail casts it to
     * AppCompatActivity, so it must be one.
     */
    public SelectPlanTravelDialog(Context context) {
        super(context);
        this.context = context;
        this.routeList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window setup runs before super.onCreate and setContentView because requestFeature is
        // only accepted before any content is added.
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);// 去掉标题
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        super.onCreate(savedInstanceState);

        // Inflated with a null parent, so the window's setLayout below is what makes the sheet
        // full width.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_select_plan_travel, null, false);
        setContentView(binding.getRoot());

        // 宽度铺满屏幕
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bindClickListeners();
        initViews();
    }

    private void bindClickListeners() {
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not undo any selection already broadcast to the detail screen.
                if (listener != null) listener.onCancel(routeList);
                dismiss();
            }
        });
        binding.layoutPayRmb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a deposit is due, the currency is fixed by the plan's down-payment type,
                // so a manual currency choice is refused.
                if (advancePayment) {
                    ToastUtils.showMessageWithContext(context, "请先支付定金");
                    return;
                }
                // Tapping a row only sets payType; broadcastSelection then moves the highlight and
                // resends the amount in that currency.
                payType = 1;
                broadcastSelection();
            }
        });
        binding.layoutPayHq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (advancePayment) {
                    ToastUtils.showMessageWithContext(context, "请先支付定金");
                    return;
                }
                payType = 2;
                broadcastSelection();
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // payType is 0 when the plan has no price in either currency (set in
                    // refreshPriceView) and -1 while no plan is loaded. Scrolling down shows the
                    // empty payment rows. With no listener, confirm just dismisses.
                    if (!advancePayment && payType <= 0) {
                        ToastUtils.showMessageWithContext(context, "请选择支付方式");
                        binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        return;
                    }
                    listener.onConfirm(routeList);
                }
                dismiss();
            }
        });
    }

    private void initViews() {
        FunctionUtil.applyCustomFont(context, binding.tvDownPaymentAmount);
        FunctionUtil.applyCustomFont(context, binding.tvPayAmount);

        FunctionUtil.applyCustomFont(context, binding.layoutTask.tvTotalOutput);
        FunctionUtil.applyCustomFont(context, binding.layoutTask.tvDailyOutput);
        FunctionUtil.applyCustomFont(context, binding.layoutTask.tvHashrate);
        FunctionUtil.applyCustomFont(context, binding.layoutTask.tvPeriod);
        FunctionUtil.applyCustomFont(context, binding.layoutTask.tvActive);
        FunctionUtil.applyCustomFont(context, binding.layoutTask.tvMostHold);// task view

        initAdapters();
        // 初始化选择默认数据
        selectDefaultRoute();
    }

    private void initAdapters() {
        routeAdapter = new PlanTravelRouteSelectListAdapter();
        binding.rvRoute.setLayoutManager(new LinearLayoutManager(context));
        binding.rvRoute.setAdapter(routeAdapter);
        routeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TouristRouteAttrMode item = (TouristRouteAttrMode) routeAdapter.getData().get(position);
                // 多于一条数据时才取消其它选中
                for (int i = 0; i < routeAdapter.getData().size(); i++) {
                    if (routeAdapter.getData().size() > 1) {
                        ((TouristRouteAttrMode) routeAdapter.getData().get(i)).setChecked(false);
                    }
                }
                // With a single route nothing is unchecked, and the sole item stays checked.
                item.setChecked(true);
                // The route's stages are always reloaded from the server here, even if the item
                // already holds a stage list, unlike selectDefaultRoute.
                routeAdapter.notifyDataSetChanged();
                // 点击后选择对应的数据
                loadPlanDetail(item.getId());
            }
        });

        installmentAdapter = new PlanTravelInstallmentListAdapter();
        binding.rvInstallment.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvInstallment.setAdapter(installmentAdapter);
        installmentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped plan becomes selectedMode before the three refresh calls, which all
                // read it. refreshPriceView resets payType to the plan's default currency, so an
                // earlier manual currency choice is dropped.
                selectedMode = (TouristRouteAttrMode) installmentAdapter.getData().get(position);
                TouristRouteAttrMode item = (TouristRouteAttrMode) installmentAdapter.getData().get(position);
                for (int i = 0; i < installmentAdapter.getData().size(); i++) {
                    ((TouristRouteAttrMode) installmentAdapter.getData().get(i)).setChecked(false);
                }
                item.setChecked(true);
                installmentAdapter.notifyDataSetChanged();

                refreshPriceView();
                updateTaskInfo();
                broadcastSelection();
            }
        });
    }

    private void selectDefaultRoute() {
        // Runs once from onCreate, so setRouteList must have been called before the first show,
        // and routeList must contain an entry at selectedIndex.
        routeAdapter.setList(routeList);

        for (int i = 0; i < routeAdapter.getData().size(); i++) {
            ((TouristRouteAttrMode) routeAdapter.getData().get(i)).setChecked(false);
        }
        TouristRouteAttrMode item = (TouristRouteAttrMode) routeAdapter.getData().get(selectedIndex);
        item.setChecked(true);
        // When the route carries no stages, the query's callback makes the selection; otherwise
        // its first stage becomes the plan without a network call.
        if (item.getStageAttrList() == null || item.getStageAttrList().size() == 0) {
            loadPlanDetail(item.getId());
            return;
        }
        selectedMode = (TouristRouteAttrMode) item.getStageAttrList().get(0);
        selectedMode.setChecked(true);

        showStages(item.getStageAttrList());
        refreshPriceView();
        updateTaskInfo();
        broadcastSelection();
    }

    private void loadPlanDetail(String routeAttrId) {
        // Each success resets the plan to the first returned stage and reruns the refresh
        // sequence. An error only shows the message and leaves the previous plan and pay state in
        // place.
        TravelApiImpl.CommonCallback<List<TouristRouteAttrMode>> commonCallback = new TravelApiImpl.CommonCallback<List<TouristRouteAttrMode>>() {
            @Override
            public void onSuccess(List<TouristRouteAttrMode> list) {
                // 取出数据
                if (list == null || list.size() == 0) {
                    ToastUtils.showMessageWithContext(context, "暂无计划信息");
                    // An empty result clears all plan state, so confirm is refused because payType
                    // is -1, and the pay and deposit rows are hidden.
                    selectedMode = null;
                    payType = -1;
                    advancePayment = false;
                    installmentAdapter.setList(new ArrayList<>());
                    FunctionUtil.setViewGone(binding.layoutPayRmb, true);
                    FunctionUtil.setViewGone(binding.layoutPayHq, true);
                    FunctionUtil.setViewGone(binding.layoutDownPayment, true);
                    return;
                }
                // 【默认】取出第一条数据
                selectedMode = list.get(0);
                selectedMode.setChecked(true);

                showStages(list);
                refreshPriceView();
                updateTaskInfo();
                broadcastSelection();
            }
            @Override
            public void onError(String error) {
                ToastUtils.showMessageWithContext(context, error);
            }
        };
        // The query takes parallel key and value arrays, here the single key "routeAttrId".
        TravelApiImpl.queryRouteAttrs((AppCompatActivity) context, new String[]{"routeAttrId"}, new String[]{routeAttrId}, commonCallback);
    }

    // 显示阶段操作
    private void showStages(List<TouristRouteAttrMode> list) {
        if (list == null || list.size() == 0) {
            ToastUtils.showMessageWithContext(context, "暂无计划信息");

            FunctionUtil.setViewGone(binding.layoutPayRmb, true);
            FunctionUtil.setViewGone(binding.layoutPayHq, true);
            return;
        }

        // 默认选择第一条数据
        list.get(0).setChecked(true);
        // 加载分期数据
        installmentAdapter.setList(list);
    }

    // 刷新支付价格所见
    private void refreshPriceView() {
        // Binding the mode lets the layout's expressions show the plan's fields. Amounts are
        // strings parsed as floats, and an empty string counts as no amount.
        binding.setMode(selectedMode);

        boolean isRmb = !selectedMode.getRmbSaleAmount().isEmpty() &&
                Float.parseFloat(selectedMode.getRmbSaleAmount()) > 0;
        boolean isHqb = !selectedMode.getHqSaleAmount().isEmpty() &&
                Float.parseFloat(selectedMode.getHqSaleAmount()) > 0;
        // 领取计划款额的说明。
        if (isRmb && isHqb) {
            // Example: rmbSaleAmount "300" with an empty hqSaleAmount takes the RMB-only branch
            // below. With neither amount, the texts keep their old values and the remaining-amount
            // label is hidden.
            binding.tvRemainingPlanAmount.setText("(剩余计划款" + selectedMode.getRmbSaleAmount()+ "人民币或" +
                    selectedMode.getHqSaleAmount() +"贝壳)");
            binding.tvPlanAmount.setText("(计划款" + selectedMode.getRmbSaleAmount()+ "人民币或" +
                    selectedMode.getHqSaleAmount() +"贝壳)");
        } else if (isRmb) {
            binding.tvRemainingPlanAmount.setText("(剩余计划款" + selectedMode.getRmbSaleAmount() +"人民币)");
            binding.tvPlanAmount.setText("(计划款" + selectedMode.getRmbSaleAmount() +"人民币)");
        } else if (isHqb) {
            binding.tvRemainingPlanAmount.setText("(剩余计划款" + selectedMode.getHqSaleAmount()+"贝壳)");
            binding.tvPlanAmount.setText("(计划款" + selectedMode.getHqSaleAmount()+"贝壳)");
        }
        FunctionUtil.setViewGone(binding.tvRemainingPlanAmount, (!isRmb && !isHqb));

        // 是否有对应币种的价格
        boolean isRmbPrice = !selectedMode.getAttrRmbSalePrice().isEmpty() &&
                Float.parseFloat(selectedMode.getAttrRmbSalePrice()) > 0;
        boolean isHqPrice = !selectedMode.getAttrHqSalePrice().isEmpty() &&
                Float.parseFloat(selectedMode.getAttrHqSalePrice()) > 0;

        // 支付方式数据展示操作
        FunctionUtil.setViewGone(binding.layoutPayRmb, !isRmbPrice);
        FunctionUtil.setViewGone(binding.layoutPayHq, !isHqPrice);
        // 默认都没有值需要提示语
        if (!isRmbPrice && !isHqPrice) {
            // RMB wins when both prices exist: attrRmbSalePrice "99" with attrHqSalePrice "120"
            // gives payType 1, while "120" alone gives payType 2.
            payType = 0;
            ToastUtils.showMessageWithContext(context, "该套餐没有价格信息");
        } else if (isRmbPrice && isHqPrice) {
            payType = 1;
        } else if (isRmbPrice && !isHqPrice) {
            payType = 1;
        } else if (!isRmbPrice && isHqPrice) {
            payType = 2;
        }

        // A positive downPayments shows the deposit row. broadcastSelection then ignores the
        // price-based payType and takes it from getDownPaymentsPayType.
        advancePayment = !selectedMode.getDownPayments().isEmpty() &&
                Float.parseFloat(selectedMode.getDownPayments()) > 0;
        FunctionUtil.setViewGone(binding.layoutDownPayment, !advancePayment);
        // 定金支付额外展示操作
        if (advancePayment) {
            // "2" 表示海泉币
            boolean isPayType2 = "2".equals(selectedMode.getDownPaymentsPayType());
            // Any type other than "2" gets the RMB icon and red colors.
            binding.ivDownPaymentCurrency.setImageResource(isPayType2 ? R.mipmap.item_travel_list_hqb : R.mipmap.item_travel_list_rmb);
            binding.tvDownPaymentTag.setTextColor(getContext().getResources().getColor(isPayType2 ? R.color.blue_339 : R.color.red_ff7));
            binding.tvDownPaymentTag.setBackgroundResource(isPayType2 ? R.drawable.shape_bg_advance_hqb : R.drawable.shape_bg_advance_rmb);
            binding.tvDownPaymentAmount.setTextColor(getContext().getResources().getColor(isPayType2 ? R.color.blue_339 : R.color.red_ff7));
        }
    }

    private void updateTaskInfo() {
        // 如果没有任务套餐，则隐藏服务详情
        boolean taskVisible = selectedMode.getTaskId() == null || selectedMode.getTaskId().equals("null") ||
                selectedMode.getTaskId().isEmpty();
        FunctionUtil.setViewGone(binding.layoutTask.getRoot(), taskVisible);
        if (taskVisible) return;

        // task view
        TaskMode taskMode = new TaskMode(
                selectedMode.getTaskId(),
                selectedMode.getTaskName(),
                selectedMode.getTaskCycle(),
                selectedMode.getHashrate(),
                selectedMode.getHashrateCycle(),
                selectedMode.getTotalOutput(),
                selectedMode.getPeriod(),
                selectedMode.getDailyOutput(),
                selectedMode.getActive(),
                selectedMode.getGainSumNum(),
                selectedMode.getMostHold(),
                selectedMode.getImgSortNo()
        );
        // The included task layout renders the plan's task fields through this TaskMode.
        binding.layoutTask.setTaskMode(taskMode);
    }

    // 广播传递支付选择
    private void broadcastSelection() {
        // selectedMode is null only after an empty query result, so no intent is sent then.
        if (selectedMode == null) {
            ToastUtils.showMessageWithContext(context, "暂无计划信息");
            return;
        }

        // Both rows are reset first so that at most one ends up highlighted; in deposit mode
        // neither is.
        binding.layoutPayRmb.setBackgroundResource(R.drawable.shape_bg_plan_travel_unselect);
        binding.layoutPayHq.setBackgroundResource(R.drawable.shape_bg_plan_travel_unselect);

        // The intent always carries isAdvancePayment and a payAmount, which stays "0" unless a
        // currency or deposit applies.
        Intent intent = new Intent(TravelDetailActivity.travelDetailAction);
        // 是否是定金支付
        intent.putExtra("isAdvancePayment", advancePayment);
        // 2. 支付金额
        intent.putExtra("payAmount", "0");
        // 3. 选择支付方式
        binding.layoutPayAmount.setVisibility(advancePayment ? View.GONE : (payType > 0 ? View.VISIBLE : View.INVISIBLE));
        if (!advancePayment && payType > 0) {
            binding.layoutPayRmb.setBackgroundResource(payType == 1 ? R.drawable.shape_bg_plan_travel_select : R.drawable.shape_bg_plan_travel_unselect);
            binding.layoutPayHq.setBackgroundResource(payType == 2 ? R.drawable.shape_bg_plan_travel_select : R.drawable.shape_bg_plan_travel_unselect);

            // 按所选币种【海泉币和人民币】显示支付金额
            intent.putExtra("payAmount", payType == 2 ? selectedMode.getAttrHqSalePrice() : selectedMode.getAttrRmbSalePrice());
            binding.tvPayAmount.setText(payType == 2 ? selectedMode.getAttrHqSalePrice() : selectedMode.getAttrRmbSalePrice());
            binding.ivPayCurrency.setImageResource(payType == 2 ? R.mipmap.item_travel_list_hqb : R.mipmap.item_travel_list_rmb);
            binding.tvPayAmount.setTextColor(getContext().getResources().getColor(payType == 2 ? R.color.blue_339 : R.color.red_ff7));
            binding.tvPayAmountUnit.setTextColor(getContext().getResources().getColor(payType == 2 ? R.color.blue_339 : R.color.red_ff7));
        } else if (advancePayment) {
            // Example: downPayments "50" with downPaymentsPayType "2" sends payType 2 and
            // payAmount "50". parseInt requires the type to be a numeric string.
            payType = Integer.parseInt(selectedMode.getDownPaymentsPayType());
            intent.putExtra("payAmount", advancePayment ? selectedMode.getDownPayments() : "0");
            intent.putExtra("touristRouteAttrId", selectedMode.getId());
        }

        // payType, travelType and the route attribute id are added only for a positive payType;
        // with 0 the receiver gets just the deposit flag and "0".
        if (payType > 0) {
            intent.putExtra("travelType", travelType);
            intent.putExtra("payType", payType);
            intent.putExtra("touristRouteAttrId", selectedMode.getId());
        }
        // 发送广播出去
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * The listener is read at click time, so it may be set before or after show.
     */
    public void setOnSelectPlanTravelListener(OnSelectPlanTravelListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // super.show runs onCreate on the first show, so binding exists before the animation uses
        // it.
        super.show();
        // 自定义弹窗动画效果
        TranslateAnimation showAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        // The root starts one full own height below its place and slides up over 200 ms.
        showAnim.setDuration(200);
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.getRoot().startAnimation(showAnim);
    }

    public void setRouteList(List<TouristRouteAttrMode> diyList) {
        // Kept as given and read when onCreate runs, so it must be set before the first show.
        this.routeList = diyList;
    }

    public void setSelectedIndex(int index) {
        // Read only in selectDefaultRoute, so changing it after the first show has no effect.
        this.selectedIndex = index;
    }
}
