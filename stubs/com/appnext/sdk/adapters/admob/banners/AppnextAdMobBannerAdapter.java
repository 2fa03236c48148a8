// Stand-in for Appnext's AdMob banner adapter (no ad server here): only its class names the extras
// of a request.
package com.appnext.sdk.adapters.admob.banners;

public class AppnextAdMobBannerAdapter {
}
