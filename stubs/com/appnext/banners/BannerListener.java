// Stand-in for Appnext's banner listener (no ad server here).
package com.appnext.banners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

public abstract class BannerListener {

    public void onAdLoaded(String adId, AppnextAdCreativeType creativeType) {
    }

    public void onError(AppnextError error) {
    }
}
