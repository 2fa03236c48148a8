// Stand-in for the IronSource SDK (no ad server here).
package unnamed;

import android.app.Activity;

/**
 * A load answers "no fill" unless StandInAdNetwork.fill is set; a filled interstitial closes as
 * soon as it shows.
 */
public class IronSourceAds {

    private static IronInterstitialListener interstitialListener;
    private static boolean interstitialReady;

    /**
     * Does nothing in this stub, unlike IronSource's init, which sets up the SDK for the given ad
     * types.
     */
    public static void init(Activity activity, String appKey, AdType adType) {
    }

    public static IronBannerView createBanner(Activity activity, IronBannerSizes size) {
        return new IronBannerView(activity);
    }

    public static void loadBanner(IronBannerView banner, String placementId) {
        StandInAdNetwork.post(() -> {
            if (banner.listener == null) return;
            if (StandInAdNetwork.fill) banner.listener.onBannerAdLoaded();
            else banner.listener.onBannerAdLoadFailed(new IronAdError());
        });
    }

    public static void setInterstitialListener(IronInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        StandInAdNetwork.post(() -> {
            interstitialReady = StandInAdNetwork.fill;
            if (interstitialListener == null) return;
            if (interstitialReady) interstitialListener.onInterstitialAdReady();
            else interstitialListener.onInterstitialAdLoadFailed(new IronAdError());
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementId) {
        interstitialReady = false;
        // Opens and closes even when no interstitial is ready, unlike IronSource, which reports a
        // show failure then.
        StandInAdNetwork.post(() -> {
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdClosed();
        });
    }

    public enum AdType {
        BANNER, INTERSTITIAL
    }
}
