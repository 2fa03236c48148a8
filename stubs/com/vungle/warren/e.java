// Stand-in for Vungle's banner ad config (no ad server here), under the short name the code uses.
package com.vungle.warren;

public class e {

    private AdConfig.AdSize adSize;

    /** Sets the banner size. */
    public void c(AdConfig.AdSize adSize) {
        this.adSize = adSize;
    }

    /** Returns the banner size. */
    public AdConfig.AdSize a() {
        return adSize;
    }
}
