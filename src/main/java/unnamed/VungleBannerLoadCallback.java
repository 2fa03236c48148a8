/*
 * Runs once Vungle initialisation reports back. On success it starts loading a banner and, if one
 * can already play, makes it the only child of the container. On error it empties the container
 * and hands over to the next banner source.
 */
package unnamed;

import android.util.Log;
import android.view.ViewGroup;

import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.VungleBanner;

public class VungleBannerLoadCallback implements InitListener {

    public final AdManager adManager;
    public final ViewGroup container;

    public VungleBannerLoadCallback(AdManager adManager, ViewGroup container) {

        this.adManager = adManager;
        this.container = container;
    }

    @Override
    public void onAdAvailable(String id) {
    }

    @Override
    public void onSuccess() {

        Log.println(Log.ERROR, "VUNGLE_APPID11", AdManager.vungleAppId);

        Log.e("#vunsuces11", AdManager.vungleAppId);

        BannerAdConfig vungleBannerAdConfig = new BannerAdConfig();
        vungleBannerAdConfig.setAdSize(AdConfig.AdSize.BANNER);


        // The load uses the first entry of vungleBannerIds, while the checks below use
        // adManager.vungleBannerId. Load results go to the AdManager's load listener.
        Banners.loadBanner(AdManager.vungleBannerIds[0], vungleBannerAdConfig, AdManager.getLoadListener(adManager));

        Banners.canPlayAd(adManager.vungleBannerId, vungleBannerAdConfig.getAdSize());

        Log.e("#VuncanPlayAd11", adManager.vungleBannerId);


        // Playback is checked straight after the load call, so a banner is attached here only if
        // one is already available.
        if (Banners.canPlayAd(adManager.vungleBannerId, vungleBannerAdConfig.getAdSize())) {

            Log.e("#VuncanPlayAd11", adManager.vungleBannerId);
            VungleBanner vungleBanner = Banners.getBanner(adManager.vungleBannerId, vungleBannerAdConfig, new VungleBannerPlayCallback(this));

            // Old views are removed first so that the container holds only this banner.
            container.removeAllViews();
            Log.e("#VuncanPlo555", "" + vungleBanner);


            container.addView(vungleBanner);




        }
    }

    @Override
    public void onError(AdLoadError reason) {
        Log.e("#vunsERROR11", "" + reason.getMessage());


        container.removeAllViews();
        AdManager.forwardTryNextBanner(adManager, container);
    }
}
