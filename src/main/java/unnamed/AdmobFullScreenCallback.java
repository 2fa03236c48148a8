package unnamed;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback for ads from AdmobInterstitialLoadCallback. Showing the ad clears the
 * stored ad; dismissing it, or failing to show it, reloads and then reports the finish.
 */
public class AdmobFullScreenCallback extends FullScreenContentCallback {

    public final AdmobInterstitialLoadCallback loadCallback;

    public AdmobFullScreenCallback(AdmobInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("TAG", "The ad was dismissed.");

        // Load type 2 resets the rotation to the first placement id before the reload.
        if (AdManager.admobLoadType == 2) {
            AdManager.setAdmobInterstitialId(loadCallback.adManager, AdManager.nextPlacementIdFor(loadCallback.adManager, AdManager.admobName, "I", "First"));
        }
        AdManager.forwardLoadAdmobInterstitial(loadCallback.adManager, loadCallback.activity, AdManager.getAdmobInterstitialId(loadCallback.adManager));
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
        AdManager.setAdmobInterstitial(loadCallback.adManager, null);

        Log.d("TAG", "The ad was shown.");
    }
}
