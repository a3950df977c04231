// Stand-in for the Yandex Mobile Ads SDK: no network and no real ads.
// Loading reports success at once; show() logs one line and reports the ad as shown.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.util.Log;

import com.yandex.mobile.ads.common.AdRequest;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
    }

    /**
     * The block id is dropped, unlike in the SDK.
     */
    public void setBlockId(String blockId) {
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void show() {
        Log.i("InterstitialAd", "interstitial ad shown");
        if (listener != null) {
            listener.onAdShown();
        }
    }
}
