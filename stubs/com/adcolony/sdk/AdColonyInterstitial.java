// Stand-in for AdColony's interstitial (no ad server here).
package com.adcolony.sdk;

import unnamed.AdColonyInterstitialCallback;
import unnamed.StandInAdNetwork;

/** Closes as soon as it shows. */
public class AdColonyInterstitial {

    private final AdColonyInterstitialCallback listener;

    AdColonyInterstitial(AdColonyInterstitialCallback listener) {
        this.listener = listener;
    }

    /** Shows the ad. */
    public void show() {
        StandInAdNetwork.post(() -> {
            listener.onOpened(this);
            listener.onClosed(this);
        });
    }
}
