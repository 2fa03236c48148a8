// Stand-in for Appnext's interstitial (no ad server here): a load answers "no fill" unless
// StandInAdNetwork.fill is set; a filled ad is closed as soon as it shows.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;

import unnamed.StandInAdNetwork;

public class Interstitial {

    private OnAdClosed onAdClosed;
    private OnAdError onAdError;
    private boolean loaded;

    public Interstitial(Context context, String placementId) {
    }

    public void setOnAdClosedCallback(OnAdClosed onAdClosed) {
        this.onAdClosed = onAdClosed;
    }

    public void setOnAdErrorCallback(OnAdError onAdError) {
        this.onAdError = onAdError;
    }

    public void loadAd() {
        StandInAdNetwork.post(() -> {
            loaded = StandInAdNetwork.fill;
            if (!loaded && onAdError != null) onAdError.adError(StandInAdNetwork.NO_FILL);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        loaded = false;
        StandInAdNetwork.post(() -> {
            if (onAdClosed != null) onAdClosed.onAdClosed();
        });
    }
}
