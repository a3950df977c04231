// Stand-in for the Yandex Mobile Ads SDK: no network and no real ads.
package com.yandex.mobile.ads.banner;

public final class AdSize {
    private AdSize() {
    }

    /**
     * Width is ignored, unlike in the SDK.
     */
    public static AdSize stickySize(int width) {
        return new AdSize();
    }
}
