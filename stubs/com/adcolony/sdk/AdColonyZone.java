// Stand-in for AdColony's zone (no ad server here).
package com.adcolony.sdk;

public class AdColonyZone {

    private final String zoneId;

    AdColonyZone(String zoneId) {
        this.zoneId = zoneId;
    }

    /** Returns the zone id. */
    public String getZoneID() {
        return zoneId;
    }
}
