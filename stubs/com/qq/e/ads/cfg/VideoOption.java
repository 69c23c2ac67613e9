// Stand-in for the Tencent GDT ad SDK: video options of an ad (none are set by the callers).
package com.qq.e.ads.cfg;

public class VideoOption {

    VideoOption() {
    }

    public static class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
