/*
 * Wraps the com.qq.e ad SDK to load native express ads and show a full-screen splash ad, and
 * forwards SDK events to small callback interfaces. loadNativeExpressAd builds a NativeExpressAD
 * whose listener posts loaded views to the UI thread, reports a close as success and a missing ad
 * as an error. showSplashAd does the same for splash dismissal and failure. Clicks in both show a
 * toast warning that the ad comes from a third-party platform.
 */
package com.obriren.core.util;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class AdUtils {
    public static void loadNativeExpressAd(Activity activity, NativeExpressAD nativeExpressAD, String posId, NativeADCallback<List<NativeExpressADView>> nativeADCallback) {
        // Full-width ad whose height the SDK sizes to fit its content.
        ADSize adSize = new ADSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nativeExpressAD = new NativeExpressAD(activity, adSize, posId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                FunctionUtil.logInfo("VideoAd", "loadUnionNativeExpressAD - onADLoaded");
                // onLoaded is posted to the activity's UI thread, so the callback can attach the
                // returned views directly.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        nativeADCallback.onLoaded(list);
                    }
                });
            }

            @Override
            public void onRenderSuccess(NativeExpressADView view) {
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADClicked(NativeExpressADView view) {
                ToastUtils.showMessage("该广告由「第三方广告平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]");
            }

            @Override
            public void onADClosed(NativeExpressADView view) {
                FunctionUtil.logInfo("VideoAd", "loadUnionNativeExpressAD - onADClose");
                // Closing the ad, not loading it, is what the caller receives as onSuccess.
                nativeADCallback.onSuccess();
            }

            @Override
            public void onRenderFail(NativeExpressADView view) {
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onNoAD(AdError error) {
                FunctionUtil.logError("VideoAd", "loadUnionNativeExpressAD - onError：\n" + "code = " + error.getErrorCode() + " msg = " + error.getErrorMsg());
                // Only the error message is passed on; the error code appears only in the log.
                nativeADCallback.onError(error.getErrorMsg());
            }
        });

        VideoOption videoOption = new VideoOption.Builder()
                .build();
        nativeExpressAD.setVideoOption(videoOption);
        // Requests a single ad; the listener was attached by the constructor above, so every
        // result arrives there.
        nativeExpressAD.loadAD(1);
    }

    /**
     * 拉取全屏开屏广告并展示在 container 中
     */
    public static void showSplashAd(Context context, SplashAD splashAD, ViewGroup container, SplashADCallback<String> splashADCallback) {
        // The listener calls onSuccess once the splash is dismissed and onError with the SDK
        // message when no ad is returned; the other events are ignored.
        splashAD = new SplashAD(context, "YOUR_SPLASH_POS_ID", new SplashADListener() {

            @Override
            public void onADDismissed() {
                splashADCallback.onSuccess();
            }

            @Override
            public void onNoAD(AdError error) {
                splashADCallback.onError(error.getErrorMsg());
            }

            @Override
            public void onADPresent() {
            }

            @Override
            public void onADClicked() {
                ToastUtils.showMessage("该广告由「第三方广告平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]");
            }

            @Override
            public void onADTick(long millisUntilFinished) {
            }

            @Override
            public void onADExposure() {
            }

            @Override
            public void onADLoaded(long expireTimestamp) {

            }
        });
        // Fetches and displays the ad in one call; the outcome arrives only through the listener
        // above.
        splashAD.fetchFullScreenAndShowIn(container);

    }

    /**
     * Results of loadNativeExpressAd: onLoaded with the ad views, onSuccess when an ad is closed,
     * onError with the SDK message.
     */
    public interface NativeADCallback<T> {
        void onLoaded(T data);

        void onSuccess();

        void onError(String msg);
    }

    /**
     * Results of showSplashAd; the type parameter T is not used by either method.
     */
    public interface SplashADCallback<T> {
        void onSuccess();

        void onError(String msg);
    }

    /**
     * Used by AdUtilsBannerListener to report that a banner was closed.
     */
    public interface BannerADCallback<T> {

        void onADClosed();
    }
}
