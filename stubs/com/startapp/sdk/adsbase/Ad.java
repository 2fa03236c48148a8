// Stand-in for StartApp's ad type (no ad server here).
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
