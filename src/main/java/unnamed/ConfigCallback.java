package unnamed;

import org.json.JSONObject;

/**
 * What AdManager.loadRemoteConfig reports to its caller once the cached config is parsed.
 */
public interface ConfigCallback {

    /** The config is applied and the app may go on. */
    void onSuccess();

    /** The running version is listed for an update; link is its store page. */
    void onUpdateRequired(String link);

    /** The app has moved to another package. */
    void onRedirectToPackage(String packageName);

    /** The config's EXTRA_DATA object. */
    void onExtraData(JSONObject extraData);
}
