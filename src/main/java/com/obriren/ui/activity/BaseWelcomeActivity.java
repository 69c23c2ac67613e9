/*
 * Base splash screen that subclasses complete by implementing enterApp and onNoUpdateAvailable.
 * onCreate inflates the welcome layout, may show a cached base64 image and restores a saved login
 * into BaseApplication. It also shows debug buttons on "inside" builds and then calls enterApp.
 * checkVersion either sets pendingUpdate and calls enterApp again, or calls onNoUpdateAvailable.
 * Granted permissions for request codes 1022 and 1024 rerun that check, and 1023 opens the update
 * dialog when an update is pending.
 */
package com.obriren.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.obriren.core.aidl.Message;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterConfig;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.LoginMode;
import com.obriren.core.mode.VersionModel;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.UpdateDialog;
import com.obriren.core.util.ImageCodeBase64;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.ui.R;
import com.obriren.ui.databinding.WelcomeActivityBinding;

public abstract class BaseWelcomeActivity extends BaseActivity {

   protected WelcomeActivityBinding binding;

   /**
    * Set only by checkVersion, when the server's client version is higher than the installed
    * versionCode. Read when permission 1023 is granted, to decide whether to show the update
    * dialog.
    */
   protected boolean pendingUpdate;
   /**
    * Kept so that onActivityResult can forward results to the dialog; cleared in onDestroy.
    */
   protected UpdateDialog updateDialog;

   protected int screenHeight;
   /**
    * The last parsed server response, which showUpdateDialog passes to UpdateDialog. It stays null
    * until checkVersion succeeds.
    */
   protected VersionModel versionModel;

   @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      binding = DataBindingUtil.setContentView(this, R.layout.welcome_activity);

      LogUtils.debug(SpUtsil.getString2("LOGIN_MODE"));
      LogUtils.debug(SpUtsil.getString2("USER_INFO"));
      screenHeight = getResources().getDisplayMetrics().heightPixels;
      // Both branches decode the same WELCOME_IMAGE string. The height only decides which key must
      // be non-empty: a screen 2340 px tall checks IMAGE_19_9, and one 1920 px tall checks
      // IMAGE_16_9.
      if (screenHeight <= 1920) {
         if (!"".equals(SpUtsil.getString2("IMAGE_16_9"))) {
            binding.adLayout.setImageBitmap(ImageCodeBase64.base64ToBitmap(SpUtsil.getString2("WELCOME_IMAGE")));
         }

      } else {
         if (!"".equals(SpUtsil.getString2("IMAGE_19_9"))) {
            binding.adLayout.setImageBitmap(ImageCodeBase64.base64ToBitmap(SpUtsil.getString2("WELCOME_IMAGE")));
         }
      }
      if (SpUtsil.getBoolean2("isFirstIntoApp")) {
         SpUtsil.putBoolean2("isFirstIntoApp", true);
      }
      /*
       * 从缓冲里里面获取登录信息存在就装载到 BaseApplication
       */
      if (!TextUtils.isEmpty(SpUtsil.getString2("LOGIN_MODE")) &&
            !TextUtils.isEmpty(SpUtsil.getString2("USER_INFO"))) {
         // Both cached strings must be longer than 10 characters before LOGIN_MODE is parsed with
         // Gson. USER_INFO is only length-checked here and is never parsed.
         if (SpUtsil.getString2("LOGIN_MODE").length() > 10 &&
               SpUtsil.getString2("USER_INFO").length() > 10) {
            Gson gc = new Gson();
            LoginMode loginMode = gc.fromJson(SpUtsil.getString2("LOGIN_MODE"), LoginMode.class);
            BaseApplication.getInstance().setLoginMode(loginMode);
            BaseApplication.getInstance().setLogin(true);
         }
      }
      // The debug buttons can appear only when apk_type is "inside" and the matching
      // BaseApplication flag is set. Every other build hides both.
      if (BaseApplication.getInstance().apk_type.equals("inside")) {
         if (BaseApplication.isShowSettingLog) {
            binding.setLog.setVisibility(View.VISIBLE);
            binding.setLog.setOnClickListener(this::onLogClick);
            // HttpUtil.debug is passed as checkVersion, so binding at startup runs the version
            // check after connecting only in that mode.
            bindLogService(HttpUtil.debug);
         } else {
            binding.setLog.setVisibility(View.GONE);
         }
         if (BaseApplication.isShowSettingService) {
            binding.setService.setVisibility(View.VISIBLE);
            binding.setService.setOnClickListener(BaseWelcomeActivity::openServiceSettings);
         } else {
            binding.setService.setVisibility(View.GONE);
         }
      } else {
         binding.setService.setVisibility(View.GONE);
         binding.setLog.setVisibility(View.GONE);
      }

