package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.vungle.warren.Vungle;

/**
 * Load listener that plays the Vungle interstitial once it is loaded. On error, or when the loaded
 * ad cannot play, it falls through to the next source.
 */
public class VungleInterstitialLoadCallback implements LoadAdListener {


    public final AdManager adManager;
    public final Context context;
    public final ViewGroup container;

    public VungleInterstitialLoadCallback(AdManager adManager, Context context, ViewGroup container) {

        this.adManager = adManager;
        this.context = context;
        this.container = container;
    }

    @Override
    public void onError(String id, AdLoadError reason) {
        Log.println(Log.ERROR, "#vungleFail", reason.getCode() + "");


        AdManager.forwardTryNextInterstitial(adManager, context, container);

    }

    @Override
    public void onAdLoaded(String id) {

        Log.e("#vvloadad", id);


        // The check uses the manager's interstitial id, not the id passed in.
        boolean canPlayAd = Vungle.canPlayAd(AdManager.getVungleInterstitialId(adManager));


        // If the ad cannot play, it falls through to the next source, as a load error does.
        if (canPlayAd) {
            Vungle.playAd(AdManager.getVungleInterstitialId(adManager), null, new VungleInterstitialPlayCallback(this));



        } else AdManager.forwardTryNextInterstitial(adManager, context, container);

    }
}
