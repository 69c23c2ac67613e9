// Stand-in for the Kuaishou ad SDK: an ad position request (kept as set).
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {

    final long posId;
    int adNum;
    final String backUrl;
    final int screenOrientation;
    /**
     * No request is sent, so posId and the other values have no effect here, unlike the Kuaishou
     * SDK, where posId picks the ad position requested.
     */
    final Map<String, String> rewardCallbackExtraData;

    KsScene(Builder builder) {
        posId = builder.posId;
        adNum = builder.adNum;
        backUrl = builder.backUrl;
        screenOrientation = builder.screenOrientation;
        rewardCallbackExtraData = builder.rewardCallbackExtraData;
    }

    public void setAdNum(int adNum) {
        this.adNum = adNum;
    }

    public static class Builder {
        private final long posId;
        private int adNum;
        private String backUrl;
        private int screenOrientation;
        private Map<String, String> rewardCallbackExtraData;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder setBackUrl(String backUrl) {
            this.backUrl = backUrl;
            return this;
        }

        public Builder screenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> rewardCallbackExtraData) {
            this.rewardCallbackExtraData = rewardCallbackExtraData;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
