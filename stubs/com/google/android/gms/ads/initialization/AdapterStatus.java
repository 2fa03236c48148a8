// Stand-in for AdMob's mediation adapter status (no ad server here).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {

    String getDescription();

    int getLatency();
}
