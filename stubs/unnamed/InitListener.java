// Stand-in for Vungle's init callback (no ad server here).
package unnamed;

public interface InitListener {
    void onSuccess();

    void onError(AdLoadError error);

    void onAdAvailable(String placementId);
}
