/*
 * Receives the result of loading the AdMob interstitial for the Appnext pairing. A loaded ad is
 * stored on the AdManager and given an AdmobAppnextFullScreenCallback. A failure clears the stored
 * ad and, only when admobAppnextLoadType is 2, swaps in the "Next" placement id and loads again.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobAppnextInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdManager adManager;
    public final Activity activity;

    public AdmobAppnextInterstitialLoadCallback(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Stored on the AdManager so that AdmobAppnextFullScreenCallback can clear this same field
        // once the ad shows.
        adManager.admobAppnextInterstitial = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new AdmobAppnextFullScreenCallback(this));


    }


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error


        Log.println(Log.ERROR, "#ADAPPNXTFAIL", loadAdError.getMessage());

        // Cleared so the field holds no ad after a failed load.
        adManager.admobAppnextInterstitial = null;

        if (AdManager.admobAppnextLoadType == 2) {
            AdManager.setAdmobAppnextInterstitialId(adManager, AdManager.nextPlacementIdFor(adManager, AdManager.admobAppnextName, "I", "Next"));
            // An empty next id ends the chain of retries here; otherwise the new id is loaded.
            if (!AdManager.getAdmobAppnextInterstitialId(adManager).isEmpty()) {
                AdManager.forwardLoadAppnextAdmobInterstitial(adManager, activity, AdManager.getAdmobAppnextInterstitialId(adManager));
            }
        }


    }

}
