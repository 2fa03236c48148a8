// Stand-in for Vungle's banner ad config (no ad server here).
package com.vungle.warren;

public class BannerAdConfig {

    private AdConfig.AdSize adSize;

    /** Sets the banner size. */
    public void setAdSize(AdConfig.AdSize adSize) {
        this.adSize = adSize;
    }

    /** Returns the banner size. */
    public AdConfig.AdSize getAdSize() {
        return adSize;
    }
}
