// Stand-in shared by the ad SDK stand-ins in stubs/: there is no ad server here. Every load
// answers "no fill" unless a test's own call sets fill; SDK callbacks arrive on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class StandInAdNetwork {

    /** Set only by a test's own call: loads then fill, and shown ads close at once. */
    public static boolean fill;

    public static final String NO_FILL = "No fill";

    /** Posts an SDK callback on the main looper, as the SDKs do. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
