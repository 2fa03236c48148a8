/*
 * Receives the result of loading the AdMob interstitial for the Fb pairing. On success, the ad
 * goes through the AdManager setter and is then read back through the getter to attach an
 * AdmobFbFullScreenCallback. On failure the ad is cleared and, when admobFbLoadType is 2, the next
 * placement id is tried.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobFbInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdManager adManager;
    public final Activity activity;

    public AdmobFbInterstitialLoadCallback(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {

        // Must come before the callback is attached below, because that line reads the ad back
        // through getAdmobFbInterstitial.
        AdManager.setAdmobFbInterstitial(adManager, interstitialAd);

        Log.println(Log.ERROR, "#load interstitial ", "onAdLoaded");




        //FULL SCREEN CALLBACK


        AdManager.getAdmobFbInterstitial(adManager).setFullScreenContentCallback(new AdmobFbFullScreenCallback(this));


    }


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        Log.i("ContentValues", loadAdError.getMessage());

        // A failed load leaves no ad stored.
        AdManager.setAdmobFbInterstitial(adManager, null);

        if (AdManager.admobFbLoadType == 2) {
            AdManager.setAdmobFbInterstitialId(adManager, AdManager.nextPlacementIdFor(adManager, AdManager.admobFbName, "I", "Next"));
            // The next id replaces the stored one first; if it is empty, no further load is
            // started.
            if (!AdManager.getAdmobFbInterstitialId(adManager).isEmpty()) {
                AdManager.forwardLoadAdmobFbInterstitial(adManager, activity, AdManager.getAdmobFbInterstitialId(adManager));
            }
        }

    }

}
