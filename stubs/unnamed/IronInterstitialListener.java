// Stand-in for IronSource's interstitial listener (no ad server here).
package unnamed;

public interface IronInterstitialListener {
    void onInterstitialAdReady();

    void onInterstitialAdLoadFailed(IronAdError error);

    void onInterstitialAdOpened();

    void onInterstitialAdShowSucceeded();

    void onInterstitialAdShowFailed(IronAdError error);

    void onInterstitialAdClicked();

    void onInterstitialAdClosed();
}
