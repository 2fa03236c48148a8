// Stand-in for Vungle's banners (no ad server here), under the short names the code uses.
package com.vungle.warren;

import unnamed.AdLoadError;
import unnamed.AdLoadListener;
import unnamed.PlayAdListener;
import unnamed.StandInAdNetwork;

/** A load answers "no fill" and no banner can play unless StandInAdNetwork.fill is set. */
public class f {

    /** Loads a banner. */
    public static void g(String placementId, e config, AdLoadListener listener) {
        StandInAdNetwork.post(() -> {
            if (StandInAdNetwork.fill) listener.onLoaded(placementId);
            else listener.onLoadError(placementId, new AdLoadError());
        });
    }

    /** Whether a banner of this size can play. */
    public static boolean c(String placementId, AdConfig.AdSize adSize) {
        return StandInAdNetwork.fill;
    }

    /** The banner view to play. */
    public static l e(String placementId, e config, PlayAdListener listener) {
        return new l(Vungle.context);
    }
}
