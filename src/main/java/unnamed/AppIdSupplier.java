/*
 * Returns the app id from AppInfo after passing it through Checks.checkNotNull.
 */
package unnamed;

public final class AppIdSupplier implements ValueProvider {
    @Override
    public final Object get() {
        String appId = AppInfo.getAppId();
        Checks.checkNotNull(appId);
        return appId;
    }

    public AppIdSupplier(AppIdModule module) {}
}
