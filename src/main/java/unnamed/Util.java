package unnamed;

import android.os.Build;

/** Platform values. */
public final class Util {

    /** The API level of the running platform. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {}
}
