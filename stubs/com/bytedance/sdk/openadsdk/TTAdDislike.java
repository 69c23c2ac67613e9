// Stand-in for the Pangle (CSJ) ad SDK: the "not interested" choice on an ad (no ad fills here).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
