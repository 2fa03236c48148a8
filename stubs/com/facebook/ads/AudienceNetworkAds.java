// Stand-in for Facebook Audience Network's SDK entry point (no ad server here): nothing to set up.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
