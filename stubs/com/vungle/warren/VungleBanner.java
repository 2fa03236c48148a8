// Stand-in for Vungle's banner view (no ad server here).
package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain blank view. */
public class VungleBanner extends FrameLayout {

    public VungleBanner(Context context) {
        super(context);
    }
}
