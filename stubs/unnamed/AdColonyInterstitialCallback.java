// Stand-in for AdColony's interstitial listener (no ad server here).
package unnamed;

import com.adcolony.sdk.d;
import com.adcolony.sdk.e;

public abstract class AdColonyInterstitialCallback {

    public abstract void onRequestFilled(d ad);

    public void onRequestNotFilled(e zone) {
    }

    public void onOpened(d ad) {
    }

    public void onExpiring(d ad) {
    }

    public void onClosed(d ad) {
    }
}
