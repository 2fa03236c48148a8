// Stand-in for AdColony's app options (no ad server here): it holds nothing.
package unnamed;

public class AdColonyAppConfig {

    public AdColonyAppConfig setEnabled(boolean enabled) {
        return this;
    }

    public AdColonyAppConfig setUserId(String userId) {
        return this;
    }
}
