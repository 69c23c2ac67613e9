// Stand-in for the Tencent GDT ad SDK: a reward video that never fills (loadAD reports onError).
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {

    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(AdError.noFill()));
    }

    /** Nothing was loaded, so there is nothing to show. */
    public void showAD(Activity activity) {
    }
}
