// Stand-in for the Kuaishou ad SDK: a loaded reward video ad (never created here, the stand-in never fills).
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsRewardVideoAd {

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void setInnerAdInteractionListener(KsInnerAd.KsInnerAdInteractionListener listener);

    void showRewardVideoAd(Activity activity, KsVideoPlayConfig config);

    interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }
}
