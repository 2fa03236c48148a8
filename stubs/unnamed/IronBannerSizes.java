// Stand-in for IronSource's banner sizes (no ad server here).
package unnamed;

public enum IronBannerSizes {
    BANNER
}
