package unnamed;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for ads from AdmobStartappInterstitialLoadCallback. Showing the ad clears the
 * stored ad; dismissing it, or failing to show it, reloads and then reports the finish.
 */
public class AdmobStartappFullScreenCallback extends FullScreenContentCallback {

    public final AdmobStartappInterstitialLoadCallback loadCallback;

    public AdmobStartappFullScreenCallback(AdmobStartappInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        // Load type 2 restarts at the first placement id before reloading.
        if (AdManager.admobStartappLoadType == 2) {
            AdManager.setAdmobStartappInterstitialId(loadCallback.adManager, AdManager.nextPlacementIdFor(loadCallback.adManager, AdManager.admobStartappName, "I", "First"));
        }


        AdManager.forwardLoadAdmobStartappInterstitial(loadCallback.adManager, loadCallback.activity, AdManager.getAdmobStartappInterstitialId(loadCallback.adManager));
        loadCallback.adManager.notifyInterstitialFinished();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
        // Called when fullscreen content failed to show.
        Log.e("#admstartpload_fail", adError.getMessage());
        // The ad is reloaded and the finish reported, as on a dismissal.
        onAdDismissedFullScreenContent();

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        loadCallback.adManager.admobStartappInterstitial = null;

        Log.d("TAG", "The ad was shown.");
    }
}
