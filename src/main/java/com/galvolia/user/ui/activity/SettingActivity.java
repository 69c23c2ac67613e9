/*
 * Settings screen that links each row to a route, shows the app version, and handles logout and
 * the authentication entry. Logout posts to the server and then clears login state locally
 * whatever the answer, closing the home screen and opening login in a fresh cleared task. The
 * authentication row asks the server for the user's current auth status and opens the screen for
 * the next step. The server-settings row is shown only when apk_type is "inside".
 */
package com.galvolia.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivitySettingBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.manager.AppManager;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.ui.mode.UserAuthInfoMode;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置
 */
@Route(path = "/user/settingActivity")
public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        initViews();
    }

    private void initViews() {
        binding.titleBinding.titleText.setText("设置");
        binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleBar.setBackgroundResource(R.color.transparent);
        binding.titleBinding.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked(v);
            }
        });
        // Prefixes "V" to the installed package's versionName.
        binding.versionText.setText("V" + BaseApplication.getPackageInfo().versionName);
        binding.loginPwdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangeLoginPwd(v);
            }
        });
        binding.safePwdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangeSafePwd(v);
            }
        });
        binding.authBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAuthentication(v);
            }
        });
        binding.changeIdcardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangeIdcardAddress(v);
            }
        });
        binding.updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUpdate(v);
            }
        });
        binding.cancelAccountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCancelAccount(v);
            }
        });
        binding.aboutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/user/aboutActivity");
            }
        });
        binding.planTravelRuleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web view receives its title and a displayLocation code as route extras.
                Map<String, Object> map = new HashMap<>();
                map.put("TITLE", "计划出行订购协议");
                map.put("displayLocation", "4");
                ARouterUtil.starActivity("/core/textWebViewActivity", map);
            }
        });
        binding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutDialog(v);
            }
        });
        // Only builds whose apk_type is "inside" get the server-settings entry; otherwise the
        // button keeps its layout visibility and has no click listener.
        if (BaseApplication.getInstance().apk_type.equals("inside")) {
            binding.setServiceBtn.setVisibility(View.VISIBLE);
            binding.setServiceBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openServiceSettings(v);
                }
            });
        }
    }

    private void onBackClicked(View v) {
        goBack();
    }

    private static void openChangeLoginPwd(View v) {
        ARouterUtil.starActivity("/user/changeLoginPwdActivity");
    }

    private static void openChangeSafePwd(View v) {
        ARouterUtil.starActivity("/user/changeSafePwdActivity");
    }

    private void openAuthentication(View v) {
        checkAuthStatus();
    }

    private static void openChangeIdcardAddress(View v) {
        ARouterUtil.starActivity("/user/changeIdcardAddressActivity");
    }

    private static void openUpdate(View v) {
        ARouterUtil.starActivity("/user/updateActivity");
    }

    private static void openCancelAccount(View v) {
        ARouterUtil.starActivity("/user/CancelAccountActivity");
    }

    private void showLogoutDialog(View v) {
        // Logout runs from onSecondaryAction; onPrimaryAction only closes the dialog.
        new CommitBaseDialog().showSimple(activity, "确认退出登录", "确认退出登录后，需要重新登录。", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onPrimaryAction(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSecondaryAction(BaseDialog dialog) {
                dialog.dismiss();
                requestLogout();
            }
        });
    }

    private static void openServiceSettings(View v) {
        ARouterUtil.starActivity("/user/setServiceActivity");
    }

    /**
     * Clears login flag, login mode and stored login info before switching screens. Then it
     * finishes HomePageActivity by name and starts login with NEW_TASK|CLEAR_TASK so no earlier
     * screen stays beneath it, and finishes this screen.
     */
    private void logoutLocally() {
        BaseApplication.getInstance().setLogin(false);
        BaseApplication.getInstance().setLoginMode(null);
        SpUtsil.removeLoginInfo();
        AppManager.getAppManager().finishActivity("HomePageActivity");
        ARouterUtil.starActivity("/user/LoginActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }

    /**
     * Shows a loading dialog during the request. Success and error both end in logoutLocally, so
     * the user is logged out on the device even when the server call fails.
     */
    private void requestLogout() {
        showCustomDialog();
        new HttpUtil(this).setPath("/logout").postRequest(new MyHttpCallBack() {
            @Override
            public void success(String s, String msg) {
                dismissCustomDialog();
                logoutLocally();
            }

            @Override
            public void error(String err, String msg) {
                dismissCustomDialog();
                logoutLocally();
            }
        });
    }

    /**
     * Routes by currAuthStatus from the response. 0 opens real-name auth. 1 and 3 open Alipay
     * auth. 2 opens the base-task screen when isGetTask is 0, else advanced auth. 5 only shows a
     * toast. Because 5 is tested first, the >= 4 branch handles 4 and values above 5, choosing by
     * authType "0". Negative statuses match no branch and nothing opens.
     */
    private void checkAuthStatus() {
        showCustomDialog();
        new HttpUtil(activity).setPath("/queryAuthHighTimes").postRequest(new MyHttpCallBack() {
            @Override
            public void success(String s, String msg) {
                dismissCustomDialog();
                LogUtils.info("获取认证状态=" + s);
                UserAuthInfoMode mode = GsonUtil.fromJson2(s, UserAuthInfoMode.class);
                // 当前认证状态
                int currAuthStatus = Integer.parseInt(mode.getData().getCurrAuthStatus());
                // 是否可接单
                int isGetTask = Integer.parseInt(mode.getData().getIsGetTask());
                // currAuthStatus, isGetTask and seniorType all go through Integer.parseInt, which
                // throws NumberFormatException for any text that is not an integer.
                Integer.parseInt(mode.getData().getUserAuthDomain().getSeniorType());
                if (currAuthStatus == 0) {
                    ARouterUtil.starActivity("/user/authRealnameActivity");
                } else if (currAuthStatus == 1) {
                    Map map = new HashMap();
                    // needPay is the negation of primaryAuthSkipPay: a skip flag of true sends
                    // needPay false.
                    map.put("needPay", !mode.getData().getPrimaryAuthSkipPay());
                    ARouterUtil.starActivity("/user/authAlipayActivity", map);
                } else if (currAuthStatus == 2) {
                    if (isGetTask == 0) {
                        ARouterUtil.starActivity("/user/getBaseTaskActivity");
                    } else {
                        ARouterUtil.starActivity("/user/authAdvanceActivity");
                    }
                } else if (currAuthStatus == 3) {
                    Map map = new HashMap();
                    map.put("needPay", !mode.getData().getPrimaryAuthSkipPay());
                    ARouterUtil.starActivity("/user/authAlipayActivity", map);
                } else if (currAuthStatus == 5) {
                    ToastUtils.showMessageWithContext(activity, "您已经通过高级认证！");
                } else if (currAuthStatus >= 4) {
                    if ("0".equals(mode.getData().getUserAuthDomain().getAuthType())) {
                        ARouterUtil.starActivity("/user/getBaseTaskActivity");
                    } else {
                        ARouterUtil.starActivity("/user/authAdvanceActivity");
                    }
                }
            }

            @Override
            public void error(String err, String msg) {
                // On failure the error text is shown and no screen opens.
                dismissCustomDialog();
                ToastUtils.showMessageWithContext(activity, err);
            }
        });
    }
}
