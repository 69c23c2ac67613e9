// Stand-in for the Pangle (CSJ) ad SDK: the init configuration (kept, not sent anywhere).
package com.bytedance.sdk.openadsdk;

/**
 * The built config is only kept: TTAdSdk.init here ignores it and always reports success, so the
 * app id and flags take no effect, unlike Pangle, where init uses them; it also lacks the Pangle
 * class's getters.
 */
public class TTAdConfig {

    final String appId;
    final boolean useTextureView;
    final boolean allowShowNotify;
    final boolean debug;
    final int[] directDownloadNetworkType;
    final boolean supportMultiProcess;
    final boolean asyncInit;
    final String[] needClearTaskReset;

    TTAdConfig(Builder builder) {
        appId = builder.appId;
        useTextureView = builder.useTextureView;
        allowShowNotify = builder.allowShowNotify;
        debug = builder.debug;
        directDownloadNetworkType = builder.directDownloadNetworkType;
        supportMultiProcess = builder.supportMultiProcess;
        asyncInit = builder.asyncInit;
        needClearTaskReset = builder.needClearTaskReset;
    }

    public static class Builder {
        private String appId;
        private boolean useTextureView;
        private boolean allowShowNotify;
        private boolean debug;
        private int[] directDownloadNetworkType;
        private boolean supportMultiProcess;
        private boolean asyncInit;
        private String[] needClearTaskReset;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            this.useTextureView = useTextureView;
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            this.allowShowNotify = allowShowNotify;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            this.directDownloadNetworkType = networkTypes;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public Builder asyncInit(boolean asyncInit) {
            this.asyncInit = asyncInit;
            return this;
        }

        public Builder needClearTaskReset(String... activities) {
            this.needClearTaskReset = activities;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
