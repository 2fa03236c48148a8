// Stand-in for StartApp's interstitial (no ad server here): showing answers "not displayed" unless
// StandInAdNetwork.fill is set; a filled ad is hidden as soon as it shows.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import unnamed.StandInAdNetwork;

public class StartAppAd extends Ad {

    public StartAppAd(Context context) {
    }

    public void showAd(AdDisplayListener listener) {
        StandInAdNetwork.post(() -> {
            if (StandInAdNetwork.fill) {
                listener.adDisplayed(this);
                listener.adHidden(this);
            } else {
                listener.adNotDisplayed(this);
            }
        });
    }

    public static void disableSplash() {
    }
}
