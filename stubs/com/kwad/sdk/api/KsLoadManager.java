// Stand-in for the Kuaishou ad SDK: no ad ever fills; each load reports an error to its listener on the main thread.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class KsLoadManager {

    static final int ERROR_NO_AD = 40003;
    static final String ERROR_NO_AD_MSG = "no ad (ad SDK not available in this build)";

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        // The error is posted rather than called inline, so the listener runs on the main thread
        // after the load call returns. No load or result callback is ever reached here, unlike the
        // Kuaishou SDK, which delivers ads when a request fills.
        handler.post(() -> listener.onError(ERROR_NO_AD, ERROR_NO_AD_MSG));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        handler.post(() -> listener.onError(ERROR_NO_AD, ERROR_NO_AD_MSG));
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        handler.post(() -> listener.onError(ERROR_NO_AD, ERROR_NO_AD_MSG));
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        handler.post(() -> listener.onError(ERROR_NO_AD, ERROR_NO_AD_MSG));
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        handler.post(() -> listener.onError(ERROR_NO_AD, ERROR_NO_AD_MSG));
    }

    /** The stand-in feed page: one item with nothing to show (see KsContentPage). */
    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage();
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> adList);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> adList);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }
}
