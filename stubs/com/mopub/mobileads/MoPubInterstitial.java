// Stand-in for MoPub's interstitial (no ad server here).
package com.mopub.mobileads;

import android.app.Activity;

import unnamed.StandInAdNetwork;

/**
 * A load answers "no fill" unless StandInAdNetwork.fill is set; a filled ad is dismissed as
 * soon as it shows.
 */
public class MoPubInterstitial {

    private InterstitialAdListener listener;
    private boolean ready;

    /**
     * The activity and ad unit id are ignored here, while the real MoPubInterstitial uses the id
     * to request its ad.
     */
    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAdNetwork.post(() -> {
            ready = StandInAdNetwork.fill;
            if (listener == null) return;
            if (ready) listener.onInterstitialLoaded(this);
            else listener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        StandInAdNetwork.post(() -> {
            if (listener == null) return;
            listener.onInterstitialShown(this);
            listener.onInterstitialDismissed(this);
        });
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
