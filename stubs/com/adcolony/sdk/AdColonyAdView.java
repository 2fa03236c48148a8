// Stand-in for AdColony's banner view (no ad server here).
package com.adcolony.sdk;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain blank view. */
public class AdColonyAdView extends FrameLayout {

    public AdColonyAdView(Context context) {
        super(context);
    }
}
