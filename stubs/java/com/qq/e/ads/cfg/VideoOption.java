package com.qq.e.ads.cfg;

/**
 * Stand-in for the GDT ad SDK's video options, written from this app's callers; no real ads.
 */
public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
