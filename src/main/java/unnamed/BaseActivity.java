package unnamed;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

/**
 * Base of every screen: a framework Activity whose toolbar, once attached, is its action bar.
 */
public class BaseActivity extends Activity {

    public final BarDelegate barDelegate = new BarDelegate(this);

    public BarDelegate getBarDelegate() {
        return barDelegate;
    }

    public AppBar getTitleBar() {
        return getBarDelegate().findAppBar();
    }

    public void setTitleBar(Toolbar toolbar) {
        getBarDelegate().attachToolbar(toolbar);
    }

    /**
     * Joins a screen's toolbar to its action bar.
     */
    public static class BarDelegate {
        public final Activity activity;

        public BarDelegate(Activity activity) {
            this.activity = activity;
        }

        public void attachToolbar(Toolbar toolbar) {
            activity.setActionBar(toolbar);
        }

        /**
         * The attached toolbar as an AppBar, or null before one is attached.
         */
        public AppBar findAppBar() {
            return activity.getActionBar() == null ? null : new AppBar(activity.getActionBar());
        }
    }
}
