// Stand-in for the Pangle (CSJ) ad SDK: hands out ad loaders that never fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    /** The stand-in needs no permissions, so there is nothing to ask for. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
