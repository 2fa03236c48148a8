// Stand-in for IronSource's banner view (no ad server here): a plain blank view.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class IronBannerView extends FrameLayout {

    /** Told by IronSourceAds.loadBanner. */
    IronBannerListener listener;

    public IronBannerView(Context context) {
        super(context);
    }

    public void setBannerListener(IronBannerListener listener) {
        this.listener = listener;
    }
}
