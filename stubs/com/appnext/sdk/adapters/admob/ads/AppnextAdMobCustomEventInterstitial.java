// Stand-in for Appnext's AdMob interstitial adapter (no ad server here): only its class names the
// extras of a request.
package com.appnext.sdk.adapters.admob.ads;

public class AppnextAdMobCustomEventInterstitial {
}
