/*
 * Decides which splash ad to show and closes the screen once the ad ends or cannot be shown.
 * onCreate asks AdApiImpl for the ad configuration, and loadAdConfig reads the first returned
 * entry. Depending on its source value, the entry loads a KsAdSDK splash, loads a TTAdSdk splash,
 * or first requests permissions and then hands off to AdUtils. Every ad callback leads to
 * finish(): on error, on close, on skip, or after a one-second delay when there is nothing to
 * show. The backFromSettings flag links the permission dialog to onResume so that returning from
 * system settings also closes the activity.
 */
package com.galvolia.travel.ui.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.galvolia.travel.R;
import com.galvolia.travel.databinding.ActivitySplashBinding;
import com.qq.e.ads.splash.SplashAD;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.mode.AdvertisementMode;
import com.obriren.core.net.AdApiImpl;
import com.obriren.core.net.PageAccessHttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.AdUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.UIUtils2;

import java.util.List;

@Route(path = "/app/splash2Activity")
public class SplashActivity2 extends BaseActivity {

    /**
     * Passed as-is to AdUtils.showSplashAd. It is not assigned anywhere in this class.
     */
    private SplashAD splashAd;
    /**
     * Set to true only after the user confirms the permission dialog and is sent to system
     * settings. onResume reads it so the activity closes when the user comes back.
     */
    private boolean backFromSettings;

    /**
     * Set in onCreate before any ad is requested. The ad callbacks and finishAfterDelay rely on it
     * to reach adLayout and the root view.
     */
    private ActivitySplashBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        isNeedBack=false;
        //加载开屏广告配置
        loadAdConfig();

