// Stand-in for Facebook Audience Network's banner sizes (no ad server here).
package com.facebook.ads;

public final class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
