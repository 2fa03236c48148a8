// Stand-in for AdColony's banner sizes (no ad server here).
package unnamed;

public enum AdColonyAdSizes {
    BANNER
}
