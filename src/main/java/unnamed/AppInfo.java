package unnamed;

import com.Solletor.Genius.WeddingCardMaker.R;

/** Facts about this app. */
public final class AppInfo {

    private AppInfo() {}

    /** Returns this app's id, its manifest package, which is the package of its R class. */
    public static String getAppId() {
        return R.class.getPackage().getName();
    }
}
