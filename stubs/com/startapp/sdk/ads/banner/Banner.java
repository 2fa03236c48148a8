// Stand-in for StartApp's banner (no ad server here): a plain blank view that requests its ad when
// it is made, and answers "no fill" unless StandInAdNetwork.fill is set.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.StandInAdNetwork;

public class Banner extends FrameLayout {

    public Banner(Context context, BannerListener listener) {
        super(context);
        StandInAdNetwork.post(() -> {
            if (StandInAdNetwork.fill) listener.onReceiveAd(this);
            else listener.onFailedToReceiveAd(this);
        });
    }
}
