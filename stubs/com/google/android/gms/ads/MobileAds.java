// Stand-in for AdMob's SDK entry point (no ad server here): init always succeeds, with no adapters.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

import unnamed.StandInAdNetwork;

public final class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        StandInAdNetwork.post(() -> listener.onInitializationComplete(
                () -> Collections.<String, AdapterStatus>emptyMap()));
    }
}
