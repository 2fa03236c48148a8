// Stand-in for AdMob's Facebook mediation adapter (no ad server here): only its class names the
// extras of a request.
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
