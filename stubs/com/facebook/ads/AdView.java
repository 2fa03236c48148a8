// Stand-in for Facebook Audience Network's banner view (no ad server here): a plain blank view.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.StandInAdNetwork;

public class AdView extends FrameLayout implements Ad {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /** Answers loaded when StandInAdNetwork.fill is set, else "no fill", on the main looper. */
    public void loadAd(LoadAdConfig config) {
        StandInAdNetwork.post(() -> {
            if (StandInAdNetwork.fill) config.listener.onAdLoaded(this);
            else config.listener.onError(this, new AdError(StandInAdNetwork.NO_FILL));
        });
    }

    /** Builds itself: the listener is all a load takes. */
    public static final class LoadAdConfig {

        private AdListener listener;

        public LoadAdConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
