/*
 * Receives the result of loading the plain AdMob interstitial. A loaded ad is stored through
 * AdManager.setAdmobInterstitial and read back to attach an AdmobFullScreenCallback. A failure
 * stores null and, with admobLoadType 2, moves to the next placement id.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdManager adManager;
    public final Activity activity;

    public AdmobInterstitialLoadCallback(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {

        // Set first so the getter below returns this ad when the full-screen callback is attached.
        AdManager.setAdmobInterstitial(adManager, interstitialAd);

        Log.i("ContentValues", "onAdLoaded");




        //FULL SCREEN CALLBACK


        AdManager.getAdmobInterstitial(adManager).setFullScreenContentCallback(new AdmobFullScreenCallback(this));


    }


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        Log.println(Log.ERROR, "#TAG", loadAdError.getMessage());

        // After a failure no ad is stored, whatever the load type.
        AdManager.setAdmobInterstitial(adManager, null);

        if (AdManager.admobLoadType == 2) {
            AdManager.setAdmobInterstitialId(adManager, AdManager.nextPlacementIdFor(adManager, AdManager.admobName, "I", "Next"));
            // An empty id stops the retries; any other id starts a fresh load.
            if (!AdManager.getAdmobInterstitialId(adManager).isEmpty()) {
                AdManager.forwardLoadAdmobInterstitial(adManager, activity, AdManager.getAdmobInterstitialId(adManager));
            }
        }

    }

}
