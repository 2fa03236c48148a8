package unnamed;

import android.app.ActionBar;

/**
 * The screen's action bar, as the screens set it up.
 */
public class AppBar {

    public final ActionBar actionBar;

    public AppBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void setShowBackArrow(boolean show) {
        actionBar.setDisplayHomeAsUpEnabled(show);
    }

    public void setBackArrowIcon(int resId) {
        actionBar.setHomeAsUpIndicator(resId);
    }
}
