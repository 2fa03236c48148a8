// Stand-in for Appnext's banner request (no ad server here): its settings only matter to a
// server, so none are kept.
package com.appnext.banners;

import java.io.Serializable;

public class BannerAdRequest implements Serializable {

    public void setCategories(String categories) {
    }

    public void setPostback(String postback) {
    }
}
