// Stand-in for Vungle's banners (no ad server here).
package com.vungle.warren;

import unnamed.AdLoadError;
import unnamed.AdLoadListener;
import unnamed.PlayAdListener;
import unnamed.StandInAdNetwork;

/** A load answers "no fill" and no banner can play unless StandInAdNetwork.fill is set. */
public class Banners {

    /** Loads a banner. */
    public static void loadBanner(String placementId, BannerAdConfig config, AdLoadListener listener) {
        StandInAdNetwork.post(() -> {
            if (StandInAdNetwork.fill) listener.onLoaded(placementId);
            else listener.onLoadError(placementId, new AdLoadError());
        });
    }

    /** Whether a banner of this size can play. */
    public static boolean canPlayAd(String placementId, AdConfig.AdSize adSize) {
        return StandInAdNetwork.fill;
    }

    /** The banner view to play. */
    public static VungleBanner getBanner(String placementId, BannerAdConfig config, PlayAdListener listener) {
        return new VungleBanner(Vungle.context);
    }
}
