// Stand-in for the Pangle (CSJ) ad SDK: the scenes an ad is shown in.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {

    enum RitScenes {
        CUSTOMIZE_SCENES,
        GAME_GIFT_BONUS
    }
}
