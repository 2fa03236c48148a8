// Stand-in for AdColony's banner view (no ad server here), under the short name the code uses.
package com.adcolony.sdk;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain blank view. */
public class b extends FrameLayout {

    public b(Context context) {
        super(context);
    }
}
