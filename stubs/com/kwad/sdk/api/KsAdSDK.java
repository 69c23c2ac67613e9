// Stand-in for the Kuaishou ad SDK: init succeeds; the load manager never fills (every load reports an error).
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static void init(Context context, SdkConfig config) {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    // The stand-in feed follows its fragment's lifecycle; there is no other player to pause or resume.
    public static void pauseCurrentPlayer() {
    }

    public static void resumeCurrentPlayer() {
    }
}
