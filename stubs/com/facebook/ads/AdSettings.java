// Stand-in for Facebook Audience Network's settings (no ad server here): there are no test ads
// to ask for.
package com.facebook.ads;

public final class AdSettings {

    public static void addTestDevice(String deviceHash) {
    }
}
