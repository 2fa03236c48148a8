package unnamed;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for ads from AdmobUnityInterstitialLoadCallback. Showing the ad clears the
 * stored ad; dismissing it, or failing to show it, reloads and then reports the finish.
 */
public class AdmobUnityFullScreenCallback extends FullScreenContentCallback {

    public final AdmobUnityInterstitialLoadCallback loadCallback;

    public AdmobUnityFullScreenCallback(AdmobUnityInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        Log.d("#TAG", "The ad was dismissed.");

        // Load type 2 resets to the first placement id before the reload.
        if (AdManager.admobUnityLoadType == 2) {

            AdManager.setAdmobUnityInterstitialId(loadCallback.adManager, AdManager.nextPlacementIdFor(loadCallback.adManager, AdManager.admobUnityName, "I", "First"));


        }

        AdManager.forwardLoadAdmobUnityInterstitial(loadCallback.adManager, loadCallback.activity, AdManager.getAdmobUnityInterstitialId(loadCallback.adManager));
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

        // The manager holds no ad from here until the next load succeeds.
        loadCallback.adManager.admobUnityInterstitial = null;

        Log.d("TAG", "The ad was shown.");
    }
}
