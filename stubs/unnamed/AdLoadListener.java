// Stand-in for Vungle's load listener (no ad server here).
package unnamed;

public interface AdLoadListener {
    void onLoaded(String placementId);

    void onLoadError(String placementId, AdLoadError error);
}
