// Stand-in for Vungle's ad config (no ad server here).
package com.vungle.warren;

public class AdConfig {

    public enum AdSize {
        BANNER
    }
}
