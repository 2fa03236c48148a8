// Stand-in for the Vungle SDK (no ad server here).
package com.vungle.warren;

import android.content.Context;

import unnamed.AdLoadError;
import unnamed.AdLoadListener;
import unnamed.InitListener;
import unnamed.LoadAdListener;
import unnamed.PlayAdListener;
import unnamed.StandInAdNetwork;

/**
 * Init reports success; a load answers "no fill" unless StandInAdNetwork.fill is set; a filled
 * ad ends as soon as it plays.
 */
public class Vungle {

    /** The context init was given, for the banner views; null until init has finished. */
    static Context context;

    public static void init(String appId, Context context, InitListener listener) {
        StandInAdNetwork.post(() -> {
            Vungle.context = context;
            listener.onSuccess();
        });
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static void loadAd(String placementId, AdLoadListener listener) {
        StandInAdNetwork.post(() -> {
            if (StandInAdNetwork.fill) listener.onLoaded(placementId);
            else listener.onLoadError(placementId, new AdLoadError());
        });
    }

    public static void loadAd(String placementId, LoadAdListener listener) {
        StandInAdNetwork.post(() -> {
            if (StandInAdNetwork.fill) listener.onAdLoaded(placementId);
            else listener.onError(placementId, new AdLoadError());
        });
    }

    public static boolean canPlayAd(String placementId) {
        return StandInAdNetwork.fill;
    }

    public static void playAd(String placementId, AdConfig config, PlayAdListener listener) {
        StandInAdNetwork.post(() -> {
            listener.onAdStart(placementId);
            listener.onAdEnd(placementId, false, true);
        });
    }
}
