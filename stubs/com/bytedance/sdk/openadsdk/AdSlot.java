// Stand-in for the Pangle (CSJ) ad SDK: an ad request (kept as set).
package com.bytedance.sdk.openadsdk;

/**
 * The builder only copies what is set into package-private fields, with no checks, and the built
 * slot has none of the getters the Pangle AdSlot offers; TTAdNative's loads here ignore the slot
 * entirely, so no code id, size, count or load type changes anything.
 */
public class AdSlot {

    final String codeId;
    final int adCount;
    final float expressViewAcceptedWidth;
    final float expressViewAcceptedHeight;
    final int imageAcceptedWidth;
    final int imageAcceptedHeight;
    final int orientation;
    final boolean supportDeepLink;
    final TTAdLoadType adLoadType;

    AdSlot(Builder builder) {
        codeId = builder.codeId;
        adCount = builder.adCount;
        expressViewAcceptedWidth = builder.expressViewAcceptedWidth;
        expressViewAcceptedHeight = builder.expressViewAcceptedHeight;
        imageAcceptedWidth = builder.imageAcceptedWidth;
        imageAcceptedHeight = builder.imageAcceptedHeight;
        orientation = builder.orientation;
        supportDeepLink = builder.supportDeepLink;
        adLoadType = builder.adLoadType;
    }

    public static class Builder {
        private String codeId;
        private int adCount;
        private float expressViewAcceptedWidth;
        private float expressViewAcceptedHeight;
        private int imageAcceptedWidth;
        private int imageAcceptedHeight;
        private int orientation;
        private boolean supportDeepLink;
        private TTAdLoadType adLoadType;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressViewAcceptedWidth = width;
            this.expressViewAcceptedHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imageAcceptedWidth = width;
            this.imageAcceptedHeight = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            this.adLoadType = adLoadType;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
