// Stand-in for Vungle's play callback (no ad server here).
package unnamed;

public interface PlayAdListener {
    void onAdStart(String placementId);

    void onAdViewed(String placementId);

    void onAdClick(String placementId);

    void onAdRewarded(String placementId);

    void onAdLeftApplication(String placementId);

    void onAdEnd(String placementId, boolean isCTAClicked, boolean isCompletionViewed);

    void onAdClosed(String placementId);

    void creativeId(String creativeId);

    void onError(String placementId, AdLoadError error);
}
