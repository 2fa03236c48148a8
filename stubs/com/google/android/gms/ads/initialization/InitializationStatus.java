// Stand-in for AdMob's init result (no ad server here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {

    /** Status of each mediation adapter, by adapter class name. */
    Map<String, AdapterStatus> getAdapterStatusMap();
}
