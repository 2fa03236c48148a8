// Stand-in for AdColony's interstitial (no ad server here), under the short name the code uses.
package com.adcolony.sdk;

import unnamed.AdColonyInterstitialCallback;
import unnamed.StandInAdNetwork;

/** Closes as soon as it shows. */
public class d {

    private final AdColonyInterstitialCallback listener;

    d(AdColonyInterstitialCallback listener) {
        this.listener = listener;
    }

    /** Shows the ad. */
    public void u() {
        StandInAdNetwork.post(() -> {
            listener.onOpened(this);
            listener.onClosed(this);
        });
    }
}
