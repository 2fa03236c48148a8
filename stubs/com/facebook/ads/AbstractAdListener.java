// Stand-in for Facebook Audience Network's interstitial listener base (no ad server here).
package com.facebook.ads;

public abstract class AbstractAdListener {

    public void onError(Ad ad, AdError error) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }
}
