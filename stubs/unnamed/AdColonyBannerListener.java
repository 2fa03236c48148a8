// Stand-in for AdColony's banner listener (no ad server here).
package unnamed;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyZone;

public abstract class AdColonyBannerListener {

    public abstract void onRequestFilled(AdColonyAdView ad);

    public void onRequestNotFilled(AdColonyZone zone) {
    }

    public void onOpened(AdColonyAdView ad) {
    }

    public void onClosed(AdColonyAdView ad) {
    }

    public void onClicked(AdColonyAdView ad) {
    }

    public void onLeftApplication(AdColonyAdView ad) {
    }
}
