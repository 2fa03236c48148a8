/*
 * Opens a URI with an ACTION_VIEW intent through the given context. Builder takes no settings and
 * only creates a new launcher.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link in the browser.
 */
public class BrowserLauncher {

    public static class Builder {

        public BrowserLauncher build() {
            return new BrowserLauncher();
        }
    }

    public void open(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
