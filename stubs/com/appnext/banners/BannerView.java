// Stand-in for Appnext's banner view (no ad server here): a plain blank view.
package com.appnext.banners;

import android.content.Context;
import android.widget.FrameLayout;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

import unnamed.StandInAdNetwork;

public class BannerView extends FrameLayout {

    private String placementId;
    private BannerListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerSize(BannerSize size) {
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    /** Answers loaded (a static ad under the placement id) when StandInAdNetwork.fill is set, else "no fill". */
    public void loadAd(BannerAdRequest request) {
        StandInAdNetwork.post(() -> {
            if (listener == null) return;
            if (StandInAdNetwork.fill) listener.onAdLoaded(placementId, AppnextAdCreativeType.STATIC);
            else listener.onError(new AppnextError(StandInAdNetwork.NO_FILL));
        });
    }
}
