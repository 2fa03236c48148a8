/*
 * Play listener for a Vungle banner. A playback error empties the banner container and hands over
 * to the next banner source, while the viewed and rewarded events are only logged.
 */
package unnamed;

import android.util.Log;

public class VungleBannerPlayCallback implements PlayAdListener {
    public final VungleBannerLoadCallback loadCallback;

    public VungleBannerPlayCallback(VungleBannerLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onError(String placementId, AdLoadError reason) {

        Log.e("#Vungerror", reason.getMessage());
        // The container and AdManager come from the VungleBannerLoadCallback that created this
        // listener, the same pair that callback's onError uses.
        loadCallback.container.removeAllViews();
        AdManager.forwardTryNextBanner(loadCallback.adManager, loadCallback.container);

    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdViewed(String id) {
        Log.e("#VuncanPlonAdViewed", id);
    }

    @Override
    public void onAdRewarded(String placementId) {
        Log.e("#VuncanPlayAd22", placementId);
    }


    @Override
    public void onAdEnd(String id, boolean isCTAClicked, boolean isCompletionViewed) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void creativeId(String id) {

    }

    @Override
    public void onAdClosed(String id) {

    }
}
