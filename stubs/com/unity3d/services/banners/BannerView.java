// Stand-in for Unity Ads' banner view (no ad server here).
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

import unnamed.StandInAdNetwork;

/** A plain blank view that answers loaded when StandInAdNetwork.fill is set, else "no fill". */
public class BannerView extends FrameLayout {

    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAdNetwork.post(() -> {
            if (listener == null) return;
            if (StandInAdNetwork.fill) listener.onBannerLoaded(this);
            else listener.onBannerFailedToLoad(this, new BannerErrorInfo(StandInAdNetwork.NO_FILL));
        });
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerClick(BannerView bannerView);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
