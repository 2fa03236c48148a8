// Stand-in for Vungle's banner view (no ad server here), under the short name the code uses.
package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain blank view. */
public class l extends FrameLayout {

    public l(Context context) {
        super(context);
    }
}
