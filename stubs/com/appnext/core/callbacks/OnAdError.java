// Stand-in for Appnext's error callback (no ad server here).
package com.appnext.core.callbacks;

public interface OnAdError {

    void adError(String error);
}