      // Set on every build, so it replaces the listener attached in the inside branch; both open
      // the same route.
      binding.setService.setOnClickListener(BaseWelcomeActivity::onServiceSettingsClick);
      ARouterConfig.init(1, "");
      // Called last, after the login is restored, so subclasses can read BaseApplication's login
      // state inside enterApp.
      enterApp();
   }

   private void bindLogService(boolean checkVersion) {
      Intent intent = new Intent();
      // The service is named by package and class. If no such service can be bound,
      // onServiceConnected is never called.
      intent.setComponent(new ComponentName(
            "com.obriren.core",
            "com.obriren.core.service.MyLogService"
      ));
      bindService(intent, new ServiceConnection() {
         @Override public void onServiceConnected(ComponentName name, IBinder service) {
            // Wraps the binder in its AIDL proxy and stores it on BaseApplication.
            Message message = Message.Stub.asInterface(service);
            BaseApplication.getInstance().setMessage(message);
            ToastUtils.showToastWithContext(activity, "已连接日志服务");

            if (checkVersion) {
               checkVersion();
            }
         }

         @Override public void onServiceDisconnected(ComponentName name) {
            // Android calls this only after an established connection is lost, not when binding
            // never succeeds.
            ToastUtils.showToastWithContext(activity, "连接日志服务失败，请检查是否打开日志app！");
         }
      }, Context.BIND_AUTO_CREATE);
   }

   private void onLogClick(View v) {
      bindLogService(true);
   }

   /** 后台设置界面路有 */
   private static void openServiceSettings(View view) {
      ARouterUtil.starActivity("/user/setServiceActivity");
   }

   private static void onServiceSettingsClick(View v) {
      ARouterUtil.starActivity("/user/setServiceActivity");
   }

   public abstract void enterApp();

   /**
    * 检查版本
    */
   protected void checkVersion() {
      new HttpUtil(this).setPath("/app/version/cache/new")
            .setParamNames("appType", "clientType")
            .setParamValues("2", "1")
            .getRequest(new MyHttpCallBack() {

               @Override public void onSuccess(String result, String message) {
                  LogUtils.debug("获取版本：" + result);
                  versionModel = new Gson().fromJson(result, VersionModel.class);
                  if (versionModel != null && versionModel.getData() != null) {
                     SpUtsil.putString2("DOWNLOAD_APK_URL", versionModel.getData().getDownloadUrl());
                     // parseInt throws NumberFormatException if clientVersion is not numeric. For
                     // example, server 12 against installed 11 sets pendingUpdate and calls
                     // enterApp a second time, while 11 or lower goes to onNoUpdateAvailable.
                     if (Integer.parseInt(versionModel.getData().getClientVersion()) >
                           BaseApplication.getPackageInfo().versionCode) {
                        pendingUpdate = true;
                        enterApp();
                     } else {
                        onNoUpdateAvailable();
                     }
                  } else {
                     ToastUtils.showMessageWithContext(BaseWelcomeActivity.this, "后端数据异常！");
                  }
               }

               @Override public void error(String message, String type) {
                  LogUtils.debug("获取版本error：" + message);
                  // On a network error the primary action calls checkVersion again, with no limit
                  // on retries, and the secondary action finishes the activity.
                  new CommitBaseDialog().showSimple(
                        BaseWelcomeActivity.this,
                        "",
                        "网络加载失败...",
                        "退出",
                        "重试",
                        false,
                        0,
                        new CommitBaseDialog.OnShowListener() {

                           @Override public void onPrimaryAction(BaseDialog dialog) {
                              checkVersion();
                           }

                           @Override public void onSecondaryAction(BaseDialog dialog) {
                              finish();
                           }
                        }
                  );
               }
            });
   }

   public abstract void onNoUpdateAvailable();

   /**
    * Relies on versionModel having been set by a successful checkVersion.
    */
   protected void showUpdateDialog() {
      updateDialog = new UpdateDialog().show(this, versionModel);
   }

   @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Forwards only the request and result codes, not the data Intent, and does nothing when no
      // dialog was shown.
      if (updateDialog != null) updateDialog.onActivityResult(requestCode, resultCode);
   }

   @Override protected void onDestroy() {
      super.onDestroy();
      updateDialog = null;
   }

   /**
    * 拦截返回键
    */
   @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Consumes Back and Home so the splash screen is not left by key. Android does not normally
      // deliver Home to apps, so in practice Back is the key blocked here.
      switch (keyCode) {
         case KeyEvent.KEYCODE_HOME:
         case KeyEvent.KEYCODE_BACK:
            return true;
         default:
            return super.onKeyDown(keyCode, event);
      }
   }

   @Override public void onRequestPermissionsResult(
         int requestCode,
         @NonNull String[] permissions,
         @NonNull int[] grantResults
   ) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // Only the first entry of grantResults is checked, and an empty array counts as denied.
      // Codes 1022 and 1024 both rerun the version check, while 1023 shows the dialog only if
      // checkVersion already found a newer version.
      if (requestCode == 1023) {
         if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// 表示用户已经授权
            if (pendingUpdate) {
               showUpdateDialog();
            }
         } else {// 表示用户未授权
            ToastUtils.showMessageWithContext(activity, "已关闭权限");
         }
      } else if (requestCode == 1022) {
         if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// 表示用户已经授权
            checkVersion();
         } else {// 表示用户未授权
            ToastUtils.showMessageWithContext(activity, "已关闭权限");
         }
      } else if (requestCode == 1024) {
         if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// 表示用户已经授权
            checkVersion();
         } else {// 表示用户未授权
            ToastUtils.showMessageWithContext(activity, "已关闭权限");
         }
      }
   }
}
