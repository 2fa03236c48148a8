// Stand-in for MoPub's banner view (no ad server here).
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.StandInAdNetwork;

/** A plain blank view that answers loaded when StandInAdNetwork.fill is set, else "no fill". */
public class MoPubView extends FrameLayout {

    private BannerAdListener listener;

    public MoPubView(Context context) {
        super(context);
    }

    /**
     * The ad unit id and the size are ignored here, while the real MoPubView sends both with each
     * request.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(MoPubAdSize size) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        StandInAdNetwork.post(() -> {
            if (listener == null) return;
            if (StandInAdNetwork.fill) listener.onBannerLoaded(this);
            else listener.onBannerFailed(this, MoPubErrorCode.NO_FILL);
        });
    }

    public enum MoPubAdSize {
        HEIGHT_50
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
