// Stand-in for Vungle's load callback (no ad server here).
package unnamed;

public interface LoadAdListener {
    void onAdLoaded(String placementId);

    void onError(String placementId, AdLoadError error);
}
