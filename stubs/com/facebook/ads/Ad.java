// Stand-in for Facebook Audience Network's ad type (no ad server here).
package com.facebook.ads;

public interface Ad {
}
