/*
 * Play listener for a Vungle interstitial. A play error moves on to the next interstitial source,
 * and both ad end and ad close tell the AdManager that the interstitial has finished.
 */
package unnamed;

public class VungleInterstitialPlayCallback implements PlayAdListener {

    public final VungleInterstitialLoadCallback loadCallback;

    public VungleInterstitialPlayCallback(VungleInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onError(String placementId, AdLoadError reason) {


        AdManager.forwardTryNextInterstitial(loadCallback.adManager, loadCallback.context, loadCallback.container);
    }

    @Override
    public void onAdViewed(String id) {

    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onAdEnd(String id, boolean isCTAClicked, boolean isCompletionViewed) {
        // onAdClosed makes the same call, so if both events arrive for one ad, the finish is
        // reported twice.
        loadCallback.adManager.notifyInterstitialFinished();
    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void creativeId(String id) {

    }

    @Override
    public void onAdClosed(String id) {
        loadCallback.adManager.notifyInterstitialFinished();
    }
}
