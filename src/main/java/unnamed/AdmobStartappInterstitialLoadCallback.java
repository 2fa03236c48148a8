/*
 * Receives the result of loading the AdMob interstitial for the Startapp pairing. A loaded ad goes
 * into adManager.admobStartappInterstitial with an AdmobStartappFullScreenCallback. A failure
 * clears that field and, only for admobStartappLoadType 2, loads the next placement id.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobStartappInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdManager adManager;
    public final Activity activity;

    public AdmobStartappInterstitialLoadCallback(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {

        // AdmobStartappFullScreenCallback sets this field back to null once the ad shows.
        adManager.admobStartappInterstitial = interstitialAd;


        interstitialAd.setFullScreenContentCallback(new AdmobStartappFullScreenCallback(this));


    }


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error


        Log.e("#startpinterrr_fail11", loadAdError.getMessage());


        // Cleared so no ad is held after a failure.
        adManager.admobStartappInterstitial = null;


        if (AdManager.admobStartappLoadType == 2) {
            AdManager.setAdmobStartappInterstitialId(adManager, AdManager.nextPlacementIdFor(adManager, AdManager.admobStartappName, "I", "Next"));

            // If the next id comes back empty, the retry chain ends here.
            if (!AdManager.getAdmobStartappInterstitialId(adManager).isEmpty()) {
                AdManager.forwardLoadAdmobStartappInterstitial(adManager, activity, AdManager.getAdmobStartappInterstitialId(adManager));
            }
        }


    }

}
