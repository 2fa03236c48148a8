// Stand-in for Appnext's SDK entry point (no ad server here): nothing to set up.
package com.appnext.base;

import android.content.Context;

public final class Appnext {

    public static void init(Context context) {
    }
}
