/*
 * Runs the launch screen: it decides whether to ask for privacy consent, starts the third-party
 * SDKs, may show one splash ad, asks the server for the newest app version and then routes to the
 * login, guide or main screen. Almost every path ends in checkAppVersion, whether an ad ends,
 * fails or is skipped, or no ad is set up. That method then leads either to the update dialog or
 * to turnMain. Lasting state lives in SpUtsil keys, and SDK setup is guarded by the
 * application-wide thirdSdkInit flag. Ads render into binding.adLayout, so onCreate sets the
 * content view before any ad loader runs.
 */
package com.galvolia.travel.ui.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.MapsInitializer;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.galvolia.travel.R;
import com.galvolia.travel.databinding.ActivitySplashBinding;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.managers.GDTAdSdk;
import com.obriren.core.aidl.Message;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.manager.TTAdManagerHolder;
import com.obriren.core.mode.AdvertisementMode;
import com.obriren.core.mode.VersionModel;
import com.obriren.core.net.AdApiImpl;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.UpdateDialog;
import com.obriren.core.ui.dialog.UserAgreementDialog;
import com.obriren.core.util.AdUtils;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.UIUtils2;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends BaseActivity implements CancelAdapt {
    /**
     * Assigned only in showUpdateDialog's delayed runnable and null until then, so both result
     * callbacks check it before forwarding.
     */
    protected UpdateDialog updateDialog;
    /**
     * Assigned in showPrivacyDialog each time the agreement dialog is built.
     */
    protected UserAgreementDialog userAgreementDialog;
    /**
     * Set in onCreate before any early finish; the ad loaders and showUpdateDialog read it, and
     * the CSJ render callback checks it again.
     */
    private ActivitySplashBinding binding;
    /**
     * Handed to AdUtils.showSplashAd on the ad-source "3" path.
     */
    private SplashAD splashAd;
    /**
     * Kept as a field because showUpdateDialog reads it two seconds after the version response,
     * when it builds the UpdateDialog.
     */
    private VersionModel versionModel;
    /**
     * True only between opening the permission settings and the next onResume, which clears it and
     * continues the version check.
     */
    private boolean backFromSettings;

    /**
     * Builds the Ks splash view with a listener whose end, error and skip callbacks all go on to
     * checkAppVersion; a click only shows a warning toast.
     */
    private void displayKsSplashAd(KsSplashScreenAd splashScreenAd) {
        View view = splashScreenAd.getView(SplashActivity.this, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {//开屏点击
                ToastUtils.showText("该广告由「第三方广告平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]");
            }

            @Override
            public void onAdShowEnd() {//开屏结束
                checkAppVersion();
            }

            @Override
            public void onAdShowError(int i, String s) {//开屏错误
                checkAppVersion();
            }

            @Override
            public void onAdShowStart() {//开屏开始
            }

            @Override
            public void onDownloadTipsDialogCancel() {//开屏提示取消
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onSkippedAd() {//开屏跳过广告
                checkAppVersion();
            }
        });
        // The ad can arrive after the activity has begun finishing, and then the view is not
        // attached.
        if (!isFinishing()) {
            ViewGroup frameLayout = binding.adLayout;
            // Clearing first leaves the new ad view as the only child of the container.
            frameLayout.removeAllViews();
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the ad fills the container in both
            // directions.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            frameLayout.addView(view);
        }
    }

    /**
     * Used only for ad source "3". It asks for storage and fine location together, and the
     * SplashAD is shown only when all of them are granted.
     */
    private void requestStoragePermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.ACCESS_FINE_LOCATION
                )
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // The default texts cover a plain denial. doNotAskAgain swaps in the texts
                        // for a permanent denial, since the system prompt will not appear again.
                        String title = "没有读写权限";
                        String content = "请前往设置开启读写权限";
                        if (doNotAskAgain) {
                            title = "被永久拒绝授权";
                            content = "请手动授予读取和写入权限";
                        }
                        new CommitBaseDialog().showSimple(SplashActivity.this, title, content, "前往设置", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onPrimaryAction(BaseDialog baseDialog) {
                                // The primary action gives up on the ad and goes straight on with
                                // the version check.
                                baseDialog.dismiss();
                                checkAppVersion();
                            }

                            @Override
                            public void onSecondaryAction(BaseDialog baseDialog) {
                                baseDialog.dismiss();
                                // Opens the app's permission settings for the denied permissions,
                                // and the launch flow waits there until onResume.
                                XXPermissions.startPermissionActivity(SplashActivity.this, permissions);
                                // The version check goes on once the user comes back (onResume).
                                backFromSettings = true;
                            }
                        });
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // Only a full grant moves on to the ad; a partial grant just shows a
                        // toast.
                        if (!allGranted) {
                            ToastUtils.showToast("由于您未授权会导致部分功能无法使用");
                        } else {
                            loadAdUtilsSplash();
                        }
                    }
                });
    }

    /**
     * Clears all stored preferences when the installed version code is higher than the stored one,
     * then records the current code. Example: stored 5 and installed 6 runs clearAll and then
     * stores 6. On the next start both are 6 and nothing is cleared.
     */
    private void checkVersionCode() {
        int i = FunctionUtil.getVersionCode(this);
        FunctionUtil.log("versionCode = " + i);
        FunctionUtil.log("VERSION_CODE = " + SpUtsil.getInt2("VERSION_CODE"));
        if (i > SpUtsil.getInt2("VERSION_CODE")) {
            SpUtsil.clearAll();//版本号升高时清空本地存储
        }
        // Written after the comparison on every start, so a lower installed code also replaces the
        // stored one, without a clear.
        SpUtsil.putInt2("VERSION_CODE", i);
    }

    /**
     * Binds by explicit component name to a service in another package; the flag lets onCreate
     * pass HttpUtil.debug straight in.
     */
    private void bindLogService(boolean showLogDialog) {
        if (!showLogDialog) return;
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.obriren.core", "com.obriren.core.service.MyLogService"));
        // Binding through the application context ties the connection to the process rather than
        // to this activity, which finishes soon after.
        getApplicationContext().bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // asInterface wraps the raw binder as the AIDL Message proxy, which is stored on
                // the application for use elsewhere.
                Message message = Message.Stub.asInterface(service);
                BaseApplication.getInstance().setMessage(message);
                ToastUtils.showText("已连接日志服务");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // The platform calls this when an established connection to the service is lost,
                // not when the bind cannot start.
                ToastUtils.showText("连接日志服务失败，请检查是否打开日志app！");
            }
        }, Context.BIND_AUTO_CREATE);
    }

    /**
     * Called both after consent is given and on later launches, so it can run more than once per
     * process.
     */
    private void initThirdSdk() {
        //隐私合规（高德）
        MapsInitializer.updatePrivacyAgree(this, true);
        // The application-wide flag keeps the crash reporter and the three ad SDKs from being set
        // up again when SplashActivity is created anew.
        if (!BaseApplication.getInstance().thirdSdkInit) {
            //腾讯bugly
            CrashReport.initCrashReport(this, HttpUtil.debug ? "BUGLY_APP_ID_DEBUG" : "BUGLY_APP_ID_RELEASE", HttpUtil.debug);
            //穿山甲
            TTAdManagerHolder.init(this);
            //快手
            BaseApplication.initKSSDK(this);
            //广点通
            GDTAdSdk.init(this, "GDT_APP_ID");
            // Set only after all four setup calls have returned, so a throw in any of them leaves
            // the flag false.
            BaseApplication.getInstance().thirdSdkInit = true;
            FunctionUtil.log("SplashActivity：第三方SDK初始化完毕");
        }
        //腾讯x5
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                FunctionUtil.logWithTag("app", " onViewInitFinished is " + isX5);
            }
        };
        // The X5 web core setup is outside the guard and runs on every call; its callback only
        // logs whether X5 is in use.
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    //打开服务设置
    private void openServiceSettings(View view) {
        // Bound as the click listener of the setService button in onCreate; finish keeps this
        // screen from staying behind the settings screen.
        ARouterUtil.starActivity("/user/setServiceActivity");
        finish();
    }

    /*
     * 请求广告，展示开屏广告
     * */
    private void loadAdvertisement() {
        // Asks the server for ads with positionType 1. A failed request falls through to
        // checkAppVersion as well, so the launch goes on without an ad.
        AdApiImpl.fetchAdvertisements(this, new String[]{"positionType"}, new String[]{"1"}, new AdApiImpl.CommonCallback<List<AdvertisementMode>>() {
            @Override
            public void onSuccess(List<AdvertisementMode> result) {
                // Only the first entry is read; an empty list goes straight to the version check.
                // Status 1 with source "1", "2" or "3" picks the ad network;
                // anything else skips straight to the version check.
                if (result == null || result.isEmpty()) {
                    checkAppVersion();
                    return;
                }
                AdvertisementMode adMode = result.get(0);
                // Example: status 1 with source "2" loads the CSJ splash, while status 0 with
                // source "2" goes directly to the version check.
                if (adMode.getStatus() == 1) {
                    if ("1".equals(adMode.getAdvertisementSource())) {//快手
                        loadKsSplashAd();
                    } else if ("2".equals(adMode.getAdvertisementSource())) {//csj
                        loadCsjSplashAd();
                    } else if ("3".equals(adMode.getAdvertisementSource())) {//gdt
                        // Source "3" asks for permissions first; the SplashAD itself is only shown
                        // from onGranted.
                        requestStoragePermissions();
                    } else {
                        checkAppVersion();
                    }
                } else {
                    checkAppVersion();
                }
            }

            @Override
            public void onError(String message) {
                checkAppVersion();
            }
        });
    }

    /**
     * Requests a CSJ splash sized to the full screen and puts it into adLayout once it has
     * rendered.
     */
    private void loadCsjSplashAd() {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        // The express size is given in dp, with the height converted from the pixel height by
        // px2dip, while the image size stays in raw pixels.
        float expressViewWidth = UIUtils2.getScreenWidthDp(this);
        int imageWidth = UIUtils2.getScreenWidth(this);
        int imageHeight = UIUtils2.getScreenHeight(this);
        float expressViewHeight = UIUtils2.px2dip(this, imageHeight);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("887870813") //广告位id
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .build();
        //请求广告，调用开屏广告异步请求接口，对请求回来的广告进行处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
                // A load success only logs; the view is attached in onSplashRenderSuccess.
                FunctionUtil.logWithTag("===", "onSplashLoadSuccess");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.e("===", "onSplashLoadFail --> CSJAdError: " + csjAdError.getMsg());
                // A load failure skips the ad and continues the launch.
                checkAppVersion();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // A null ad ends the callback without calling any further step.
                if (ad == null) return;
                //获取SplashView
                View view = ad.getSplashView();
                // The view is attached only while the binding exists and the activity is not
                // finishing; otherwise the flow moves on without the ad.
                if (view != null && binding != null && !isFinishing()) {
                    ViewGroup flContainer = binding.adLayout;
                    // Removes any earlier ad view, so the splash view becomes the only child.
                    flContainer.removeAllViews();
                    flContainer.addView(view);
                } else {
                    checkAppVersion();
                }
                //设置SplashView的交互监听器
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        ToastUtils.showText("该广告由「第三方广告平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        FunctionUtil.logWithTag("===", "onSplashAdClose closeType = " + closeType);
                        // Closing the ad continues to the version check for every closeType.
                        checkAppVersion();
                    }
                });

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.e("===", "onSplashRenderFail --> CSJAdError: " + csjAdError.getMsg());
                // A render failure is handled like a load failure.
                checkAppVersion();
            }
        }, 5000);
    }

    /**
     * Shows the SplashAD through AdUtils in adLayout; both completion and error go on to
     * checkAppVersion.
     */
    private void loadAdUtilsSplash() {
        AdUtils.showSplashAd(activity, splashAd, binding.adLayout, new AdUtils.SplashADCallback<String>() {
            @Override
            public void onSuccess() {
                checkAppVersion();
            }

            @Override
            public void onError(String s) {
                checkAppVersion();
            }
        });
    }

    /**
     * Reached on a launch where is_first_come is unset and agreement has not been stored as true.
     */
    private void showPrivacyDialog() {
        userAgreementDialog = new UserAgreementDialog();
        userAgreementDialog.show(activity, new UserAgreementDialog.OnShowListener() {
            @Override
            public void onDisagree(BaseDialog baseDialog) {
                baseDialog.dismiss();
                // Storing false and withdrawing map consent mean the next launch shows this dialog
                // again, while finish ends this launch here.
                SpUtsil.putBoolean("AGREE_PRIVACY_AGREEMENT", false);//false：不同意过隐私协议
                MapsInitializer.updatePrivacyAgree(SplashActivity.this, false);
                finish();
            }

            @Override
            public void onAgree(BaseDialog baseDialog) {
                baseDialog.dismiss();
                // Agreement skips the ad request and goes straight to SDK setup and the version
                // check.
                SpUtsil.putBoolean("AGREE_PRIVACY_AGREEMENT", true);//true：同意过隐私协议
                //初始化第三方SDK
                initThirdSdk();
                //检测app版本
                checkAppVersion();
            }
        });
    }

    /**
     * Routes from stored flags and login state, then always finishes. With is_first_come false,
     * only a stored agreement leads on to login, and that also sets is_first_come so later
     * launches take the ad path in onCreate. Without agreement nothing is started. With
     * is_first_come true, a logged-in user goes to the guide when is_first_guide is false and
     * HttpUtil.testMode is on, and to main otherwise. A logged-out user goes to login.
     */
    private void turnMain() {
        LogUtils.log("turnMain");
        boolean isFirst = SpUtsil.getBoolean("is_first_come");//是否第一次进入
        boolean is_first_guide = SpUtsil.getBoolean("is_first_guide");//引导页标记
        if (!isFirst) {
            boolean show = SpUtsil.getBoolean("AGREE_PRIVACY_AGREEMENT");
            if (show) {//已经同意协议
                SpUtsil.putBoolean("is_first_come", true);
                LogUtils.log("ACTIVITY_ROUTER_SPLASH");
                ARouterUtil.starActivity("/user/LoginActivity");//跳转：登陆页面
            }
        } else {
            if (BaseApplication.getInstance().isLogin()) {
                LogUtils.log("ACTIVITY_ROUTER_MAIN");
                if (!is_first_guide && HttpUtil.testMode) {
                    ARouterUtil.starActivity("/app/guideActivity");//跳转：引导页面
                } else {
                    ARouterUtil.starActivity("/app/mainActivity");//跳转：首页
                }
            } else {
                LogUtils.log("ACTIVITY_ROUTER_LOGIN");
                ARouterUtil.starActivity("/user/LoginActivity");//跳转：登陆页面
            }
        }
        finish();
    }

    protected void checkAppVersion() {
        // Each call builds a new HttpUtil, so every retry from the error dialog sends a fresh
        // request.
        HttpUtil httpUtil = new HttpUtil(this);
        httpUtil.setPath("/app/version/cache/new").setParamNames("appType", "clientType")
                .setParamValues("2", "1").getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String message) {
                        LogUtils.log("获取版本：" + data);
                        versionModel = new Gson().fromJson(data, VersionModel.class);
                        // On a null body or null data this shows the toast and goes on to turnMain
                        // without offering an update.
                        if (versionModel == null || versionModel.getData() == null) {
                            ToastUtils.showToast(activity, "后端数据异常！");
                            turnMain();
                            return;
                        }
                        // The download URL is stored before the comparison, so it is saved even
                        // when no update is offered.
                        SpUtsil.putString("DOWNLOAD_APK_URL", versionModel.getData().getDownloadUrl());
                        // clientVersion must be a decimal integer string, since Integer.parseInt
                        // throws otherwise. Example: "12" against an installed versionCode of 11
                        // shows the update dialog, while "11" or lower goes to turnMain.
                        if (Integer.parseInt(versionModel.getData().getClientVersion()) > BaseApplication.getPackageInfo().versionCode) {
                            showUpdateDialog();
                        } else {
                            turnMain();
                        }
                    }

                    @Override
                    public void error(String msg, String code) {
                        LogUtils.log("获取版本error：" + msg);
                        // Inside builds offer a way to change the server, and other builds offer
                        // to quit. In both, the primary action calls checkAppVersion again, so
                        // retries can repeat any number of times.
                        if (BaseApplication.getInstance().apk_type.equals("inside")) {
                            new CommitBaseDialog().showSimple(activity,
                                    "网络加载失败...", "", "设置服务器",
                                    "重试", false, 0,
                                    new CommitBaseDialog.OnShowListener() {
                                        @Override
                                        public void onPrimaryAction(BaseDialog baseDialog) {
                                            baseDialog.dismiss();
                                            checkAppVersion();
                                        }

                                        @Override
                                        public void onSecondaryAction(BaseDialog baseDialog) {
                                            baseDialog.dismiss();
                                            // Opens the server settings and closes the splash; the
                                            // version check is not picked up again from here.
                                            ARouterUtil.starActivity("/user/setServiceActivity");
                                            finish();
                                        }
                                    });
                        } else {
                            new CommitBaseDialog().showSimple(activity,
                                    "网络加载失败...", "", "退出",
                                    "重试", false, 0,
                                    new CommitBaseDialog.OnShowListener() {
                                        @Override
                                        public void onPrimaryAction(BaseDialog baseDialog) {
                                            baseDialog.dismiss();
                                            checkAppVersion();
                                        }

                                        @Override
                                        public void onSecondaryAction(BaseDialog baseDialog) {
                                            baseDialog.dismiss();
                                            finish();
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Loads a Ks splash for a fixed scene id and passes a loaded ad to displayKsSplashAd.
     */
    public void loadKsSplashAd() {
        // No request is made when getLoadManager() returns null, and then the flow goes straight
        // to checkAppVersion.
        KsScene scene = new KsScene.Builder(10457000034L).build();
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onError(int i, String s) {
                    // Any load error skips the ad and continues the launch.
                    Log.e("===", "开屏Callback --> onError: " + i + ", " + s);
                    checkAppVersion();
                }

                @Override
                public void onRequestResult(int i) {
                }

                @Override
                public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd) {
                    // A null ad in the load callback is treated like a load failure.
                    if (splashScreenAd != null) {
                        displayKsSplashAd(splashScreenAd);
                    } else {
                        checkAppVersion();
                    }
                }
            });
        } else {
            checkAppVersion();
        }
    }

    /**
     * Shows a toast at once and builds the UpdateDialog from versionModel two seconds later,
     * storing it so the result callbacks can reach it.
     */
    protected void showUpdateDialog() {
        ToastUtils.showToast(activity, "发现新的版本！");
        // postDelayed on the root view runs the runnable on the main thread after 2000 ms.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateDialog = new UpdateDialog().show(activity, versionModel);
            }
        }, 2000);

    }

    /**
     * Forwards each activity result to the update dialog once it exists; before that, results stop
     * at the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (updateDialog != null) {
            updateDialog.onActivityResult(requestCode, resultCode);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the early-finish checks so that binding is never null in later callbacks.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        isNeedBack = false;
        //已有任务栈被带到前台时不重复展示启动页
        int intentFlags = getIntent().getFlags();
        // A start that only brings an existing task to the front finishes here, before any SDK or
        // network work.
        if ((intentFlags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        } else if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)) {
            // A launcher MAIN intent that arrives while this activity is not the task root closes
            // this instance without running the launch flow.
            if (getIntent().getAction().equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        //检测app版本
        checkVersionCode();
        // Read after checkVersionCode, so an upgrade that cleared storage sends the user through
        // the consent branch again.
        boolean isFirst = SpUtsil.getBoolean("is_first_come");//是否第一次进入
        // The map SDK is told the privacy notice is shown before any consent is reported in
        // initThirdSdk or showPrivacyDialog.
        MapsInitializer.updatePrivacyShow(this, true, true);
        boolean agreePrivacy = true;
        // Only launches with is_first_come set take the ad path; earlier launches go through the
        // agreement and then straight to the version check.
        if (!isFirst) {
            agreePrivacy = SpUtsil.getBoolean("AGREE_PRIVACY_AGREEMENT");
            if (!agreePrivacy) {
                showPrivacyDialog();
            } else {
                // Agreed earlier but left before turnMain (e.g. from the version error dialog):
                // go on as right after agreeing.
                initThirdSdk();
                checkAppVersion();
            }
        } else {
            //初始化第三方SDK
            initThirdSdk();
            //开始：展示开屏广告-第三方广告
            loadAdvertisement();
        }
        //连接日志服务
        if (BaseApplication.getInstance().apk_type.equals("inside")) {
            // Inside builds show a button to change the server, and the log service is bound only
            // when HttpUtil.debug is also on.
            binding.setService.setVisibility(View.VISIBLE);
            binding.setService.setOnClickListener(this::openServiceSettings);
            bindLogService(HttpUtil.debug);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag lets only the resume after the permission settings continue the flow; clearing
        // it first stops later resumes from repeating the check.
        if (backFromSettings) {
            backFromSettings = false;
            checkAppVersion();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 1022 is the camera request made again from the denial dialog below.
        if (requestCode == 1022) {
            // An empty result array, as for an interrupted request, counts as a denial; 0 is
            // PackageManager.PERMISSION_GRANTED.
            if ((grantResults.length == 0 || grantResults[0] != 0)) {
                new CommitBaseDialog().showWithExtraText(activity, "", "没有相机权限，请去设置给我权限，否则无法使用此功能", "", "设置", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onPrimaryAction(BaseDialog baseDialog) {
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onSecondaryAction(BaseDialog baseDialog) {
                        baseDialog.dismiss();
                        // Asks for the camera again under 1022, so the answer comes back into this
                        // same branch.
                        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, 1022);
                    }
                });
            } else {
                // On a grant the update dialog is built again after the usual two-second delay.
                showUpdateDialog();
            }
        } else if (requestCode == 1023){
            // Results for 1023 go to the update dialog, if one has been shown.
            if (updateDialog != null) {
                updateDialog.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