        // Called right after the config request is started. It does not wait for that request or
        // depend on its result.
        PageAccessHttpUtil.recordPageAccess(this, 1);
    }

    /*
    展示快手开屏广告
     */
    private void showKsSplashAd(KsSplashScreenAd splashScreenAd) {
        // The listener ends the activity on a show error, on the normal end of the ad, and on a
        // skip. A click only shows a warning toast and leaves the ad running.
        View view = splashScreenAd.getView(SplashActivity2.this, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                ToastUtils.showMessage("该广告由「第三方广告平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]");
            }

            @Override
            public void onAdShowError(int code, String extra) {
                SplashActivity2.this.finish();
            }

            @Override
            public void onAdShowStart() {

            }

            @Override
            public void onAdShowEnd() {
                SplashActivity2.this.finish();
            }

            @Override
            public void onSkippedAd() {
                SplashActivity2.this.finish();
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogCancel() {
            }
        });
        // The view is created before this check. If the activity is already finishing, the view is
        // simply not attached.
        if (isFinishing()) return;
        // Clears anything already in the container so the ad view is the only child and fills it.
        binding.adLayout.removeAllViews();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.adLayout.addView(view);
    }

    /**
     * These static forwarders let the anonymous callbacks below reach the private methods of a
     * given instance. Each one only calls the matching instance method.
     */
    static void runKsSplashAd(SplashActivity2 target, KsSplashScreenAd ad) {
        target.showKsSplashAd(ad);
    }

    static void runPermissionRequest(SplashActivity2 target) {
        target.requestStoragePermissions();
    }

    static void runCsjSplash(SplashActivity2 target) {
        target.loadCsjSplashAd();
    }

    static void runGdtSplash(SplashActivity2 target) {
        target.showGdtSplashAd();
    }

    static void runFinishDelay(SplashActivity2 target) {
        target.finishAfterDelay();
    }


    /**
     * Asks XXPermissions for storage and fine-location access. Showing the AdUtils splash depends
     * on the result: only a full grant goes on to the ad.
     */
    private void requestStoragePermissions() {
        XXPermissions.with(this).permission(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        String title;
                        String content;
                        // The never flag separates a permanent denial, which the app cannot
                        // request again, from a normal one. Only the dialog text changes; both
                        // paths show the same dialog.
                        if (never) {
                            title = "被永久拒绝授权";
                            content = "请手动授予读取和写入权限";
                        } else {
                            title = "没有读写权限";
                            content = "请前往设置开启读写权限";
                        }
                        // Cancel closes the dialog and the activity. Confirm opens the settings
                        // page for exactly the permissions that were denied.
                        new CommitBaseDialog().showSimple(SplashActivity2.this, title, content, "前往设置", "取消", false, 0,
                                new CommitBaseDialog.OnShowListener() {
                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();
                                        SplashActivity2.this.finish();
                                    }

                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        dialog.dismiss();
                                        XXPermissions.startPermissionActivity(SplashActivity2.this, permissions);
                                        // Closes once the user comes back (onResume).
                                        backFromSettings = true;
                                    }
                                });
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // A partial grant only shows a toast. It neither shows the ad nor finishes
                        // from here.
                        if (allGranted) {
                            runGdtSplash(SplashActivity2.this);
                        } else {
                            ToastUtils.showToast("由于您未授权会导致部分功能无法使用");
                        }
                    }
                });
    }


    /**
     * Requests ads filtered by positionType "1". If the request fails, the list is empty, the
     * first entry's status is not 1, or its source is not "1", "2" or "3", the code falls back to
     * finishAfterDelay.
     */
    private void loadAdConfig() {
        AdApiImpl.fetchAdvertisements(this, new String[]{"positionType"}, new String[]{"1"}, new AdApiImpl.CommonCallback<List<AdvertisementMode>>() {
            @Override
            public void onSuccess(List<AdvertisementMode> result) {
                if (result.isEmpty()) {
                    runFinishDelay(SplashActivity2.this);
                    return;
                }
                // Only the first entry is used; any further entries are ignored.
                AdvertisementMode item = result.get(0);
                if (item.getStatus() != 1) {
                    runFinishDelay(SplashActivity2.this);
                    return;
                }
                // Source "1" loads the KsAdSDK splash and "2" loads the TTAdSdk splash. Source "3"
                // goes through the permission request before the AdUtils splash.
                if ("1".equals(item.getAdvertisementSource())) {
                    loadKsSplashAd();
                } else if ("2".equals(item.getAdvertisementSource())) {
                    runCsjSplash(SplashActivity2.this);
                } else if ("3".equals(item.getAdvertisementSource())) {
                    runPermissionRequest(SplashActivity2.this);
                } else {
                    runFinishDelay(SplashActivity2.this);
                }
            }

            @Override
            public void onError(String msg) {
                runFinishDelay(SplashActivity2.this);
            }
        });
    }

    /**
     * Builds an AdSlot sized to the screen and loads a TTAdSdk splash. The last argument, 5000, is
     * the load timeout in milliseconds.
     */
    private void loadCsjSplashAd() {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

        Display mDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        mDisplay.getRealMetrics(dm);

        // The template size is given in dp and the image size in pixels. The height is converted
        // from pixels to dp so both describe the same full screen.
        float expressViewWidth = UIUtils2.getScreenWidthDp(this);
        int imageAcceptedWidth = UIUtils2.getScreenWidthPx(this);
        int imageAcceptedHeight = UIUtils2.getScreenHeightPx(this);
        float expressViewHeight = UIUtils2.px2dp(this, imageAcceptedHeight);
        // 创建广告请求参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_SPLASH_CODE_ID") //开屏广告广告代码位ID
                // 设置期望个性化模板广告的大小
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                // 设置期望图片的大小
                .setImageAcceptedSize(imageAcceptedWidth, imageAcceptedHeight)
                .build();

        // 请求广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // A successful load only logs. The view is attached later, in onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess() {
                Log.i("===", "onSplashLoadSuccess");
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.e("===", "onSplashLoadFail --> CSJAdError: " + error.getMsg());
                SplashActivity2.this.finish();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) {
                    SplashActivity2.this.finish();
                    return;
                }
                View splashView = csjSplashAd.getSplashView();
                // If there is no view, no binding, or the activity is finishing, the activity
                // ends. Otherwise the ad replaces whatever is in adLayout.
                if (splashView == null || binding == null || isFinishing()) {
                    SplashActivity2.this.finish();
                } else {
                    binding.adLayout.removeAllViews();
                    binding.adLayout.addView(splashView);
                }
                //设置SplashView的交互监听器
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        ToastUtils.showMessage("该广告由「第三方广告平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]");
                    }

                    // Any close type ends the activity; the type is only logged.
                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        Log.i("===", "onSplashAdClose closeType = " + i);
                        SplashActivity2.this.finish();
                    }
                });
            }

            // A render failure after a successful load also ends the activity, so the screen never
            // stays blank.
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                Log.e("===", "onSplashRenderFail --> CSJAdError: " + error.getMsg());
                SplashActivity2.this.finish();
            }
        }, 5000);
    }

    /**
     * Delegates loading and display into adLayout to AdUtils. Both the error and the success
     * callback finish the activity.
     */
    private void showGdtSplashAd() {
        AdUtils.showSplashAd(activity, splashAd, binding.adLayout, new AdUtils.SplashADCallback<String>() {
            @Override
            public void onError(String msg) {
                SplashActivity2.this.finish();
            }

            @Override
            public void onSuccess() {
                SplashActivity2.this.finish();
            }
        });
    }

    /**
     * Builds a KsScene from positionId and requests one splash ad. A null ad or an error finishes
     * the activity; a non-null ad goes to showKsSplashAd.
     */
    public void loadKsSplashAd() {
        final long positionId = 0L;
        KsScene scene = new KsScene.Builder(positionId)
                .build();
        // Without a load manager the request is dropped and the activity finishes.
        if (KsAdSDK.getLoadManager() == null) {
            finish();
            return;
        }
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("===", "开屏Callback --> onError: " + code + ", " + msg);
                SplashActivity2.this.finish();
            }

            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                if (ksSplashScreenAd != null) {
                    runKsSplashAd(SplashActivity2.this, ksSplashScreenAd);
                } else {
                    SplashActivity2.this.finish();
                }
            }

            // The reported ad count is not used.
            @Override
            public void onRequestResult(int adNumber) {
            }
        });
    }

    /**
     * Posts finish() on the root view 1000 ms later, so the splash layout stays visible for about
     * a second. It needs binding, which onCreate sets before loadAdConfig runs.
     */
    private void finishAfterDelay() {
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    /**
     * On the first resume the flag is still false. It only becomes true after a trip to system
     * settings, so only that return closes the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (backFromSettings) {
            finish();
        }
    }

}
