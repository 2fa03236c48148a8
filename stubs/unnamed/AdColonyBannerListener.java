// Stand-in for AdColony's banner listener (no ad server here).
package unnamed;

import com.adcolony.sdk.b;
import com.adcolony.sdk.e;

public abstract class AdColonyBannerListener {

    public abstract void onRequestFilled(b ad);

    public void onRequestNotFilled(e zone) {
    }

    public void onOpened(b ad) {
    }

    public void onClosed(b ad) {
    }

    public void onClicked(b ad) {
    }

    public void onLeftApplication(b ad) {
    }
}
