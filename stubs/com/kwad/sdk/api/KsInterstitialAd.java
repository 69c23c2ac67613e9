// Stand-in for the Kuaishou ad SDK: a loaded interstitial ad (never created here, the stand-in never fills).
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsInterstitialAd {

    void setAdInteractionListener(AdInteractionListener listener);

    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
