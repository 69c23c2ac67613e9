// Stand-in for the Kuaishou ad SDK: how an ad video plays (kept as set).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    /**
     * Both flags are stored but never read, unlike the SDK, which applies them to the playing ad
     * video.
     */
    final boolean showLandscape;
    final boolean videoSoundEnable;

    KsVideoPlayConfig(Builder builder) {
        showLandscape = builder.showLandscape;
        videoSoundEnable = builder.videoSoundEnable;
    }

    public static class Builder {
        private boolean showLandscape;
        private boolean videoSoundEnable;

        public Builder showLandscape(boolean showLandscape) {
            this.showLandscape = showLandscape;
            return this;
        }

        public Builder videoSoundEnable(boolean videoSoundEnable) {
            this.videoSoundEnable = videoSoundEnable;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(this);
        }
    }
}
