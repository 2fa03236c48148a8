package unnamed;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for an interstitial loaded by AdmobFbInterstitialLoadCallback. Showing the ad
 * clears the stored ad; dismissing it, or failing to show it, queues the next load and then
 * reports the finish.
 */
public class AdmobFbFullScreenCallback extends FullScreenContentCallback {

    public final AdmobFbInterstitialLoadCallback loadCallback;

    public AdmobFbFullScreenCallback(AdmobFbInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");

        // Load type 2 restarts the placement rotation at the first id before reloading.
        if (AdManager.admobFbLoadType == 2) {
            AdManager.setAdmobFbInterstitialId(loadCallback.adManager, AdManager.nextPlacementIdFor(loadCallback.adManager, AdManager.admobFbName, "I", "First"));
        }
        AdManager.forwardLoadAdmobFbInterstitial(loadCallback.adManager, loadCallback.activity, AdManager.getAdmobFbInterstitialId(loadCallback.adManager));
        loadCallback.adManager.notifyInterstitialFinished();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
        // The ad is reloaded and the finish reported, as on a dismissal.
        onAdDismissedFullScreenContent();


    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        AdManager.setAdmobFbInterstitial(loadCallback.adManager, null);

        Log.d("TAG", "The ad was shown.");
    }
}
