// Stand-in for the Yandex Mobile Ads SDK's AdRequestConfiguration (full-screen ad load request).
package com.yandex.mobile.ads.common;

public final class AdRequestConfiguration {
    private AdRequestConfiguration() {
    }

    public static final class Builder {
        /**
         * The ad unit id is dropped here, unlike the SDK's builder, which keeps it for the load.
         */
        public Builder(String adUnitId) {
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration();
        }
    }
}
