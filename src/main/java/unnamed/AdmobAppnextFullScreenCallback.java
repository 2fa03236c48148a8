package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for ads from AdmobAppnextInterstitialLoadCallback. Showing the ad clears the
 * stored ad; dismissing it, or failing to show it, reloads and then reports the finish.
 */
public class AdmobAppnextFullScreenCallback extends FullScreenContentCallback {

    public final AdmobAppnextInterstitialLoadCallback loadCallback;

    public AdmobAppnextFullScreenCallback(AdmobAppnextInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {


        // Load type 2 returns to the first placement id before reloading.
        if (AdManager.admobAppnextLoadType == 2) {
            AdManager.setAdmobAppnextInterstitialId(loadCallback.adManager, AdManager.nextPlacementIdFor(loadCallback.adManager, AdManager.admobAppnextName, "I", "First"));
        }

        AdManager.forwardLoadAppnextAdmobInterstitial(loadCallback.adManager, loadCallback.activity, AdManager.getAdmobAppnextInterstitialId(loadCallback.adManager));
        loadCallback.adManager.notifyInterstitialFinished();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        // Called when fullscreen content failed to show.
        // The ad is reloaded and the finish reported, as on a dismissal.
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        loadCallback.adManager.admobAppnextInterstitial = null;
    }
}
