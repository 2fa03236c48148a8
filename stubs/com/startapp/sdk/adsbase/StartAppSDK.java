// Stand-in for StartApp's SDK entry point (no ad server here): nothing to set up.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }

    public static void setTestAdsEnabled(boolean enabled) {
    }
}
