// Stand-in for MoPub's init listener (no ad server here).
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
