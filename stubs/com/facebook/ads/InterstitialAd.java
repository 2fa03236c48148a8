// Stand-in for Facebook Audience Network's interstitial (no ad server here): a load answers
// "no fill" unless StandInAdNetwork.fill is set; a filled ad is dismissed as soon as it shows.
package com.facebook.ads;

import android.content.Context;

import unnamed.StandInAdNetwork;

public class InterstitialAd implements Ad {

    private AbstractAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        StandInAdNetwork.post(() -> {
            loaded = StandInAdNetwork.fill;
            if (loaded) listener.onAdLoaded(this);
            else listener.onError(this, new AdError(StandInAdNetwork.NO_FILL));
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        StandInAdNetwork.post(() -> listener.onInterstitialDismissed(this));
    }

    /** Builds itself: the listener is all a load takes. */
    public static final class LoadAdConfig {

        private AbstractAdListener listener;

        public LoadAdConfig withAdListener(AbstractAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
