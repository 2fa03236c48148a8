// Stand-in for AdMob's banner sizes (no ad server here).
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize();
}
