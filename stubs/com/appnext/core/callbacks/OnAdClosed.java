// Stand-in for Appnext's close callback (no ad server here).
package com.appnext.core.callbacks;

public interface OnAdClosed {

    void onAdClosed();
}
