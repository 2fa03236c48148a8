// Stand-in for AdMob's banner view (no ad server here): a plain blank view.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.StandInAdNetwork;

public class AdView extends FrameLayout {

    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Answers loaded when StandInAdNetwork.fill is set, else "no fill", on the main looper. */
    public void loadAd(AdRequest request) {
        StandInAdNetwork.post(() -> {
            if (listener == null) return;
            if (StandInAdNetwork.fill) listener.onAdLoaded();
            else listener.onAdFailedToLoad(new LoadAdError(StandInAdNetwork.NO_FILL));
        });
    }
}
