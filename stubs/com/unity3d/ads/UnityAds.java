// Stand-in for Unity Ads (no ad server here).
package com.unity3d.ads;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import unnamed.StandInAdNetwork;

/**
 * A load answers "no fill" to every listener unless StandInAdNetwork.fill is set; a filled ad
 * finishes as soon as it shows.
 */
public class UnityAds {

    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static boolean ready;

    public static void initialize(Activity activity, String gameId) {
    }

    public static void initialize(Activity activity, String gameId, boolean testMode) {
    }

    public static void setListener(IUnityAdsListener listener) {
        listeners.clear();
        listeners.add(listener);
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void load(String placementId) {
        StandInAdNetwork.post(() -> {
            ready = StandInAdNetwork.fill;
            // A copy: listeners may load again, and so add listeners, while being told.
            for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                if (ready) listener.onUnityAdsReady(placementId);
                else listener.onUnityAdsError(UnityAdsError.NO_FILL, StandInAdNetwork.NO_FILL);
            }
        });
    }

    public static boolean isReady() {
        return ready;
    }

    public static boolean isReady(String placementId) {
        return ready;
    }

    public static void show(Activity activity) {
        ready = false;
        StandInAdNetwork.post(() -> {
            for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                listener.onUnityAdsStart("");
                listener.onUnityAdsFinish("", FinishState.COMPLETED);
            }
        });
    }

    public enum FinishState {
        COMPLETED
    }

    public enum UnityAdsError {
        NO_FILL
    }

    public enum PlacementState {
    }
}
