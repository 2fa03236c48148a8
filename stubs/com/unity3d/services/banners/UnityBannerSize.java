// Stand-in for Unity Ads' banner size (no ad server here): the blank banner reads none.
package com.unity3d.services.banners;

public class UnityBannerSize {

    public UnityBannerSize(int width, int height) {
    }
}
