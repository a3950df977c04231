// Stand-in for the Yandex Mobile Ads SDK: no network and no real ads.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
