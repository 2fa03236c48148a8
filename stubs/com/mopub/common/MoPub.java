// Stand-in for the MoPub SDK (no ad server here): init reports finished.
package com.mopub.common;

import android.content.Context;

import unnamed.StandInAdNetwork;

public class MoPub {

    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        StandInAdNetwork.post(listener::onInitializationFinished);
    }
}
