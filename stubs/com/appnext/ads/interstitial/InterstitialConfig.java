// Stand-in for Appnext's interstitial settings (no ad server here): they only matter to a server,
// so none are kept.
package com.appnext.ads.interstitial;

import java.io.Serializable;

public class InterstitialConfig implements Serializable {

    public void setButtonColor(String color) {
    }

    public void setPostback(String postback) {
    }

    public void setCategories(String categories) {
    }

    public void setSkipText(String skipText) {
    }

    public void setMute(boolean mute) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setCreativeType(String creativeType) {
    }
}
