// Stand-in for IronSource's banner listener (no ad server here).
package unnamed;

public interface IronBannerListener {
    void onBannerAdLoaded();

    void onBannerAdLoadFailed(IronAdError error);

    void onBannerAdClicked();
}
