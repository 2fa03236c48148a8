/*
 * Receives the result of loading the AdMob interstitial for the Unity pairing. A loaded ad is
 * stored in adManager.admobUnityInterstitial and gets an AdmobUnityFullScreenCallback. A failed
 * load clears that field and, when admobUnityLoadType is 2, loads the next placement id.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobUnityInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdManager adManager;
    public final Activity activity;

    public AdmobUnityInterstitialLoadCallback(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {


        // AdmobUnityFullScreenCallback nulls this field again when the ad is shown.
        adManager.admobUnityInterstitial = interstitialAd;

        Log.e("ContentValues", "onAdLoaded");

        // The callback is attached through the field that was just set, which holds the same ad.
        adManager.admobUnityInterstitial.setFullScreenContentCallback(new AdmobUnityFullScreenCallback(this));


    }


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error


        Log.println(Log.ERROR, "#TAG", loadAdError.getMessage());


        // No ad is kept after a failed load.
        adManager.admobUnityInterstitial = null;


        if (AdManager.admobUnityLoadType == 2) {
            AdManager.setAdmobUnityInterstitialId(adManager, AdManager.nextPlacementIdFor(adManager, AdManager.admobUnityName, "I", "Next"));

            // An empty next id stops the retries; otherwise that id is loaded.
            if (!AdManager.getAdmobUnityInterstitialId(adManager).isEmpty()) {
                AdManager.forwardLoadAdmobUnityInterstitial(adManager, activity, AdManager.getAdmobUnityInterstitialId(adManager));
            }
        }


    }

}
