// Stand-in for AdColony's zone (no ad server here), under the short name the code uses.
package com.adcolony.sdk;

public class e {

    private final String zoneId;

    e(String zoneId) {
        this.zoneId = zoneId;
    }

    /** Returns the zone id. */
    public String j() {
        return zoneId;
    }
}
