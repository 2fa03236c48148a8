package unnamed;

import android.util.Log;
import android.view.ViewGroup;

import com.vungle.warren.AdConfig;

/**
 * Init listener that puts a Vungle banner into the container on success. On error it hands the
 * container to the next banner source.
 */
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

        com.vungle.warren.e vungleBannerAdConfig = new com.vungle.warren.e();
        vungleBannerAdConfig.c(AdConfig.AdSize.BANNER);


        // This call uses the first entry of vungleBannerIds, while the calls below use
        // vungleBannerId.
        com.vungle.warren.f.g(AdManager.vungleBannerIds[0], vungleBannerAdConfig, AdManager.getLoadListener(adManager));

        com.vungle.warren.f.c(adManager.vungleBannerId, vungleBannerAdConfig.a());

        Log.e("#VuncanPlayAd11", adManager.vungleBannerId);


        // The banner is added only if this check passes. Otherwise the container keeps its current
        // views and no fallback runs.
        if (com.vungle.warren.f.c(adManager.vungleBannerId, vungleBannerAdConfig.a())) {

            Log.e("#VuncanPlayAd11", adManager.vungleBannerId);
            com.vungle.warren.l vungleBanner = com.vungle.warren.f.e(adManager.vungleBannerId, vungleBannerAdConfig, new VungleBannerPlayCallback(this));

            // Old views are removed first, so the container holds just this banner.
            container.removeAllViews();
            Log.e("#VuncanPlo555", "" + vungleBanner);


            container.addView(vungleBanner);




        }
    }

    @Override
    public void onError(AdLoadError reason) {
        Log.e("#vunsERROR11", "" + reason.getMessage());


        // Cleared before falling through, so the next source starts from an empty container.
        container.removeAllViews();
        AdManager.forwardTryNextBanner(adManager, container);
    }
}
