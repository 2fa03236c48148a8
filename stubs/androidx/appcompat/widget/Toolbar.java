// Stand-in for androidx.appcompat's Toolbar (Google's Maven repository can't be reached here):
// the framework android.widget.Toolbar under the name the code uses.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
