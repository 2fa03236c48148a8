// Stand-in for the AdColony SDK (no ad server here).
package com.adcolony.sdk;

import android.app.Activity;
import android.content.Context;

import unnamed.AdColonyAdSizes;
import unnamed.AdColonyAppConfig;
import unnamed.AdColonyBannerListener;
import unnamed.AdColonyInterstitialCallback;
import unnamed.AdColonyRequestOptions;
import unnamed.StandInAdNetwork;

/** A request answers "not filled" unless StandInAdNetwork.fill is set. */
public class AdColony {

    /** The activity configure was given, for the banner views. */
    private static Context context;

    /** Configures the SDK for the app and its zones. */
    public static void configure(Activity activity, AdColonyAppConfig config, String appId, String... zoneIds) {
        context = activity;
    }

    /** Requests a banner. */
    public static void requestAdView(String zoneId, AdColonyBannerListener listener, AdColonyAdSizes size, AdColonyRequestOptions options) {
        StandInAdNetwork.post(() -> {
            if (StandInAdNetwork.fill) listener.onRequestFilled(new AdColonyAdView(context));
            else listener.onRequestNotFilled(new AdColonyZone(zoneId));
        });
    }

    /** Requests an interstitial. */
    public static void requestInterstitial(String zoneId, AdColonyInterstitialCallback listener, AdColonyRequestOptions options) {
        StandInAdNetwork.post(() -> {
            if (StandInAdNetwork.fill) listener.onRequestFilled(new AdColonyInterstitial(listener));
            else listener.onRequestNotFilled(new AdColonyZone(zoneId));
        });
    }
}
