/*
 * Drives the advanced identity-verification step. It shows the current review state and sends the
 * user to the next verification page based on one status query. onResume either finishes the page,
 * when the static flag finishOnResume is 0, or calls queryAuthStatus in display mode. Display mode
 * fills the badge, dialogs and counters and installs the face and ID-card click listeners. Those
 * listeners call queryAuthStatus in navigation mode, where the same status value picks the page to
 * open. The isChecking flag links the two modes: display mode sets it, the cancel event clears it,
 * and the face listener checks it before querying.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityAuthAdvanceBinding;
import com.galvolia.user.event.UserEvent;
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
 * 高级认证
 */
@Route(path = "/user/authAdvanceActivity")
public class AuthAdvanceActivity extends BaseActivity {
    /**
     * Static, so its value is shared by every instance. onResume resets it to 1 before finishing,
     * so a single 0 closes the page only once.
     */
    public static int finishOnResume = 1; // 用来标记是否在onResume中关闭页面，0表示关闭

    private ActivityAuthAdvanceBinding binding;

    /**
     * Set when a status query with showStatus returns 4. Cleared when such a query returns any
     * other status, or by the cancel event.
     * While true, tapping the face layout shows a toast instead of querying.
     */
    private boolean isChecking = false;

    /**
     * Observed with this activity as lifecycle owner. Only the cancel type is handled; every other
     * event type is ignored.
     */
    private void observeUserEvent() {
        //监听事件总线消息
        LiveEventBus.get(UserEvent.class).observe(this, new Observer<UserEvent>() {
            @Override
            public void onChanged(UserEvent event) {
                int type = event.getType();
                switch (type) {
                    case UserEvent.ACTIVITY_AUTH_ADVANCE_CANCEL_AUTH:
                        // 撤销了正在审批的身份认证
                        isChecking = false;
                        break;
                }
            }
        });
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * isAuthLive picks face recognition (true) or ID card (false) for navigation. showStatus true
     * selects display mode and false selects navigation mode. In this class only onResume passes
     * showStatus true.
     */
    private void queryAuthStatus(boolean isAuthLive, boolean showStatus) {
        new HttpUtil(activity).setPath("/queryAuthHighTimes")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        LogUtils.log("新手任务返回的是=" + data);
                        UserAuthInfoMode userAuthInfoMode = GsonUtil.fromJson2(data, UserAuthInfoMode.class);

                        // Both codes are parsed before the mode branch. A null or non-numeric
                        // status or isGetTask string therefore throws NumberFormatException inside
                        // the callback, in either mode.
                        int currAuthStatus = Integer.parseInt(userAuthInfoMode.getData().getCurrAuthStatus());
                        int isGetTask = Integer.parseInt(userAuthInfoMode.getData().getIsGetTask());

                        if (showStatus) {
                            /* 只查询并显示状态 */
                            isChecking = currAuthStatus == 4;
                            if (currAuthStatus == 4) {
                                // Other statuses in this branch reset isChecking, as does the
                                // cancel event.
                                isChecking = true;
                                // Status 4 shows the under-review badge and an information dialog.
                                // Both dialog buttons only dismiss it.
                                binding.authingImage.setVisibility(View.VISIBLE);
                                binding.authingImage.setImageResource(R.mipmap.new_authing_icon);
                                new CommitBaseDialog().showSimple(activity, "审核中", "正在审核中！可取消审核再重新提交或换人脸识别认证。", "我知道了", "", false, 0, new CommitBaseDialog.OnShowListener() {
                                    @Override
                                    public void onPrimaryAction(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onSecondaryAction(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }
                                });
                            } else if (currAuthStatus == 6) {
                                //审核失败
                                binding.authingImage.setVisibility(View.VISIBLE);
                                // Status 6 shows the second badge image and a failed-review
                                // dialog. isChecking ends up false for this status, so the face
                                // layout stays tappable.
                                binding.authingImage.setImageResource(R.mipmap.new_authing_icon2);
                                new CommitBaseDialog().showSimple(activity, "审核未通过", "可重新提交或换人脸识别认证。", "我知道了", "", false, 0, new CommitBaseDialog.OnShowListener() {
                                    @Override
                                    public void onPrimaryAction(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onSecondaryAction(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                //其他认证时隐藏
                                binding.authingImage.setVisibility(View.GONE);
                            }

                            // 审核通过和未审核的两种状态不作UI更新

                            binding.todayTimes.setText("今日识别次数：" + userAuthInfoMode.getData().getCountsByDay() + "/" + userAuthInfoMode.getData().getValDay());
                            // The counters read as used over allowed. For example, countsByDay 1
                            // and valDay 3 give 1/3 on the daily line. They are rewritten on every
                            // display query.
                            binding.totalTimes.setText("总识别次数：" + userAuthInfoMode.getData().getCounts() + "/" + userAuthInfoMode.getData().getValSum());

                            // 人脸识别（活体认证）
                            binding.faceLayout.setOnClickListener(view -> {
                                // isChecking is read at tap time, so a cancel event takes effect
                                // without a new query. The listener itself is replaced on every
                                // display query.
                                if (isChecking) {
                                    ToastUtils.showMessageWithContext(AuthAdvanceActivity.this, "照片正在核实中，无法进行人脸识别");
                                } else {
                                    queryAuthStatus(true, false);
                                }
                            });

                            // 身份证认证
                            binding.idcardLayout.setOnClickListener(view -> {
                                // The ID-card path is never blocked by isChecking. Even status 4
                                // in navigation mode still opens ID-card verification.
                                queryAuthStatus(false, false);
                            });
                        } else {
                            /* 用来判断接下来的跳转状态 */
                            if (currAuthStatus == 0) {
                                //未认证时跳转到实名认证
                                ARouterUtil.starActivity("/user/authRealnameActivity");
                            } else if (currAuthStatus == 1) {
                                Map<String, Object> param = new HashMap<>();
                                // needPay is the inverse of primaryAuthSkipPay, so a skip flag of
                                // true opens the page with needPay false. Statuses 1 and 3 open
                                // the same page with the same extra.
                                param.put("needPay", !userAuthInfoMode.getData().getPrimaryAuthSkipPay());
                                ARouterUtil.starActivity("/user/authAlipayActivity", param);
                            } else if (currAuthStatus == 2) {
                                //高级认证逻辑
                                // 1、审核是否完成获取了悬赏任务，有则去审核，没有则不审核
                                if (isGetTask == 0) {
                                    // isGetTask 0 sends the user to the base task page and
                                    // returns, so neither verification page opens until the task
                                    // has been taken.
                                    ARouterUtil.starActivity("/user/getBaseTaskActivity");
                                    return;
                                }
                                if (isAuthLive) {
                                    goLiveAuth();
                                } else {
                                    goIdcardAuth();
                                }
                            } else if (currAuthStatus == 3) {
                                Map<String, Object> param = new HashMap<>();
                                param.put("needPay", !userAuthInfoMode.getData().getPrimaryAuthSkipPay());
                                ARouterUtil.starActivity("/user/authAlipayActivity", param);
                            } else if (currAuthStatus == 4) {
                                // While under review, face recognition is refused with a toast,
                                // but ID-card re-submission still proceeds.
                                if (isAuthLive) {
                                    ToastUtils.showMessageWithContext(activity, "身份证认证正在审核中");
                                } else {
                                    goIdcardAuth();
                                }
                            } else if (currAuthStatus == 5) {
                                ToastUtils.showMessageWithContext(activity, "你的审核已通过");
                                // Once approved, the page closes itself right after the toast.
                                finish();
                            } else {
                                // 请求人脸识别
                                if (isAuthLive) {
                                    // 请求到的是人脸识别
                                    int countDay = Integer.parseInt(userAuthInfoMode.getData().getCountsByDay());
                                    // Every status not handled above, including 6, reaches this
                                    // branch. The daily limit is checked first: countsByDay 3 with
                                    // valDay 3 gives 3 >= 3, so the toast shows and the total
                                    // limit is never checked. countsByDay 2 passes on to the total
                                    // check.
                                    int validDay = Integer.parseInt(userAuthInfoMode.getData().getValDay());
                                    // 今日人脸识别达上限了，请等明天继续
                                    if (countDay >= validDay) {
                                        ToastUtils.showMessageWithContext(activity, "当天次数已用完");
                                        return;
                                    }
                                    // For the total limit, counts 10 against valSum 10 blocks face
                                    // recognition as well. The toast points the user to another
                                    // verification method.
                                    int countTotal = Integer.parseInt(userAuthInfoMode.getData().getCounts());
                                    int validTotal = Integer.parseInt(userAuthInfoMode.getData().getValSum());
                                    // 累计人脸识别达上限，暂时不可用
                                    if (countTotal >= validTotal) {
                                        ToastUtils.showMessageWithContext(activity, "您的总次数已用完，请选择别的认证方式！");
                                        return;
                                    }
                                    // 可以人脸识别了
                                    goLiveAuth();
                                } else {
                                    // 身份认证
                                    goIdcardAuth();
                                }
                            }
                        }
                    }

                    @Override
                    public void error(String msg, String errorCode) {
                        // A failure only shows the message. The badge, counters and listeners keep
                        // whatever the last successful display query set. If none has succeeded
                        // yet, the face and ID-card layouts have no click listeners.
                        ToastUtils.showMessageWithContext(activity, msg);
                    }
                });
    }

    // 身份证认证
    private void goIdcardAuth() {
        ARouterUtil.starActivity("/user/authAdvanceIdcardActivity");
    }

    // 跳转人脸识别页
    private void goLiveAuth() {
        ARouterUtil.starActivity("/lib/liveAuthHomeActivity");
    }

    @Override
    public boolean statusBarDarkFont() {
        // 状态栏不使用深色字体
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定视图
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_advance);
        //子布局的事件监听
        binding.simpleTitle.backLayout.setOnClickListener(this::onBackClick);
        binding.simpleTitle.titleText.setText("高级认证");
        binding.simpleTitle.titleText.setTextColor(ResUtil.getAppColor(R.color.black_33));
        binding.simpleTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.simpleTitle.root.setBackgroundResource(R.color.transparent);

        // 进度条
        binding.progressView.setItemPosition(2);
        //监听全局事件
        observeUserEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This check runs before any query, so a page marked for closing finishes without a
        // network call.
        if (finishOnResume == 0) {
            finishOnResume = 1;
            finish();
        } else {
            // Every resume re-runs the display query, including the first one and each return from
            // another page, so the badge, counters and isChecking follow the server's latest
            // state.
            queryAuthStatus(true, true);
        }
    }
}
