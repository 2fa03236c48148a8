// Stand-in for Appnext's banner sizes (no ad server here).
package com.appnext.banners;

public enum BannerSize {
    BANNER
}
