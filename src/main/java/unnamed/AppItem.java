package unnamed;

/**
 * One entry of the more-apps lists that AdManager reads from the "ad_pref" preferences.
 */
public class AppItem {

    public final String appId;
    public final String name;
    public final String packageName;
    public final String logo;
    public final String status;

    public AppItem(String appId, String name, String packageName, String logo, String status) {
        this.appId = appId;
        this.name = name;
        this.packageName = packageName;
        this.logo = logo;
        this.status = status;
    }
}
