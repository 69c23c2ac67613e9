/*
 * Shows the base task a user can claim after authentication and lets the user claim it. On create
 * the page asks /queryAuthHighTimes for the user's auth type. Only type "1" loads the task from
 * /v1/task/getTask_P; every other type opens the Alipay auth page and leaves this page open
 * underneath. Loading fills the task card and stores taskId, which the next button sends to
 * /v1/userTask/exchange_task. A successful claim shows a dialog whose secondary action moves on to
 * the advanced auth page.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityAuthGetBaseTaskBinding;
import com.galvolia.user.mode.GetPTaskMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.ui.mode.UserAuthInfoMode;

import java.util.HashMap;
import java.util.Map;

/**
 * 认证后领取基础任务页面
 */
@Route(path = "/user/getBaseTaskActivity")
public class AuthGetBaseTaskActivity extends BaseActivity {
    private ActivityAuthGetBaseTaskBinding binding;
    /**
     * Holds the parsed task reply; stays null until loadPTaskInfo succeeds.
     */
    private GetPTaskMode taskMode;
    /**
     * Set only when task data was loaded. The next button is wired to exchangeTask only in that
     * same branch, so a claim cannot run before this is set.
     */
    private String taskId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_get_base_task);
        binding.simpleTitle.backButton.setOnClickListener(this::onBackClick);
        binding.simpleTitle.titleText.setText("领取任务");
        binding.simpleTitle.titleText.setTextColor(ResUtil.getAppColor(R.color.black_33));
        binding.simpleTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.rootLayout.setBackgroundResource(R.color.transparent);
        binding.progressView.setItemPosition(1);
        queryAuthType();
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Static helpers that forward to the private loaders; the callbacks call them with the
     * activity instance.
     */
    static void startLoadPTask(AuthGetBaseTaskActivity authGetBaseTaskActivity) {
        authGetBaseTaskActivity.loadPTaskInfo();
    }

    static void startExchange(AuthGetBaseTaskActivity authGetBaseTaskActivity) {
        authGetBaseTaskActivity.exchangeTask();
    }

    /**
     * 加载p任务信息
     */
    private void loadPTaskInfo() {
        new HttpUtil(this).setPath("/v1/task/getTask_P").getRequest(
                new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String showDataStr, String realDataStr) {
                        LogUtils.log("获取p任务信息：" + showDataStr);
                        taskMode = GsonUtil.fromJson2(showDataStr, GetPTaskMode.class);
                        // With no task data, the next button gets a listener that only logs and
                        // replaces any earlier one, so tapping it does nothing visible.
                        if (taskMode == null || taskMode.getData() == null) {
                            binding.nextButton.setOnClickListener((v -> {
                                LogUtils.log("未获得任务信息！");
                            }));
                        } else {
                            taskId = taskMode.getData().getId();
                            binding.nameText.setText(taskMode.getData().getName());
                            // Example: a period of 5 gives "需打卡5次". The holding line joins the
                            // gained count and the maximum, so 3 and 10 give "最大量3/10".
                            binding.periodText.setText("需打卡" + taskMode.getData().getPeriod() + "次");

                            binding.holdCountText.setText("最大量" + taskMode.getData().getGainSumNum() + "/"
                                    + taskMode.getData().getMostHold());
                            binding.hashrateText.setText("成长力:" + taskMode.getData().getHashrate());
                            binding.countText.setText(taskMode.getData().getTotalOutput());
                            binding.dayCountText.setText("日产量:" + taskMode.getData().getDailyOutput());

                            binding.taskCycleText.setText(taskMode.getData().getTaskCycle() + "天");
                            binding.hashrateCycleText.setText(taskMode.getData().getHashrateCycle() + "天");

                            // An active value that is empty or "0" hides the label; any other
                            // value is shown after its prefix.
                            if (TextUtils.isEmpty(taskMode.getData().getActive())
                                    || TextUtils.equals(taskMode.getData().getActive(), "0")) {
                                binding.activeText.setVisibility(View.GONE);
                            } else {
                                binding.activeText.setText("活跃度:" + taskMode.getData().getActive());
                            }
                            binding.nextButton.setOnClickListener((v -> {
                                startExchange(AuthGetBaseTaskActivity.this);
                            }));
                        }
                    }

                    @Override
                    public void error(String errMessage, String errCode) {
                        LogUtils.log("获取p任务信息error：" + errMessage);
                        ToastUtils.showMessageWithContext(activity, errMessage);
                    }
                }
        );
    }

    /**
     * 兑换任务
     */
    private void exchangeTask() {
        // The loading dialog is closed first in both callbacks, before a dialog or toast is shown.
        showCustomDialog();
        new HttpUtil(this).setPath("/v1/userTask/exchange_task").setParamNames("taskId")
                .setParamValues("" + taskId).postRequest(
                new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String showDataStr, String realDataStr) {
                        dismissCustomDialog();
                        // The primary action only dismisses the dialog and leaves the user here;
                        // only the secondary action opens the advanced auth route and finishes
                        // this page.
                        new CommitBaseDialog().showWithIcon(activity, R.mipmap.dialog_task_change_top,
                                "", "任务领取成功！", "我知道了", "", false, 0,
                                new CommitBaseDialog.OnShowListener() {
                                    @Override
                                    public void onPrimaryAction(BaseDialog baseDialog) {
                                        baseDialog.dismiss();
                                    }

                                    @Override
                                    public void onSecondaryAction(BaseDialog baseDialog) {
                                        baseDialog.dismiss();
                                        //领取初级任务成功，进入高级认证
                                        ARouterUtil.starActivity("/user/authAdvanceActivity");
                                        finish();
                                    }
                                });

                    }

                    @Override
                    public void error(String errMessage, String errCode) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, errMessage);
                    }
                });
    }

    /**
     * 根据接口返回的认证类型，来加载不同的界面
     */
    private void queryAuthType() {
        new HttpUtil(activity).setPath("/queryAuthHighTimes").postRequest(
                new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String showDataStr, String realDataStr) {
                        LogUtils.log("新手任务返回的是="+showDataStr);
                        UserAuthInfoMode userAuthInfoMode = GsonUtil.fromJson2(showDataStr, UserAuthInfoMode.class);
                        // "1" is the only type that stays on this page and loads the task card.
                        if ("1".equals(userAuthInfoMode.getData().getUserAuthDomain().getAuthType())) {
                            startLoadPTask(AuthGetBaseTaskActivity.this);
                        } else if ("2".equals(userAuthInfoMode.getData().getUserAuthDomain().getAuthType())) {
                            Map<String, Object> dataMap = new HashMap<>();
                            dataMap.put("needPay", !userAuthInfoMode.getData().getPrimaryAuthSkipPay());
                            ARouterUtil.starActivity("/user/authAlipayActivity", dataMap);
                        } else {
                            Map<String, Object> dataMap = new HashMap<>();
                            dataMap.put("needPay", !userAuthInfoMode.getData().getPrimaryAuthSkipPay());
                                ARouterUtil.starActivity("/user/authAlipayActivity", dataMap);
                        }
                    }

                    @Override
                    public void error(String errMessage, String errCode) {
                        // A failure only shows a toast; the task card is never filled.
                        ToastUtils.showMessageWithContext(AuthGetBaseTaskActivity.this, errMessage);
                    }
                });
    }

}
