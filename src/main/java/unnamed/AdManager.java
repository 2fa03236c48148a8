/*
 * Chooses, loads and shows banner and interstitial ads across many ad SDKs, driven by a JSON
 * config cached in prefs under "response". applyStoredConfig and loadRemoteConfig parse that
 * config into static status, load-type and id fields. A banner request builds bannerQueue from the
 * stored platform order, and loadPlatformBanner tries its head; every failure path calls
 * tryNextBanner to drop that head and try the next name. Interstitials are preloaded per platform,
 * then runInterstitialSequence gates each request, builds interstitialQueue and hands the head to
 * showPlatformInterstitial, which shows a ready ad or falls through with tryNextInterstitial. The
 * stored InterstitialCallback fires once, through notifyInterstitialFinished, when an ad closes or
 * the queue runs dry.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.Solletor.Genius.WeddingCardMaker.R;
import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyZone;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.ads.interstitial.InterstitialConfig;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.sdk.adapters.admob.ads.AppnextAdMobCustomEventInterstitial;
import com.appnext.sdk.adapters.admob.banners.AppnextAdMobBannerAdapter;
import com.bumptech.glide.Glide;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.startapp.mediation.admob.StartappAdapter;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.UnityBannerSize;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Configuration lives in static fields shared by every instance. The ad objects, the last-loaded
 * ids and the two platform queues live on the instance that getInstance caches. Listeners created
 * inside the methods reach back into that instance through the static get, set and forward helpers
 * further down.
 */
public class AdManager {

    /**
     * Each platform name plays three roles. It is the key of that platform's object under
     * "PLACEMENT" in the config JSON, the token expected in the comma-separated sequences stored
     * in prefs, and the selector compared in showPlatformInterstitial, loadPlatformBanner,
     * nextPlacementId and rotateAdId. Matching uses equals, so a sequence entry such as " Admob",
     * with a leading space, matches no branch and simply falls through to the next platform.
     */
    public static String admobName = "Admob";
    public static String facebookName = "Facebookaudiencenetwork";
    public static String startappName = "Startapp";
    public static String unityName = "Unity";
    public static String appnextName = "AppNext";
    public static String admobFbName = "Admobfacebookmediation";
    public static String admobUnityName = "AdmobUnityMediation";
    public static String admobStartappName = "AdmobStartappMediation";
    public static String admobAppnextName = "AdmobAppnextmediation";
    public static String mopubName = "mopub";
    public static String ironSourceName = "IronSource";
    public static String vungleName = "Vungle";
    public static String adColonyName = "AdColony";
    public static String qurekaName = "qureka";
    /**
     * Starts at -1 because startBannerSequence increments it before use, so the first request sees
     * 0. With an alternate sequence "A,B", the first banner queue then starts with A, the second
     * with B and the third with A again.
     */
    public static int bannerCounter = -1;
    /**
     * Counts every runInterstitialSequence call, whether it shows an ad or skips. Starting at -1
     * makes the first call 0, and 0 % timesCount is 0, so the first request always passes the
     * frequency gate.
     */
    public static int interstitialCounter = -1;
    /**
     * Counts only the requests that pass the frequency gate. It selects which entry of the
     * alternate interstitial sequence leads the queue, and it starts at -1 so that the first shown
     * request uses entry 0.
     */
    public static int interstitialCycle = -1;

    /**
     * Lets a screen continue after an interstitial attempt. onComplete is the one signal for every
     * outcome: shown and closed, skipped by the counter, disabled by config, or failed on every
     * platform.
     */
    public interface InterstitialCallback {
        void onComplete();
    }

    /**
     * The pending callback of the current interstitial request. Every path that calls onComplete
     * on it also sets it to null, so a later close or error event finds nothing to fire. A new
     * runInterstitialSequence call overwrites any callback that is still pending.
     */
    public static InterstitialCallback interstitialCallback;
    public static String privacyPolicyLink;
    public static String accountLink;
    public static String privacyPolicy = "";
    /**
     * Static, and replaced both by the constructor and by every getInstance call. Banner loaders,
     * SDK init and the more-apps readers therefore use the most recently passed activity, while
     * startappAd keeps the activity from the first construction.
     */
    public static Activity activity;
    public static AdManager instance;
    /**
     * A preferences file named after the package. It holds the cached "response" JSON, the copied
     * app settings, the rotation counters and the fallback-id queues. getMoreAppsOnExit and
     * getMoreAppsOnSplash open a different file, "ad_pref", instead.
     */
    public static SharedPreferences prefs;
    /**
     * Flags copied from APP_SETTINGS. An updateDialogStatus of 1, together with a listed version
     * code, makes loadRemoteConfig report an update. A redirectOtherAppStatus of 1 makes it report
     * a redirect. A dialogBeforeAdShow of 1 makes showPlatformInterstitial show a loading dialog
     * before each interstitial.
     */
    public static int updateDialogStatus;
    /**
     * Set by initAdSdks from the app's debuggable flag and passed to UnityAds.initialize as its
     * test-mode argument.
     */
    public static boolean debugMode;
    public static int redirectOtherAppStatus;
    public static int dialogBeforeAdShow;
    /**
     * Per-platform switches read from each "ad_showAdStatus". The interstitial paths and
     * loadPlatformBanner require exactly 1, while the individual banner loaders only test for
     * nonzero. A value such as 2 is therefore stopped at dispatch and never reaches a loader.
     */
    public static int admobStatus = 0, facebookStatus = 0, startappStatus = 0, appnextStatus = 0, unityStatus = 0;
    public static int admobFbStatus = 0, admobUnityStatus = 0, admobStartappStatus = 0, admobAppnextStatus = 0, mopubStatus = 0, ironStatus = 0, vungleStatus = 0, adColonyStatus = 0, qurekaStatus = 0;
    /**
     * Master switch read from "app_adShowStatus". A value of 0 makes banner requests return at
     * once and makes interstitial requests complete their callback without showing anything. The
     * default of 1 holds until a config has been parsed.
     */
    public static int adShowStatus = 1;
    /**
     * How long, in seconds, the loading dialog stays up before an interstitial is shown.
     * CountDownTimer receives countdownSeconds * 1000, so the value 2 gives a 2000 ms delay.
     */
    public static int countdownSeconds = 2;
    public static int mainClickCount, innerClickCount;
    /**
     * Banner unit ids for the AdMob mediation paths, set on each request by startBannerSequence.
     * facebookBannerUnitId holds the AdMob unit passed in as admobFbId and is what
     * loadFacebookMediationBanner requests. It is not the direct Audience Network id, which lives
     * in facebookBannerId.
     */
    public static String facebookBannerUnitId, admobUnityBannerUnitId, admobStartappBannerUnitId, admobAppnextBannerUnitId;
    /**
     * Id selection mode per platform, read from "ad_loadAdIdsType". With 0, interstitial loaders
     * replace the passed id with a rotateAdId result on every load. With 2, show and failure paths
     * draw ids from the nextPlacementId queue. Banner dispatch rotates for both 0 and 2, and any
     * other value keeps the id the caller passed.
     */
    public static int admobLoadType = 0, facebookLoadType = 0, appnextLoadType = 0, mopubLoadType = 0, ironLoadType = 0, vungleLoadType = 0, qurekaLoadType = 0, adColonyLoadType = 0, admobFbLoadType = 0, admobUnityLoadType = 0, admobStartappLoadType = 0, admobAppnextLoadType = 0;
    /**
     * Five id slots per platform and ad type. Config parsing fills slot 0 for most platforms, and
     * all five slots only for the qureka banner, interstitial and rewarded lists. rotateAdId and
     * concatStringArray skip empty slots, so unfilled slots never become a selected id.
     */
    public static String[] admobBannerIds = {"", "", "", "", ""};
    public static String[] admobInterstitialIds = {"", "", "", "", ""};
    public static String[] admobNativeIds = {"", "", "", "", ""};
    public static String[] admobFbBannerIds = {"", "", "", "", ""};
    public static String[] admobFbInterstitialIds = {"", "", "", "", ""};
    public static String[] admobFbNativeIds = {"", "", "", "", ""};
    public static String[] admobUnityBannerIds = {"", "", "", "", ""};
    public static String[] admobUnityInterstitialIds = {"", "", "", "", ""};
    public static String[] admobUnityNativeIds = {"", "", "", "", ""};
    public static String[] admobStartappBannerIds = {"", "", "", "", ""};
    public static String[] admobStartappInterstitialIds = {"", "", "", "", ""};
    public static String[] admobStartappNativeIds = {"", "", "", "", ""};
    public static String[] admobAppnextBannerIds = {"", "", "", "", ""};
    public static String[] admobAppnextInterstitialIds = {"", "", "", "", ""};
    public static String[] admobAppnextNativeIds = {"", "", "", "", ""};
    public static String[] facebookInterstitialIds = {"", "", "", "", ""};
    public static String[] facebookBannerIds = {"", "", "", "", ""};
    public static String[] facebookNativeBannerIds = {"", "", "", "", ""};
    public static String[] facebookNativeIds = {"", "", "", "", ""};
    public static String[] mopubBannerIds = {"", "", "", "", ""};
    public static String[] mopubInterstitialIds = {"", "", "", "", ""};
    public static String[] mopubNativeIds = {"", "", "", "", ""};
    public static String[] ironBannerIds = {"", "", "", "", ""};
    public static String[] ironInterstitialIds = {"", "", "", "", ""};
    public static String[] ironNativeIds = {"", "", "", "", ""};
    public static String[] vungleBannerIds = {"", "", "", "", ""};
    public static String[] vungleInterstitialIds = {"", "", "", "", ""};
    public static String[] vungleNativeIds = {"", "", "", "", ""};
    public static String[] adColonyBannerIds = {"", "", "", "", ""};
    public static String[] adColonyInterstitialIds = {"", "", "", "", ""};
    public static String[] adColonyNativeIds = {"", "", "", "", ""};
    public static String[] qurekaBannerIds = {"", "", "", "", ""};
    public static String[] qurekaInterstitialIds = {"", "", "", "", ""};
    public static String[] qurekaNativeIds = {"", "", "", "", ""};
    public static String[] qurekaRewardedIds = {"", "", "", "", ""};
    /**
     * Built in initAdSdks from MoPub banner slot 0; its build() result is what MoPub.initializeSdk
     * receives.
     */
    public static SdkConfiguration.Builder mopubSdkBuilder;
    /**
     * unityBannerId2 is the configured Unity banner, which loadPlatformBanner copies into
     * unityBannerId before every Unity banner. The static unityInterstitialId is the configured
     * placement; it is separate from the instance field unityInterstitialId1, which records what
     * was last loaded.
     */
    public static String unityAppId = "";
    public static String unityBannerId2 = "";
    public static String unityInterstitialId = "";
    public static String startappAppId = "";
    public static String appnextAppId = "";
    public static String ironAppId = "";
    public static String qurekaAppId = "";
    public static String vungleAppId = "";
    public static String adColonyAppId = "";
    /**
     * True only between AdColony's onRequestFilled and the next show. showPlatformInterstitial
     * needs this flag together with a non-null adColonyInterstitial before it shows, and it clears
     * the flag right after calling show.
     */
    public static boolean adColonyReady;
    /**
     * Created once in the constructor from the first activity. showPlatformInterstitial calls
     * showAd on it directly; this class makes no separate load call for it.
     */
    public final StartAppAd startappAd;
    /**
     * A listener that only logs; the loaders here create their own listeners, and getLoadListener
     * hands this one out.
     */
    public final AdLoadListener loadListener;
    /**
     * The platform names still to try for the current banner request. The head is the platform
     * being loaded now, and startBannerSequence replaces the whole list on each request.
     */
    public ArrayList<String> bannerQueue = new ArrayList<>();
    /**
     * Assigned in this class only through setAdmobInterstitial. showPlatformInterstitial shows it
     * when non-null and otherwise asks for a reload.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public Dialog dialog;
    public InterstitialAd facebookInterstitial;
    public MoPubInterstitial mopubInterstitial;
    public Banner startappBanner;
    public Interstitial appnextInterstitial;
    public Bundle appnextExtras;
    public MoPubView mopubBanner;
    /**
     * AdColony state. The interstitial listener and request options are kept so that onClosed can
     * re-request with the same objects. adColonyBanner remembers the banner currently placed, so
     * that a newly filled banner can replace it.
     */
    public AdColonyInterstitialCallback adColonyListener;
    public AdColonyRequestOptions adColonyOptions;
    public AdColonyInterstitial adColonyInterstitial;
    public AdColonyBannerListener adColonyBannerListener;
    public AdColonyAdView adColonyBanner;
    /**
     * The last id handed to each interstitial loader. loadInterstitialsIfChanged skips any
     * platform whose id equals the stored one, and the show and failure paths reuse the stored id
     * when they reload.
     */
    public String admobInterstitialId = "", facebookInterstitialId = "", startappInterstitialId = "", unityInterstitialId1 = "", appnextInterstitialId = "", mopubInterstitialId = "", ironInterstitialId = "", vungleInterstitialId = "", adColonyInterstitialId = "";
    /**
     * The platform names still to try for the current interstitial request.
     * runInterstitialSequence rebuilds the list, and tryNextInterstitial drops its head.
     */
    public ArrayList<String> interstitialQueue;
    /**
     * The image address that the qureka interstitial shows. chooseQurekaInterstitial sets it to a
     * randomly chosen slot.
     */
    public String qurekaInterstitialId = "";
    public String admobFbInterstitialId = "", admobUnityInterstitialId = "", admobStartappInterstitialId = "", admobAppnextInterstitialId = "";
    public com.google.android.gms.ads.interstitial.InterstitialAd admobFbInterstitial, admobUnityInterstitial, admobStartappInterstitial, admobAppnextInterstitial;
    /**
     * Banner ids for the current request, copied from startBannerSequence's arguments.
     * loadPlatformBanner may replace them with a rotateAdId result before the loader runs.
     */
    public String admobBannerId, facebookBannerId, unityBannerId, appnextBannerId, mopubBannerId, ironBannerId, qurekaBannerId,
            vungleBannerId, adColonyBannerId;

    /**
     * Assigns the static activity and prefs, then parses the cached config. It must run before any
     * method that reads prefs; getInstance guarantees that by constructing on the first call.
     */
    public AdManager(Activity activity) {
        new ArrayList<>();
        // Starts empty, so tryNextInterstitial completes a pending callback straight away when it
        // is called before any sequence has run.
        interstitialQueue = new ArrayList<>();
        loadListener = new AdLoadListener() {
            @Override
            public void onLoadError(String adUnitId, AdLoadError error) {
                Log.e("#vvverror", "" + error);
            }

            @Override
            public void onLoaded(String adUnitId) {
                Log.e("#vvvloadd", adUnitId);
            }
        };
        AdManager.activity = activity;
        prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        // Runs after prefs is assigned, because applyStoredConfig reads "response" from prefs on
        // its first line.
        applyStoredConfig();

        // Assigned last, after the config is parsed. The field is final, so every later StartApp
        // interstitial on this instance uses this one object.
        startappAd = new StartAppAd(activity);

    }

    /**
     * Parses the cached config into the static fields. Unlike loadRemoteConfig, it neither calls
     * back nor starts any SDK. It first resets every rotation counter to 0, so rotateAdId restarts
     * its cycle after each parse.
     */
    public static void applyStoredConfig() {
        // The whole config JSON. This class reads "response" but never writes it, so an empty
        // value means nothing has been cached yet.
        String script = prefs.getString("response", "");

        // reset counts
        prefs.edit()
                .putInt("count_admob_B", 0).putInt("count_admob_I", 0).putInt("count_admob_N", 0)
                .putInt("count_facebook_B", 0).putInt("count_facebook_NB", 0).putInt("count_facebook_I", 0)
                .putInt("count_facebook_N", 0)
                .putInt("count_admob_fb_me_B", 0).putInt("count_admob_fb_me_I", 0).putInt("count_admob_fb_me_N", 0)
                .putInt("count_admob_unity_me_B", 0).putInt("count_admob_unity_me_I", 0).putInt("count_admob_unity_me_N", 0)
                .putInt("count_admob_startapp_me_B", 0).putInt("count_admob_startapp_me_I", 0).putInt("count_admob_startapp_me_N", 0)
                .putInt("count_admob_appnext_me_B", 0).putInt("count_admob_appnext_me_I", 0).putInt("count_admob_appnext_me_N", 0)
                .putInt("count_mopup_B", 0).putInt("count_mopup_I", 0).putInt("count_mopup_N", 0)
                .putInt("count_iron_B", 0).putInt("count_iron_I", 0).putInt("count_iron_N", 0)
                .putInt("count_vungle_B", 0).putInt("count_vungle_I", 0).putInt("count_vungle_N", 0)
                .putInt("count_adcolony_B", 0).putInt("count_adcolony_I", 0).putInt("count_adcolony_N", 0)
                .putInt("count_qureka_B", 0).putInt("count_qureka_I", 0).putInt("count_qureka_N", 0)
                .putInt("count_qureka_REV", 0)
                .commit();

        // An empty cache leaves every static field at its previous value. Parsing is strict: each
        // getString or getInt throws when its key is missing or has the wrong type, and the single
        // catch at the end swallows the error. Fields parsed before the failing key therefore take
        // new values, while later ones keep their old values.
        if (!script.isEmpty()) {
            try {
                // Expected shape: an object whose "APP_SETTINGS" holds the app-wide keys, and
                // whose "PLACEMENT" holds one object per platform, keyed by the platform names
                // above.
                JSONObject root = new JSONObject(script);

                JSONObject app = root.getJSONObject("APP_SETTINGS");
                // The value is discarded, but getString still throws when the key is absent, so
                // this line makes "app_accountLink" required for the rest of the parse. The
                // discarded AppID and load-type reads below work the same way.
                app.getString("app_accountLink");
                // Both fields read the same key; privacyPolicy is the one written back to prefs
                // below.
                privacyPolicyLink = app.getString("app_privacyPolicyLink");
                privacyPolicy = app.getString("app_privacyPolicyLink");
                updateDialogStatus = app.getInt("app_updateAppDialogStatus");
                Log.println(Log.ERROR, "#appupdate", String.valueOf(updateDialogStatus));
                redirectOtherAppStatus = app.getInt("app_redirectOtherAppStatus");
                Log.println(Log.ERROR, "#redirectotherapp", String.valueOf(redirectOtherAppStatus));
                dialogBeforeAdShow = app.getInt("app_dialogBeforeAdShow");
                // Read before any placement block, so a config that fails further down still
                // applies its master switch.
                adShowStatus = app.getInt("app_adShowStatus");
                mainClickCount = app.getInt("app_mainClickCntSwAd");
                Log.println(Log.ERROR, "#mainClickCntSwAd", String.valueOf(mainClickCount));
                innerClickCount = app.getInt("app_innerClickCntSwAd");
                Log.println(Log.ERROR, "#mainClickCntSwAd", String.valueOf(mainClickCount));
                // Stored as an int in the JSON and kept in prefs as a boolean that is true only
                // for 1.
                boolean isAppOpenAdEnabled = app.getInt("app_AppOpenAdStatus") == 1;

                // Copies the display and sequencing settings into prefs. startBannerSequence,
                // runInterstitialSequence and isUpdateRequired read them from prefs, not from
                // static fields.
                SharedPreferences.Editor ed = prefs.edit();
                ed.putString("app_name", app.getString("app_name"));
                ed.putString("app_logo", app.getString("app_logo"));
                ed.putString("app_privacyPolicyLink", privacyPolicy);
                ed.putInt("app_updateAppDialogStatus", updateDialogStatus);
                ed.putString("app_versionCode", app.getString("app_versionCode"));
                ed.putInt("app_redirectOtherAppStatus", redirectOtherAppStatus);
                ed.putString("app_newPackageName", app.getString("app_newPackageName"));
                ed.putInt("app_adShowStatus", adShowStatus);
                ed.putInt("app_howShowAdInterstitial", app.getInt("app_howShowAdInterstitial"));
                ed.putString("app_adPlatformSequenceInterstitial", app.getString("app_adPlatformSequenceInterstitial"));
                ed.putString("app_alernateAdShowInterstitial", app.getString("app_alernateAdShowInterstitial"));
                ed.putInt("app_howShowAdNative", app.getInt("app_howShowAdNative"));
                ed.putString("app_adPlatformSequenceNative", app.getString("app_adPlatformSequenceNative"));
                ed.putString("app_alernateAdShowNative", app.getString("app_alernateAdShowNative"));
                ed.putInt("app_howShowAdBanner", app.getInt("app_howShowAdBanner"));
                ed.putString("app_adPlatformSequenceBanner", app.getString("app_adPlatformSequenceBanner"));
                ed.putString("app_alernateAdShowBanner", app.getString("app_alernateAdShowBanner"));
                ed.putInt("app_mainClickCntSwAd", mainClickCount);
                ed.putInt("app_innerClickCntSwAd", innerClickCount);
                ed.putBoolean("app_AppOpenAdStatus", isAppOpenAdEnabled);

                // Committed before the placement objects are parsed, so these settings persist
                // even when a later placement key is missing.
                ed.commit();

                // Each PLACEMENT block below writes slot 0 of its id arrays and leaves slots 1 to
                // 4 as they were.
                JSONObject admob = root.getJSONObject("PLACEMENT").getJSONObject("Admob");
                admobStatus = admob.getInt("ad_showAdStatus");
                Log.println(Log.ERROR, "#admob_AdStatus", admobStatus + "");
                admobLoadType = admob.getInt("ad_loadAdIdsType");
                admob.getString("AppID");
                admobBannerIds[0] = admob.getString("Banner1");
                admobInterstitialIds[0] = admob.getString("Interstitial1");
                admobNativeIds[0] = admob.getString("Native1");
                Log.println(Log.ERROR, "#ADMOB_N", admobNativeIds[0] + "");
                // A fresh editor, because ed was already committed. "AppOpenID" goes only to
                // prefs; no code in this class reads it.
                ed = prefs.edit();
                ed.putString("AppOpenID", admob.getString("AppOpen1"));
                ed.commit();


                JSONObject facebook = root.getJSONObject("PLACEMENT").getJSONObject("Facebookaudiencenetwork");
                facebookStatus = facebook.getInt("ad_showAdStatus");
                facebookLoadType = facebook.getInt("ad_loadAdIdsType");

                facebookBannerIds[0] = facebook.getString("Banner1");
                facebookNativeBannerIds[0] = facebook.getString("NativeBanner1");
                facebookInterstitialIds[0] = facebook.getString("Interstitial1");
                facebookNativeIds[0] = facebook.getString("Native1");

                // This block reads the mediation load type. The matching block in loadRemoteConfig
                // does not, so there admobFbLoadType keeps the value set here.
                JSONObject facebookmeditation = root.getJSONObject("PLACEMENT").getJSONObject("Admobfacebookmediation");
                admobFbStatus = facebookmeditation.getInt("ad_showAdStatus");
                admobFbLoadType = facebookmeditation.getInt("ad_loadAdIdsType");
                Log.println(Log.ERROR, "#admob fb me load type", admobFbLoadType + "");

                facebookmeditation.getString("AppID");
                admobFbBannerIds[0] = facebookmeditation.getString("Banner1");
                admobFbInterstitialIds[0] = facebookmeditation.getString("Interstitial1");
                admobFbNativeIds[0] = facebookmeditation.getString("Native1");
                Log.println(Log.ERROR, "#facebook med", admobFbStatus + "      " + admobBannerIds + "     " + admobFbBannerIds);

                JSONObject unitymeditation = root.getJSONObject("PLACEMENT").getJSONObject("AdmobUnityMediation");
                admobUnityStatus = unitymeditation.getInt("ad_showAdStatus");
                admobUnityLoadType = unitymeditation.getInt("ad_loadAdIdsType");
                Log.println(Log.ERROR, "#admob unity type", admobUnityLoadType + "");

                unitymeditation.getString("AppID");
                admobUnityBannerIds[0] = unitymeditation.getString("Banner1");
                admobUnityInterstitialIds[0] = unitymeditation.getString("Interstitial1");
                admobUnityNativeIds[0] = unitymeditation.getString("Native1");
                Log.println(Log.ERROR, "#unity med", admobUnityStatus + "      " + admobUnityBannerIds + "     " + admobUnityInterstitialIds);

                JSONObject startappmeditation = root.getJSONObject("PLACEMENT").getJSONObject("AdmobStartappMediation");
                admobStartappStatus = startappmeditation.getInt("ad_showAdStatus");
                admobStartappLoadType = startappmeditation.getInt("ad_loadAdIdsType");
                Log.println(Log.ERROR, "#admob startapp type", admobStartappLoadType + "");

                startappmeditation.getString("AppID");
                admobStartappBannerIds[0] = startappmeditation.getString("Banner1");
                admobStartappInterstitialIds[0] = startappmeditation.getString("Interstitial1");
                admobStartappNativeIds[0] = startappmeditation.getString("Native1");

                JSONObject appnextmeditation = root.getJSONObject("PLACEMENT").getJSONObject("AdmobAppnextmediation");
                admobAppnextStatus = appnextmeditation.getInt("ad_showAdStatus");
                admobAppnextLoadType = appnextmeditation.getInt("ad_loadAdIdsType");
                Log.println(Log.ERROR, "#admob APPNEXT type", admobAppnextLoadType + "");

                appnextmeditation.getString("AppID");
                admobAppnextBannerIds[0] = appnextmeditation.getString("Banner1");
                admobAppnextInterstitialIds[0] = appnextmeditation.getString("Interstitial1");
                admobAppnextNativeIds[0] = appnextmeditation.getString("Native1");

                JSONObject unity = root.getJSONObject("PLACEMENT").getJSONObject("Unity");
                unityStatus = unity.getInt("ad_showAdStatus");
                // Read only as a presence check. Unity has no load-type field, and
                // loadPlatformBanner always uses unityBannerId2 for the Unity banner.
                unity.getInt("ad_loadAdIdsType");
                Log.println(Log.ERROR, "#unity_AdStatus", unityStatus + "");

                // unityAppId is what initAdSdks passes to UnityAds.initialize; unityInterstitialId
                // is the placement that loadAllInterstitials preloads.
                unityAppId = unity.getString("AppID");
                unityBannerId2 = unity.getString("Banner1");
                unityInterstitialId = unity.getString("Interstitial1");

                Log.println(Log.ERROR, "#banner1", unityBannerId2);
                Log.println(Log.ERROR, "#interstial", unityInterstitialId);


                // StartApp keeps only its app id. Its banner and interstitial code here passes no
                // unit id.
                JSONObject startapp = root.getJSONObject("PLACEMENT").getJSONObject("Startapp");
                startappStatus = startapp.getInt("ad_showAdStatus");
                startapp.getInt("ad_loadAdIdsType");
                Log.println(Log.ERROR, "#startup_AdStatus", startappStatus + "");

                startappAppId = startapp.getString("AppID");


                // Only the Appnext app id is kept, and loadAllInterstitials also passes that same
                // value as the Appnext interstitial id.
                JSONObject appnext = root.getJSONObject("PLACEMENT").getJSONObject("AppNext");
                appnextStatus = appnext.getInt("ad_showAdStatus");
                appnextLoadType = appnext.getInt("ad_loadAdIdsType");
                Log.println(Log.ERROR, "#appnext_AdStatus", appnextStatus + "");

                appnextAppId = appnext.getString("AppID");

                // The mopub block has no AppID read. initAdSdks uses banner slot 0 as the ad unit
                // for the MoPub SDK configuration.
                JSONObject mopub = root.getJSONObject("PLACEMENT").getJSONObject("mopub");
                mopubStatus = mopub.getInt("ad_showAdStatus");
                mopubLoadType = mopub.getInt("ad_loadAdIdsType");
                Log.println(Log.ERROR, "#MOPUP type", mopubLoadType + "");
                mopubBannerIds[0] = mopub.getString("Banner1");
                mopubInterstitialIds[0] = mopub.getString("Interstitial1");
                mopubNativeIds[0] = mopub.getString("Native1");


                // ironAppId feeds IronSourceAds.init in both initAdSdks and the IronSource banner
                // branch of loadPlatformBanner.
                JSONObject ironsoure = root.getJSONObject("PLACEMENT").getJSONObject("IronSource");
                ironStatus = ironsoure.getInt("ad_showAdStatus");
                ironLoadType = ironsoure.getInt("ad_loadAdIdsType");
                Log.println(Log.ERROR, "#IRON type", ironLoadType + "");
                ironAppId = ironsoure.getString("AppID");

                ironBannerIds[0] = ironsoure.getString("Banner1");
                ironInterstitialIds[0] = ironsoure.getString("Interstitial1");
                ironNativeIds[0] = ironsoure.getString("Native1");

                // qureka is the only platform whose config must carry all five Banner,
                // Interstitial and RewardedVideo keys. A missing one aborts the rest of the parse,
                // including the Vungle and AdColony blocks.
                JSONObject qureka = root.getJSONObject("PLACEMENT").getJSONObject("qureka");
                qurekaStatus = qureka.getInt("ad_showAdStatus");
                qurekaLoadType = qureka.getInt("ad_loadAdIdsType");
                Log.println(Log.ERROR, "#Qureka_ type", qurekaLoadType + "");
                qurekaAppId = qureka.getString("AppID");
                qurekaBannerIds[0] = qureka.getString("Banner1");
                qurekaBannerIds[1] = qureka.getString("Banner2");
                qurekaBannerIds[2] = qureka.getString("Banner3");
                qurekaBannerIds[3] = qureka.getString("Banner4");
                qurekaBannerIds[4] = qureka.getString("Banner5");
                qurekaInterstitialIds[0] = qureka.getString("Interstitial1");
                qurekaInterstitialIds[1] = qureka.getString("Interstitial2");
                qurekaInterstitialIds[2] = qureka.getString("Interstitial3");
                qurekaInterstitialIds[3] = qureka.getString("Interstitial4");
                qurekaInterstitialIds[4] = qureka.getString("Interstitial5");

                // Only slot 0 of the native list is filled, unlike the banner and interstitial
                // lists above it.
                qurekaNativeIds[0] = qureka.getString("Native1");
                qurekaRewardedIds[0] = qureka.getString("RewardedVideo1");
                qurekaRewardedIds[1] = qureka.getString("RewardedVideo2");
                qurekaRewardedIds[2] = qureka.getString("RewardedVideo3");
                qurekaRewardedIds[3] = qureka.getString("RewardedVideo4");
                qurekaRewardedIds[4] = qureka.getString("RewardedVideo5");


                JSONObject vungle = root.getJSONObject("PLACEMENT").getJSONObject("Vungle");
                vungleStatus = vungle.getInt("ad_showAdStatus");
                vungleLoadType = vungle.getInt("ad_loadAdIdsType");
                Log.println(Log.ERROR, "#Vungle type", vungleLoadType + "");

                vungleAppId = vungle.getString("AppID");
                vungleBannerIds[0] = vungle.getString("Banner1");
                vungleInterstitialIds[0] = vungle.getString("Interstitial1");
                vungleNativeIds[0] = vungle.getString("Native1");


                // The last block, so a missing AdColony key affects only AdColony's own fields.
                JSONObject adcolony = root.getJSONObject("PLACEMENT").getJSONObject("AdColony");
                adColonyStatus = adcolony.getInt("ad_showAdStatus");
                adColonyLoadType = adcolony.getInt("ad_loadAdIdsType");

                Log.println(Log.ERROR, "#Adcolony type", adColonyLoadType + "");

                adColonyAppId = adcolony.getString("AppID");
                adColonyBannerIds[0] = adcolony.getString("Banner1");
                adColonyInterstitialIds[0] = adcolony.getString("Interstitial1");
                adColonyNativeIds[0] = adcolony.getString("Native1");
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Reads only prefs, so the result reflects the last config copied by applyStoredConfig or
     * loadRemoteConfig. It returns true only when the stored update flag is 1 and the given code
     * appears in the comma-separated "app_versionCode" list. With "12,13", a current code of 13
     * matches; with "12, 13" it fails, because the second token is " 13".
     */
    public static boolean isUpdateRequired(int currentVersionCode) {
        boolean isUpdateRequired = false;
        if (prefs.getInt("app_updateAppDialogStatus", 0) == 1) {
            // An empty stored list splits into a single empty token, which no version code
            // matches.
            String[] availableVersion = prefs.getString("app_versionCode", "").split(",");
            try {
                // contains compares strings, so the int is first turned into its decimal text.
                if (Arrays.asList(availableVersion).contains(currentVersionCode + ""))
                    isUpdateRequired = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isUpdateRequired;
    }

    /**
     * Returns the cached instance, creating it on the first call. The activity argument always
     * replaces the static activity, even when an instance already exists, so later banner and SDK
     * calls use the latest activity.
     */
    public static AdManager getInstance(Activity activity) {
        AdManager.activity = activity;
        if (instance == null) instance = new AdManager(activity);
        return instance;
    }

    /**
     * The static helpers from here on wrap single field reads, field writes or method calls on a
     * given manager; each setter returns the value it stored. Listeners in this class call them
     * with AdManager.this to update the instance from inside callbacks.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd setAdmobInterstitial(AdManager manager,
            com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        manager.admobInterstitial = ad;
        return ad;
    }

    public static com.google.android.gms.ads.interstitial.InterstitialAd getAdmobInterstitial(AdManager manager) {
        return manager.admobInterstitial;
    }

    public static String getAdmobInterstitialId(AdManager manager) {
        return manager.admobInterstitialId;
    }

    public static String setAdmobInterstitialId(AdManager manager, String id) {
        manager.admobInterstitialId = id;
        return id;
    }

    public static void forwardLoadAdmobInterstitial(AdManager manager, Activity activity, String id) {
        manager.loadAdmobInterstitial(activity, id);
    }

    public static Dialog getDialog(AdManager manager) {
        return manager.dialog;
    }

    public static InterstitialAd getFacebookInterstitial(AdManager manager) {
        return manager.facebookInterstitial;
    }

    public static String getFacebookInterstitialId(AdManager manager) {
        return manager.facebookInterstitialId;
    }

    public static StartAppAd getStartappAd(AdManager manager) {
        return manager.startappAd;
    }

    public static String setFacebookInterstitialId(AdManager manager, String id) {
        manager.facebookInterstitialId = id;
        return id;
    }

    public static String getQurekaInterstitialId(AdManager manager) {
        return manager.qurekaInterstitialId;
    }

    public static String setQurekaInterstitialId(AdManager manager, String id) {
        manager.qurekaInterstitialId = id;
        return id;
    }

    public static void forwardChooseQurekaInterstitial(AdManager manager, Activity activity, String id) {
        manager.chooseQurekaInterstitial(activity, id);
    }

    public static void forwardTryNextBanner(AdManager manager, ViewGroup adContainer) {
        manager.tryNextBanner(adContainer);
    }

    public static AdLoadListener getLoadListener(AdManager manager) {
        return manager.loadListener;
    }

    public static AdColonyAdView getAdColonyBanner(AdManager manager) {
        return manager.adColonyBanner;
    }

    public static AdColonyAdView setAdColonyBanner(AdManager manager, AdColonyAdView banner) {
        manager.adColonyBanner = banner;
        return banner;
    }

    public static void forwardLoadFacebookInterstitial(AdManager manager, Activity activity, String id) {
        manager.loadFacebookInterstitial(activity, id);
    }

    public static String getAdmobAppnextInterstitialId(AdManager manager) {
        return manager.admobAppnextInterstitialId;
    }

    public static String setAdmobAppnextInterstitialId(AdManager manager, String id) {
        manager.admobAppnextInterstitialId = id;
        return id;
    }

    public static void forwardLoadAppnextAdmobInterstitial(AdManager manager, Activity activity, String id) {
        manager.loadAppnextAdmobInterstitial(activity, id);
    }

    public static String getAdmobStartappInterstitialId(AdManager manager) {
        return manager.admobStartappInterstitialId;
    }

    public static String setAdmobStartappInterstitialId(AdManager manager, String id) {
        manager.admobStartappInterstitialId = id;
        return id;
    }

    public static void forwardLoadAdmobStartappInterstitial(AdManager manager, Activity activity, String id) {
        manager.loadAdmobStartappInterstitial(activity, id);
    }

    public static String getAdmobUnityInterstitialId(AdManager manager) {
        return manager.admobUnityInterstitialId;
    }

    public static String setAdmobUnityInterstitialId(AdManager manager, String id) {
        manager.admobUnityInterstitialId = id;
        return id;
    }

    public static String getMopubInterstitialId(AdManager manager) {
        return manager.mopubInterstitialId;
    }

    public static String setMopubInterstitialId(AdManager manager, String id) {
        manager.mopubInterstitialId = id;
        return id;
    }

    /**
     * Delegates to nextPlacementId. Listeners use it to draw the next fallback id ("Next") or to
     * restart the queue ("First").
     */
    public static String nextPlacementIdFor(AdManager manager, String platform, String adUnitType, String position) {
        return manager.nextPlacementId(platform, adUnitType, position);
    }

    public static void forwardLoadAdmobUnityInterstitial(AdManager manager, Activity activity, String id) {
        manager.loadAdmobUnityInterstitial(activity, id);
    }

    public static com.google.android.gms.ads.interstitial.InterstitialAd getAdmobFbInterstitial(AdManager manager) {
        return manager.admobFbInterstitial;
    }

    public static com.google.android.gms.ads.interstitial.InterstitialAd setAdmobFbInterstitial(AdManager manager,
            com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        manager.admobFbInterstitial = ad;
        return ad;
    }

    public static String getAdmobFbInterstitialId(AdManager manager) {
        return manager.admobFbInterstitialId;
    }

    public static String setAdmobFbInterstitialId(AdManager manager, String id) {
        manager.admobFbInterstitialId = id;
        return id;
    }

    public static void forwardLoadAdmobFbInterstitial(AdManager manager, Activity activity, String id) {
        manager.loadAdmobFbInterstitial(activity, id);
    }

    public static String getAppnextInterstitialId(AdManager manager) {
        return manager.appnextInterstitialId;
    }

    public static void forwardLoadAppnextInterstitial(AdManager manager, Activity activity, String id, ViewGroup layout) {
        manager.loadAppnextInterstitial(activity, id, layout);
    }

    public static AdColonyInterstitial getAdColonyInterstitial(AdManager manager) {
        return manager.adColonyInterstitial;
    }

    public static AdColonyInterstitial setAdColonyInterstitial(AdManager manager, AdColonyInterstitial ad) {
        manager.adColonyInterstitial = ad;
        return ad;
    }

    /**
     * Static because adColonyReady is static, so the flag is shared by every instance.
     */
    public static boolean setAdColonyReady(boolean ready) {
        AdManager.adColonyReady = ready;
        return ready;
    }

    public static String getAdColonyInterstitialId(AdManager manager) {
        return manager.adColonyInterstitialId;
    }

    public static String setAdColonyInterstitialId(AdManager manager, String id) {
        manager.adColonyInterstitialId = id;
        return id;
    }

    public static void forwardLoadAdColonyInterstitial(AdManager manager, Activity activity, String id, ViewGroup layout) {
        manager.loadAdColonyInterstitial(activity, id, layout);
    }

    /**
     * Lets failure listeners advance the current interstitial queue of the given manager.
     */
    public static void forwardTryNextInterstitial(AdManager manager, Context context, ViewGroup layout) {
        manager.tryNextInterstitial(context, layout);
    }

    public static String getVungleInterstitialId(AdManager manager) {
        return manager.vungleInterstitialId;
    }

    public static String setVungleInterstitialId(AdManager manager, String id) {
        manager.vungleInterstitialId = id;
        return id;
    }

    public static void forwardLoadIronInterstitial(AdManager manager, Activity activity, String id, ViewGroup layout) {
        manager.loadIronInterstitial(activity, id, layout);
    }

    public static String getIronInterstitialId(AdManager manager) {
        return manager.ironInterstitialId;
    }

    public static String setIronInterstitialId(AdManager manager, String id) {
        manager.ironInterstitialId = id;
        return id;
    }

    public static String getUnityInterstitialId(AdManager manager) {
        return manager.unityInterstitialId1;
    }

    public static void forwardLoadUnityInterstitial(AdManager manager, Activity activity, String id, ViewGroup layout) {
        manager.loadUnityInterstitial(activity, id, layout);
    }

    /**
     * Preloads a Vungle interstitial, and sends no request unless the Vungle SDK is already
     * initialized. With load type 2, each failure draws the next queued fallback id and retries,
     * so the chain ends once nextPlacementId returns an empty string.
     */
    public final void loadVungleInterstitial(Activity activity, String id, ViewGroup layout) {
        Log.println(Log.ERROR, "#load_vungle", id);

        // Recorded before the init check, so loadInterstitialsIfChanged treats this id as loaded
        // even when no request went out.
        vungleInterstitialId = id;

        if (Vungle.isInitialized()) {
            Vungle.loadAd(vungleInterstitialId, new AdLoadListener() {
                @Override
                public void onLoadError(String placementReferenceId, AdLoadError errorMessage) {
                    // Example: once nextPlacementId(vungleName, "I", "First") has stored "b,c", a
                    // failure loads b, the next failure loads c, and the third failure gets "" and
                    // stops. With any other load type, a failure does nothing.
                    if (vungleLoadType == 2) {
                        AdManager.setVungleInterstitialId(AdManager.this,
                                AdManager.nextPlacementIdFor(AdManager.this, vungleName, "I", "Next"));
                        if (!AdManager.getVungleInterstitialId(AdManager.this).isEmpty()) {
                            loadVungleInterstitial(activity,
                                    AdManager.getVungleInterstitialId(AdManager.this), layout);
                        }
                    }
                }

                @Override
                public void onLoaded(String placementReferenceId) {
                }

            });
        }
    }

    /**
     * Called whenever the current platform cannot show. It drops the head, shows the new head if
     * one is left, and otherwise completes the request. With queue [Admob, Unity], an unready
     * Admob leaves [Unity] and Unity is tried; if Unity fails too, the queue is empty and the
     * callback fires.
     */
    public final void tryNextInterstitial(Context context, ViewGroup layout) {
        // An already empty queue, such as when a late failure listener fires after the request
        // ended, goes straight to notifyInterstitialFinished, which does nothing if no callback is
        // pending.
        if (interstitialQueue.size() != 0) {
            interstitialQueue.remove(0);
            if (interstitialQueue.size() != 0)
                showPlatformInterstitial(interstitialQueue.get(0), context, layout);
            else notifyInterstitialFinished();
        } else notifyInterstitialFinished();
    }

    /**
     * The banner counterpart of tryNextInterstitial. When the last name is dropped nothing more
     * happens, because banners have no callback; the container keeps whatever the failed loader
     * left in it.
     */
    public final void tryNextBanner(ViewGroup adContainer) {
        if (bannerQueue.size() != 0) {
            bannerQueue.remove(0);
            if (bannerQueue.size() != 0) {
                loadPlatformBanner(bannerQueue.get(0), adContainer);
            }
        }
    }

    /**
     * Loads an AdColony banner, configuring the SDK with adColonyBannerId as its zone on every
     * call. A filled request replaces the container's content with the new view; an unfilled one
     * clears the container and moves to the next platform.
     */
    public final void loadAdColonyBanner(ViewGroup banner) {

        // An empty id or a status of 0 skips to the next platform without touching the container.
        // loadPlatformBanner passes an empty id through when the caller gave "".
        if (!adColonyBannerId.isEmpty() && adColonyStatus != 0) {
            Log.e("#adcolony_b", adColonyBannerId);

            AdColonyAppConfig appOptions = new AdColonyAppConfig();
            Log.e("#ADCOLONY_APPIDban", adColonyAppId);
            AdColony.configure(activity, appOptions, adColonyAppId, adColonyBannerId);

            adColonyBannerListener = new AdColonyBannerListener() {
                @Override
                public void onClicked(AdColonyAdView ad) {
                    super.onClicked(ad);
                }

                @Override
                public void onClosed(AdColonyAdView ad) {
                    super.onClosed(ad);
                }

                @Override
                public void onLeftApplication(AdColonyAdView ad) {
                    super.onLeftApplication(ad);
                }

                @Override
                public void onOpened(AdColonyAdView ad) {
                    super.onOpened(ad);
                }

                // Filled: the container ends up holding only the new view, and the field remembers
                // it so that the next fill can remove it.
                @Override
                public void onRequestFilled(AdColonyAdView ad) {
                    Log.e("#adbanerload", "onRequestFilled");
                    if (banner.getChildCount() > 0) {
                        banner.removeView(AdManager.getAdColonyBanner(AdManager.this));
                    }
                    banner.removeAllViews();
                    banner.addView(ad);
                    AdManager.setAdColonyBanner(AdManager.this, ad);
                }

                // Not filled: the container is cleared first, so a banner from an earlier request
                // does not stay visible while the next platform loads.
                @Override
                public void onRequestNotFilled(AdColonyZone zone) {
                    super.onRequestNotFilled(zone);
                    Log.e("#adbanernofil", zone.getZoneID());
                    banner.removeAllViews();
                    AdManager.forwardTryNextBanner(AdManager.this, banner);
                }
            };
            AdColonyRequestOptions adOptions = new AdColonyRequestOptions();
            Log.e("#adreqqq", "reqqqq");
            // The request is asynchronous; the container changes only inside the two listener
            // methods above.
            AdColony.requestAdView(adColonyBannerId, adColonyBannerListener, AdColonyAdSizes.BANNER, adOptions);
        } else {
            tryNextBanner(banner);
        }
    }

    /**
     * Requests an AdMob banner for facebookBannerUnitId, which startBannerSequence took from the
     * caller's admobFbId. An empty unit id or a mediation status of 0 moves straight to the next
     * platform.
     */
    public final void loadFacebookMediationBanner(ViewGroup banner) {
        if (!facebookBannerUnitId.isEmpty() && admobFbStatus != 0) {
            AdView adView = new AdView(activity);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(facebookBannerUnitId);
            Log.println(Log.ERROR, "#Facebook banner", facebookBannerUnitId);


            // Extras from FacebookExtrasBuilder, with the native-banner option set, are attached
            // under FacebookAdapter so they reach the Audience Network adapter.
            Bundle extras = new FacebookExtrasBuilder().setNativeBanner(true).build();

            AdRequest request = new AdRequest.Builder()
                    .addNetworkExtrasBundle(FacebookAdapter.class, extras)
                    .build();
            adView.loadAd(request);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.println(Log.ERROR, "#fbmed_load", " loasdsss.getMessage()");
                    // Loaded: the container is cleared before the ad view is added, so only the
                    // newest banner is shown.
                    banner.removeAllViews();

                    banner.addView(adView);

                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.println(Log.ERROR, "#fbmed_fail", loadAdError.getMessage());
                    // Failed: the container is cleared and the banner queue advances to the next
                    // platform name.
                    banner.removeAllViews();
                    AdManager.forwardTryNextBanner(AdManager.this, banner);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            });


        } else {
            tryNextBanner(banner);
        }
    }

    /**
     * Loads an Audience Network banner 50 dp high, using facebookBannerId, which
     * loadPlatformBanner may have rotated. The listener is passed through the load config, not set
     * on the view.
     */
    public final void loadFacebookBanner(ViewGroup banner) {
        if (!facebookBannerId.isEmpty() && facebookStatus != 0) {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    // Ad error callback
                    banner.removeAllViews();

                    AdManager.forwardTryNextBanner(AdManager.this, banner);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    banner.removeAllViews();
                    banner.addView(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };

            adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());

        } else {
            tryNextBanner(banner);
        }
    }

    /**
     * Loads an IronSource banner with ironBannerId as the placement. loadPlatformBanner calls
     * IronSourceAds.init just before this, on every IronSource banner request.
     */
    public final void loadIronBanner(ViewGroup banner) {
        if (!ironBannerId.isEmpty() && ironStatus != 0) {
            IronBannerView ironSourceBannerLayout = IronSourceAds.createBanner(activity, IronBannerSizes.BANNER);
            ironSourceBannerLayout.setBannerListener(new IronBannerListener() {
                @Override
                public void onBannerAdLoaded() {
                    Log.e("#IRoloasd", "loasass");
                    banner.removeAllViews();
                    // The banner is inserted at index 0 with full width and wrapped height, after
                    // the container is cleared.
                    FrameLayout.LayoutParams layoutParams =
                            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    banner.addView(ironSourceBannerLayout, 0, layoutParams);
                }

                @Override
                public void onBannerAdLoadFailed(IronAdError error) {
                    Log.e("#IRoerror", error.getErrorMessage());
                    banner.removeAllViews();
                    AdManager.forwardTryNextBanner(AdManager.this, banner);
                }

                @Override
                public void onBannerAdClicked() {
                }

            });
            IronSourceAds.loadBanner(ironSourceBannerLayout, ironBannerId);

        } else {
            tryNextBanner(banner);
        }
    }

    /**
     * Public entry point for interstitials; note that timesCount and platformName swap places when
     * passed on. An empty platformName uses the stored sequence, while a non-empty one, which may
     * be a comma list, replaces it for this call.
     */
    public void showInterstitial(Context context, ViewGroup layout, InterstitialCallback callback, String platformName, int timesCount) {
        runInterstitialSequence(context, layout, callback, timesCount, platformName);

    }

    /**
     * Loads an AdMob banner for admobAppnextBannerUnitId through the Appnext custom-event adapter.
     * A BannerAdRequest carrying a category list and a postback string is passed to it in an
     * extras bundle.
     */
    public final void loadAppnextMediationBanner(ViewGroup banner) {

        Log.println(Log.ERROR, "#admob_appnxt--", admobAppnextBannerUnitId);
        if (!admobAppnextBannerUnitId.isEmpty() && admobAppnextStatus != 0) {
            AdView adView = new AdView(activity);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(admobAppnextBannerUnitId);
            // A new bundle on each call, replacing the field; the adapter reads it under the key
            // "AppNextBannerAdRequestKey".
            appnextExtras = new Bundle();

            BannerAdRequest bannerAdRequest = new BannerAdRequest();
            bannerAdRequest.setCategories("Photography, Puzzle,Tools,Lifestyle,Weather,Action,Adventure");
            bannerAdRequest.setPostback("Postback string");
            appnextExtras.putSerializable("AppNextBannerAdRequestKey", bannerAdRequest);
            AdRequest request = new AdRequest.Builder()
                    .addCustomEventExtrasBundle(AppnextAdMobBannerAdapter.class, appnextExtras)
                    .build();


            adView.loadAd(request);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.println(Log.ERROR, "#admobappnext_load", "load");
                    banner.removeAllViews();
                    banner.addView(adView);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.println(Log.ERROR, "#admobappnxt_fail", loadAdError.getMessage());
                    banner.removeAllViews();
                    AdManager.forwardTryNextBanner(AdManager.this, banner);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            });

        } else {
            tryNextBanner(banner);
        }
    }

    /**
     * Plain AdMob banner for admobBannerId, which loadPlatformBanner may already have rotated. It
     * follows the same clear-then-add on success and clear-then-advance on failure as the other
     * banner loaders.
     */
    public final void loadAdmobBanner(ViewGroup banner) {
        Log.println(Log.ERROR, "#admob_b--", admobBannerId);

        if (!admobBannerId.isEmpty() && admobStatus != 0) {
            AdView adView = new AdView(activity);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(admobBannerId);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.println(Log.ERROR, "#admob_load", "load");
                    banner.removeAllViews();
                    banner.addView(adView);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.println(Log.ERROR, "#admob_fail", loadAdError.getMessage());
                    banner.removeAllViews();
                    AdManager.forwardTryNextBanner(AdManager.this, banner);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            });

        } else {
            tryNextBanner(banner);
        }
    }

    /**
     * Loads an AdMob banner through the StartApp adapter. Its extras carry an ad tag, the 3D
     * banner option and a minimum CPM of 0.01, attached as a custom-event bundle for
     * StartappAdapter.
     */
    public final void loadAdmobStartappBanner(ViewGroup banner) {
        Log.println(Log.ERROR, "#admob_Startap--", admobStartappBannerUnitId);
        if (!admobStartappBannerUnitId.isEmpty() && admobStartappStatus != 0) {
            Bundle extras = new StartappAdapter.Extras.Builder()
                    .setAdTag("bannerTagFromAdRequest")
                    .enable3DBanner()
                    .setMinCPM(0.01)
                    .toBundle();
            AdView adView = new AdView(activity);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(admobStartappBannerUnitId);
            AdRequest adRequest = new AdRequest.Builder().addCustomEventExtrasBundle(StartappAdapter.class, extras).build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.println(Log.ERROR, "#admobSTART_load", "load");
                    banner.removeAllViews();
                    banner.addView(adView);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.println(Log.ERROR, "#admobSTART_fail", loadAdError.getMessage());
                    banner.removeAllViews();
                    AdManager.forwardTryNextBanner(AdManager.this, banner);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            });

        } else {
            tryNextBanner(banner);
        }
    }

    /**
     * AdMob banner for the Unity mediation unit. The request carries no extras, so which network
     * serves the ad depends only on the unit id.
     */
    public final void loadAdmobUnityBanner(ViewGroup banner) {
        Log.println(Log.ERROR, "#admob_unitymed--", admobUnityBannerUnitId);

        if (!admobUnityBannerUnitId.isEmpty() && admobUnityStatus != 0) {
            AdView adView = new AdView(activity);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(admobUnityBannerUnitId);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.println(Log.ERROR, "#admobunity_load", "load");
                    banner.removeAllViews();
                    banner.addView(adView);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    Log.println(Log.ERROR, "#admobunity_fail", loadAdError.getMessage());
                    banner.removeAllViews();
                    AdManager.forwardTryNextBanner(AdManager.this, banner);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }
            });

        } else {
            tryNextBanner(banner);
        }
    }

    /**
     * Loads an Appnext banner with appnextBannerId as its placement. loadPlatformBanner applies no
     * rotation for Appnext, so the caller's id is used as given.
     */
    public final void loadAppnextBanner(ViewGroup banner) {
        Log.println(Log.ERROR, "#sho0wappnxty", appnextBannerId.isEmpty() + "-" + appnextBannerId);

        if (!appnextBannerId.isEmpty() && appnextStatus != 0) {
            BannerView bannerView = new BannerView(activity);
            bannerView.setPlacementId(appnextBannerId);
            bannerView.setBannerSize(BannerSize.BANNER);
            bannerView.loadAd(new BannerAdRequest());
            bannerView.setBannerListener(new BannerListener() {
                @Override
                public void onAdLoaded(String adId, AppnextAdCreativeType creativeType) {
                    super.onAdLoaded(adId, creativeType);
                    Log.println(Log.ERROR, "#appnext_load", adId);
                    banner.removeAllViews();
                    banner.addView(bannerView);
                }

                @Override
                public void onError(AppnextError error) {
                    super.onError(error);
                    Log.println(Log.ERROR, "#appnextfail", error.getErrorMessage());
                    banner.removeAllViews();
                    AdManager.forwardTryNextBanner(AdManager.this, banner);
                }
            });

        } else {
            tryNextBanner(banner);
        }
    }

    /**
     * A thin wrapper around startBannerSequence. Its argument order, with the five AdMob variants
     * first, differs from that of loadInterstitialsIfChanged, so ids must be matched by name when
     * adding a platform.
     */
    public void requestBanner(ViewGroup banner, String admobId, String admobFbId, String admobUnityId, String admobStartappId, String admobAppnextId, String facebookId, String unityId, String appnextId, String startappId, String mopubId, String ironId, String vungleId, String adColonyId, String qurekaId) {
        startBannerSequence(banner, admobId, admobFbId, admobUnityId, admobStartappId, admobAppnextId, facebookId, unityId, appnextId, startappId, mopubId, ironId, vungleId, adColonyId, qurekaId);
    }

    /**
     * Loads a 320x50 Unity banner. loadPlatformBanner has already replaced unityBannerId with the
     * configured unityBannerId2, so the caller's Unity id does not decide the placement.
     */
    public final void loadUnityBanner(ViewGroup banner) {
        Log.println(Log.ERROR, "#sho0wunii", unityBannerId.isEmpty() + "-" + unityStatus);

        if (!unityBannerId.isEmpty() && unityStatus != 0) {
            com.unity3d.services.banners.BannerView unityBanner = new com.unity3d.services.banners.BannerView(activity, unityBannerId, new UnityBannerSize(320, 50));
            Log.println(Log.ERROR, "#unityload1", unityBannerId);
            unityBanner.removeAllViews();
            unityBanner.load();
            unityBanner.setListener(new com.unity3d.services.banners.BannerView.IListener() {
                @Override
                public void onBannerLoaded(com.unity3d.services.banners.BannerView bannerView) {
                    Log.println(Log.ERROR, "#load", bannerView + "");
                    banner.removeAllViews();
                    banner.addView(unityBanner);
                }

                @Override
                public void onBannerFailedToLoad(com.unity3d.services.banners.BannerView bannerView, BannerErrorInfo errorInfo) {
                    Log.println(Log.ERROR, "#fail", errorInfo.errorMessage);
                    banner.removeAllViews();
                    AdManager.forwardTryNextBanner(AdManager.this, banner);
                }

                @Override
                public void onBannerClick(com.unity3d.services.banners.BannerView bannerView) {

                }

                @Override
                public void onBannerLeftApplication(com.unity3d.services.banners.BannerView bannerView) {

                }
            });

        } else {
            // Skipped when there is no id or Unity is disabled; the container is left as it is.
            tryNextBanner(banner);
            Log.println(Log.ERROR, "#unityempty", unityBannerId);
        }
    }

    /**
     * Shows a qureka banner as a plain image rather than an SDK ad. One of the five configured
     * banner slots is picked at random and loaded with Glide, and a click on the container opens
     * qurekaAppId.
     */
    public final void loadQurekaBanner(ViewGroup banner) {
        Log.e("#QuerkhowQur", qurekaStatus + "");
        Log.e("#Querkabann", qurekaBannerId);
        if (qurekaBannerIds.length != 0) {
            Random rand = new Random();
            // A random index from 0 to length - 1. It replaces any id that loadPlatformBanner
            // rotated in, so rotation has no effect on which qureka banner appears.
            int rand_int1 = rand.nextInt(qurekaBannerIds.length);
            Log.e("#QUREKA_Bcv", rand_int1 + "");
            Log.e("#QUREKA_111", qurekaBannerIds[rand_int1] + "");
            qurekaBannerId = qurekaBannerIds[rand_int1];
            Log.e("#QUREK1111", qurekaBannerIds[1] + "");
            // The random slot may be empty even when other slots hold ids. For example, with only
            // Banner1 and Banner2 set, a pick of 3 gives "" and the queue moves on to the next
            // platform.
            if (!qurekaBannerId.isEmpty() && qurekaStatus != 0) {

                if (!qurekaBannerId.isEmpty()) {
                    banner.removeAllViews();
                    ImageView qurekaImageView = new ImageView(activity);
                    qurekaImageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    // The id is used as an image URI; Glide then loads the same string into the
                    // view.
                    qurekaImageView.setImageURI(Uri.parse(qurekaBannerId));
                    Glide.with(activity).load(qurekaBannerId).into(qurekaImageView);
                    banner.addView(qurekaImageView);
                    // The click listener goes on the container, not the image, so the whole banner
                    // area opens the link.
                    banner.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // qurekaAppId is used as the link target here, not as an SDK app id.
                            Uri uri = Uri.parse(qurekaAppId);
                            BrowserLauncher.Builder builder = new BrowserLauncher.Builder();
                            builder.build().open(activity, uri);
                        }
                    });

                } else {
                    banner.removeAllViews();
                    tryNextBanner(banner);
                }
            } else {
                tryNextBanner(banner);
            }
        } else {
            banner.removeAllViews();
            tryNextBanner(banner);
        }

    }

    /**
     * Loads a StartApp banner, gated on the app id because no banner id exists for StartApp. A new
     * Banner view is created on each call and added to the container at once, before any ad
     * arrives.
     */
    public final void loadStartappBanner(ViewGroup banner) {
        Log.println(Log.ERROR, "#start_show", "gjnv");

        if (!startappAppId.isEmpty() && startappStatus != 0) {

            Log.println(Log.ERROR, "#starddd", startappAppId);
            com.startapp.sdk.ads.banner.BannerListener lis = new com.startapp.sdk.ads.banner.BannerListener() {

                @Override
                public void onReceiveAd(View arg0) {
                    Log.println(Log.ERROR, "#startonReceiveAd", "onReceiveAd");
                    // Received: the container is cleared and the same startappBanner view is added
                    // again with bottom-centre rules.
                    banner.removeAllViews();
                    RelativeLayout.LayoutParams startbannerlayout = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    startbannerlayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    startbannerlayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    banner.addView(startappBanner, startbannerlayout);

                }

                @Override
                public void onImpression(View arg0) {

                    Log.println(Log.ERROR, "#staronImpression", "23q");
                }

                @Override
                public void onFailedToReceiveAd(View arg0) {
                    Log.println(Log.ERROR, "#starAdfail", "onFailedToReceiveAd");
                    banner.removeAllViews();
                    AdManager.forwardTryNextBanner(AdManager.this, banner);
                }

                @Override
                public void onClick(View arg0) {
                    Log.println(Log.ERROR, "#staronClick", "564");
                }
            };
            // Replaces the field, so the listener above adds whichever view was created last.
            startappBanner = new Banner(activity, lis);
            RelativeLayout.LayoutParams startbannerlayout = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            startbannerlayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
            startbannerlayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            banner.addView(startappBanner, startbannerlayout);
        } else {
            Log.println(Log.ERROR, "#starnextNative", "hhhhhfgv");
            tryNextBanner(banner);
        }
    }

    /**
     * Loads a Vungle banner by initializing Vungle with vungleAppId. VungleBannerLoadCallback
     * receives this manager and the container. The gate tests the app id, not vungleBannerId.
     */
    public final void loadVungleBanner(ViewGroup banner) {
        Log.e("#Vungshowr", vungleBannerId);

        if (!vungleAppId.isEmpty() && vungleStatus != 0) {
            Vungle.init(vungleAppId, activity.getApplicationContext(), new VungleBannerLoadCallback(this, banner));
        } else {
            tryNextBanner(banner);
        }
    }

    /**
     * Decides whether this request shows anything, then builds interstitialQueue and starts on its
     * head. The callback is stored first, so every early exit below can complete it. The counter
     * goes up on every call, shown or skipped.
     */
    public void runInterstitialSequence(Context context, ViewGroup layout, InterstitialCallback callback, int timesCount, String platformName) {
        interstitialCallback = callback;
        interstitialCounter += 1;
        // Ads switched off: complete at once, leaving the queue untouched.
        if (adShowStatus == 0) {
            if (callback != null) {
                callback.onComplete();
                interstitialCallback = null;
            }
            return;
        }
        // Frequency gate. With timesCount 3, counter values 0 and 3 show while 1, 2, 4 and 5 skip;
        // a timesCount of 0 lets every call through.
        if (timesCount != 0 && (interstitialCounter % timesCount != 0)) {
            if (callback != null) {
                callback.onComplete();
                interstitialCallback = null;
            }
            return;
        }
        // Advanced only for requests that will try to show, so the alternate sequence rotates per
        // shown request.
        interstitialCycle += 1;
        int howShowType = prefs.getInt("app_howShowAdInterstitial", 0);
        String sequence = prefs.getString("app_adPlatformSequenceInterstitial", "");
        String alternateSequence = prefs.getString("app_alernateAdShowInterstitial", "");

        // A named platform overrides the config for this call: it forces sequence mode and uses
        // the name, or comma list, as the sequence.
        if (!platformName.isEmpty()) {
            howShowType = 0;
            sequence = platformName;
        }

        // Rebuilt on every request, so leftovers from an earlier request are discarded.
        interstitialQueue = new ArrayList<>();
        if (howShowType == 0 && !sequence.isEmpty()) {
            String[] sequenceArray = sequence.split(",");
            for (int i = 0; i < sequenceArray.length; i++)
                interstitialQueue.add(sequenceArray[i]);
        } else if (howShowType == 1 && !alternateSequence.isEmpty()) {
            // Alternate mode puts alternate[interstitialCycle % length] first. The loop over i
            // from 0 to 10 adds exactly one entry for lists of up to 11 names.
            String[] alternateSequenceArray = alternateSequence.split(",");

            for (int i = 0; i <= 10; i++)
                if ((interstitialCycle % alternateSequenceArray.length) == i)
                    interstitialQueue.add(alternateSequenceArray[i]);

            // The normal sequence is then appended, minus the name already at the head. With
            // alternate "A,B", sequence "A,B,C" and cycle 1, the queue becomes [B, A, C].
            String[] sequenceArray = sequence.split(",");
            for (int i = 0; i < sequenceArray.length; i++)
                if (interstitialQueue.size() != 0 && !interstitialQueue.get(0).equals(sequenceArray[i]))
                    interstitialQueue.add(sequenceArray[i]);
        } else {
            // No usable sequence for the chosen mode: complete now. The queue stays empty, so
            // nothing is shown.
            if (interstitialCallback != null) {
                interstitialCallback.onComplete();
                interstitialCallback = null;
            }
        }
        // Only the head is started here; further entries are tried one by one through
        // tryNextInterstitial.
        if (interstitialQueue.size() != 0) showPlatformInterstitial(interstitialQueue.get(0), context, layout);
    }

    /**
     * Preloads interstitials for every platform whose status is exactly 1 and whose given id is
     * non-empty and differs from the last id loaded for it. Loads run in parallel, and their
     * failure listeners may advance whatever interstitialQueue exists at that moment.
     */
    public void loadInterstitialsIfChanged(Activity activity, ViewGroup rootView, String admobId, String facebookId, String unityId, String appnextId, String startappId, String admobFbId, String admobUnityId, String admobStartappId, String admobAppnextId, String mopubId, String ironId, String vungleId, String adColonyId, String qurekaId) {
        Log.println(Log.ERROR, "#inter_load", admobFbId);
        // With ads switched off, nothing is preloaded.
        if (adShowStatus == 0) return;
        if (admobStatus == 1) {
            if (!admobId.isEmpty() && !admobInterstitialId.equals(admobId)) {
                loadAdmobInterstitial(activity, admobId);
            }
        }
        if (unityStatus == 1) {
            if (!unityId.isEmpty() && !unityInterstitialId1.equals(unityId)) {
                Log.println(Log.ERROR, "#unity_AdStatus", unityInterstitialId1 + "=");
                loadUnityInterstitial(activity, unityId, rootView);
            }
        }
        if (appnextStatus == 1) {
            if (!appnextId.isEmpty() && !appnextInterstitialId.equals(appnextId)) {
                Log.println(Log.ERROR, "#appnext_AdStatus", appnextInterstitialId + "=");
                loadAppnextInterstitial(activity, appnextId, rootView);
            }
        }
        // The StartApp branch only logs; nothing is loaded for it, and loadAllInterstitials passes
        // "" for it anyway.
        if (startappStatus == 1) {
            if (!startappId.isEmpty() && !startappInterstitialId.equals(startappId)) {
                Log.println(Log.ERROR, "#startup_AdStatus", startappStatus + "=");
            }
        }

        if (facebookStatus == 1) {
            if (!facebookId.isEmpty() && !facebookInterstitialId.equals(facebookId)) {
                loadFacebookInterstitial(activity, facebookId);
            }
        }

        Log.println(Log.ERROR, "#load new data", admobFbStatus + "-- " + admobFbId + "-- % " + !admobFbId.isEmpty() + "-- %" + !admobFbInterstitialId.equals(admobFbId));
        if (admobFbStatus == 1) {
            if (!admobFbId.isEmpty() && !admobFbInterstitialId.equals(admobFbId)) {
                Log.println(Log.ERROR, "#fb-dmob_AdStatus", admobFbId + "=");
                loadAdmobFbInterstitial(activity, admobFbId);
            }
        }
        if (admobUnityStatus == 1) {
            if (!admobUnityId.isEmpty() && !admobUnityInterstitialId.equals(admobUnityId)) {
                Log.println(Log.ERROR, "#unity-admob_AdStatus", admobUnityId + "=");
                loadAdmobUnityInterstitial(activity, admobUnityId);
            }
        }
        if (admobStartappStatus == 1) {
            if (!admobStartappId.isEmpty() && !admobStartappInterstitialId.equals(admobStartappId)) {
                Log.println(Log.ERROR, "#Start-admob_AdStatus", admobStartappId + "=");
                loadAdmobStartappInterstitial(activity, admobStartappId);
            }
        }
        if (admobAppnextStatus == 1) {
            if (!admobAppnextId.isEmpty() && !admobAppnextInterstitialId.equals(admobAppnextId)) {
                Log.println(Log.ERROR, "#Appnext-admob_AdStatus", admobAppnextId + "=");
                loadAppnextAdmobInterstitial(activity, admobAppnextId);
            }
        }
        if (mopubStatus == 1) {
            if (!mopubId.isEmpty() && !mopubInterstitialId.equals(mopubId)) {
                Log.println(Log.ERROR, "#mopup_AdStatus", mopubId + "=");
                // Creates and starts loading a new MoPubInterstitial; the listener below is
                // attached to that object.
                loadMopubInterstitial(activity, mopubId);
                mopubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                    @Override
                    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                        mopubInterstitial = interstitial;
                    }

                    @Override
                    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                        Log.e("#MOPUPshowFail", errorCode.toString());
                        mopubInterstitial = null;
                        // With load type 2, a failure loads the next queued fallback id through
                        // loadMopubInterstitial.
                        if (mopubLoadType == 2) {
                            AdManager.setMopubInterstitialId(AdManager.this,
                                    AdManager.nextPlacementIdFor(AdManager.this, mopubName, "I", "Next"));
                            if (!AdManager.getMopubInterstitialId(AdManager.this).isEmpty()) {
                                loadMopubInterstitial(activity, AdManager.getMopubInterstitialId(AdManager.this));
                            }
                        }
                        // A failure also advances interstitialQueue, whether or not a show request
                        // is running.
                        AdManager.forwardTryNextInterstitial(AdManager.this, activity, rootView);
                    }

                    @Override
                    public void onInterstitialShown(MoPubInterstitial interstitial) {

                    }

                    @Override
                    public void onInterstitialClicked(MoPubInterstitial interstitial) {

                    }

                    @Override
                    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                        Log.e("#MOPUPDismis", "Dismis");
                        // On dismissal with load type 2, the queue restarts from its first id. The
                        // reload below then uses the mopubId passed to this method, and
                        // loadMopubInterstitial stores that id, replacing the one just set.
                        if (mopubLoadType == 2) {
                            AdManager.setMopubInterstitialId(AdManager.this,
                                    AdManager.nextPlacementIdFor(AdManager.this, mopubName, "I", "First"));
                        }
                        loadMopubInterstitial(activity, mopubId);
                        // A dismissal completes the pending request.
                        notifyInterstitialFinished();
                    }
                });
            }
        }
        if (ironStatus == 1) {
            if (!ironId.isEmpty() && !ironInterstitialId.equals(ironId)) {
                Log.println(Log.ERROR, "#iron_AdStatus", ironId + "=" + ironStatus);
                loadIronInterstitial(activity, ironId, rootView);
            }
        }
        if (vungleStatus == 1) {
            if (!vungleId.isEmpty() && !vungleInterstitialId.equals(vungleId)) {
                Log.println(Log.ERROR, "#vungle_AdStatus", vungleId + "=" + vungleStatus);
                loadVungleInterstitial(activity, vungleId, rootView);
            }
        }
        if (adColonyStatus == 1) {
            if (!adColonyId.isEmpty() && !adColonyInterstitialId.equals(adColonyId)) {
                Log.println(Log.ERROR, "#adcolony_AdStatus", adColonyId + "=" + adColonyStatus);
                loadAdColonyInterstitial(activity, adColonyId, rootView);
            }
        }

        if (qurekaStatus == 1) {
            if (!qurekaId.isEmpty() && !qurekaInterstitialId.equals(qurekaId)) {
                Log.println(Log.ERROR, "#qureka_AdStatus", qurekaId + "=" + qurekaStatus);
                // chooseQurekaInterstitial ignores qurekaId and picks a random configured slot.
                chooseQurekaInterstitial(activity, qurekaId);

            }
        }
    }

    /**
     * Starts one banner request. It copies the given ids into the instance fields, builds
     * bannerQueue from the stored sequence and loads its head. The ids are stored even when ads
     * are switched off, so they are in place if a later call proceeds.
     */
    public void startBannerSequence(ViewGroup banner, String admobId, String admobFbId, String admobUnityId, String admobStartappId, String admobAppnextId, String facebookId, String unityId, String appnextId, String startappId, String mopubId, String ironId, String vungleId, String adColonyId, String qurekaId) {
        admobBannerId = admobId;
        facebookBannerId = facebookId;
        facebookBannerUnitId = admobFbId;
        admobUnityBannerUnitId = admobUnityId;
        admobStartappBannerUnitId = admobStartappId;
        admobAppnextBannerUnitId = admobAppnextId;
        unityBannerId = unityId;
        appnextBannerId = appnextId;
        mopubBannerId = mopubId;
        ironBannerId = ironId;
        qurekaBannerId = qurekaId;
        vungleBannerId = vungleId;
        adColonyBannerId = adColonyId;

        if (adShowStatus == 0) return;
        // Advanced once per request that goes ahead; it selects the alternate-sequence head.
        bannerCounter += 1;

        int showType = prefs.getInt("app_howShowAdBanner", 0);
        String platformSequence = prefs.getString("app_adPlatformSequenceBanner", "");
        String alternateSequence = prefs.getString("app_alernateAdShowBanner", "");
        // A fresh queue per request. If neither mode has a usable sequence, it stays empty and no
        // banner loads.
        bannerQueue = new ArrayList<>();
        if (showType == 0 && !platformSequence.isEmpty()) {
            String[] sequenceArray = platformSequence.split(",");
            for (int i = 0; i < sequenceArray.length; i++)
                bannerQueue.add(sequenceArray[i]);

        } else if (showType == 1 && !alternateSequence.isEmpty()) {
            // The same head choice as for interstitials. With alternate "B,A" and counter 2, 2 % 2
            // is 0, so B leads.
            String[] alternateSequenceArray = alternateSequence.split(",");

            for (int i = 0; i <= 10; i++)
                if ((bannerCounter % alternateSequenceArray.length) == i) bannerQueue.add(alternateSequenceArray[i]);

            String[] sequenceArray = platformSequence.split(",");

            // The remaining names follow in sequence order, minus the name already at the head.
            for (int i = 0; i < sequenceArray.length; i++)
                if (bannerQueue.size() != 0 && !bannerQueue.get(0).equals(sequenceArray[i])) bannerQueue.add(sequenceArray[i]);
        }
        Log.println(Log.ERROR, "#baner_seq", bannerQueue.size() + "--" + bannerQueue);

        // Only the head is started; each loader calls tryNextBanner on failure to continue down
        // the queue.
        if (bannerQueue.size() != 0) loadPlatformBanner(bannerQueue.get(0), banner);
    }

    /**
     * Shows an interstitial from one platform if that platform has one ready. Otherwise it starts
     * a reload, and moves to the next queue entry at once without waiting for the reload. For the
     * AdMob paths, context must be an Activity, because show receives it cast.
     */
    public final void showPlatformInterstitial(String platformName, Context context, ViewGroup rootView) {
        // A new dialog is built on every call, even when the ad is shown without it; getDialog
        // returns this latest one for the timer callbacks.
        dialog = new Dialog(context);
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(context).inflate(R.layout.wcm_loading_dialog, null);
        dialog.setContentView(dialogView);
        // Not cancelable, so the back key cannot close it; only the timer's onFinish dismisses it.
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Log.println(Log.ERROR, "#platform", platformName + "");

        // Each branch needs a matching name and a status of exactly 1. An unknown name, or a known
        // one with another status, reaches the final else and moves on.
        if (platformName.equals(admobName) && admobStatus == 1) {
            if (admobInterstitial != null) {
                // With the dialog option on, the ad waits countdownSeconds * 1000 ms, 2000 ms by
                // default, and is shown from onFinish after the dialog is dismissed.
                if (dialogBeforeAdShow == 1) {
                    dialog.show();
                    new CountDownTimer(countdownSeconds * 1000, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long secondsRemaining = millisUntilFinished / 10 / countdownSeconds;
                        }

                        @Override
                        public void onFinish() {
                            AdManager.getDialog(AdManager.this).dismiss();
                            AdManager.getAdmobInterstitial(AdManager.this).show((Activity) context);
                        }
                    }.start();
                } else admobInterstitial.show((Activity) context);
            } else {
                // Not loaded: with load type 2, the fallback queue restarts and its first id is
                // used. The reload starts only for a non-empty id, and the queue advances either
                // way.
                if (admobLoadType == 2) admobInterstitialId = nextPlacementId(admobName, "I", "First");
                if (!admobInterstitialId.isEmpty())
                    loadAdmobInterstitial((Activity) context, admobInterstitialId);
                tryNextInterstitial(context, rootView);
            }


        } else if (platformName.equals(admobFbName) && admobFbStatus == 1) {
            Log.println(Log.ERROR, "#ADMOBFB interstitial", "show--" + admobFbInterstitial);
            if (admobFbInterstitial != null) {
                if (dialogBeforeAdShow == 1) {
                    dialog.show();
                    new CountDownTimer(countdownSeconds * 1000, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long secondsRemaining = millisUntilFinished / 10 / countdownSeconds;
                        }

                        @Override
                        public void onFinish() {
                            AdManager.getDialog(AdManager.this).dismiss();
                            AdManager.getAdmobFbInterstitial(AdManager.this).show((Activity) context);
                        }
                    }.start();
                } else admobFbInterstitial.show((Activity) context);
            } else {
                // The same reload-and-advance pattern as the Admob branch, applied to the Facebook
                // mediation unit.
                if (admobFbLoadType == 2) admobFbInterstitialId = nextPlacementId(admobFbName, "I", "First");
                if (!admobFbInterstitialId.isEmpty())
                    loadAdmobFbInterstitial((Activity) context, admobFbInterstitialId);
                tryNextInterstitial(context, rootView);
            }

        } else if (platformName.equals(admobUnityName) && admobUnityStatus == 1) {
            Log.println(Log.ERROR, "#ADMOBUNITYstitial", "show--" + admobUnityInterstitial);
            if (admobUnityInterstitial != null) {
                if (dialogBeforeAdShow == 1) {
                    dialog.show();
                    new CountDownTimer(countdownSeconds * 1000, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long secondsRemaining = millisUntilFinished / 10 / countdownSeconds;
                        }

                        @Override
                        public void onFinish() {
                            AdManager.getDialog(AdManager.this).dismiss();

                            admobUnityInterstitial.show((Activity) context);
                        }
                    }.start();
                } else admobUnityInterstitial.show((Activity) context);
            } else {
                // The same reload-and-advance pattern for the Unity mediation unit.
                if (admobUnityLoadType == 2) admobUnityInterstitialId = nextPlacementId(admobUnityName, "I", "First");
                if (!admobUnityInterstitialId.isEmpty())
                    loadAdmobUnityInterstitial((Activity) context, admobUnityInterstitialId);

                tryNextInterstitial(context, rootView);
            }

        } else if (platformName.equals(admobStartappName) && admobStartappStatus == 1) {
            Log.println(Log.ERROR, "#ADMOBSTARTAPstitial", "show--" + admobStartappInterstitial);
            if (admobStartappInterstitial != null) {
                if (dialogBeforeAdShow == 1) {
                    dialog.show();
                    new CountDownTimer(countdownSeconds * 1000, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long secondsRemaining = millisUntilFinished / 10 / countdownSeconds;
                        }

                        @Override
                        public void onFinish() {
                            AdManager.getDialog(AdManager.this).dismiss();

                            admobStartappInterstitial.show((Activity) context);
                        }
                    }.start();
                } else admobStartappInterstitial.show((Activity) context);
            } else {
                // The same reload-and-advance pattern for the StartApp mediation unit.
                if (admobStartappLoadType == 2) admobStartappInterstitialId = nextPlacementId(admobStartappName, "I", "First");
                if (!admobStartappInterstitialId.isEmpty())
                    loadAdmobStartappInterstitial((Activity) context, admobStartappInterstitialId);

                tryNextInterstitial(context, rootView);
            }

        } else if (platformName.equals(admobAppnextName) && admobAppnextStatus == 1) {
            Log.println(Log.ERROR, "#ADMOBAPPNXTinstitial", "show--" + admobAppnextInterstitial);
            if (admobAppnextInterstitial != null) {
                if (dialogBeforeAdShow == 1) {
                    dialog.show();
                    new CountDownTimer(countdownSeconds * 1000, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long secondsRemaining = millisUntilFinished / 10 / countdownSeconds;
                        }

                        @Override
                        public void onFinish() {
                            AdManager.getDialog(AdManager.this).dismiss();

                            admobAppnextInterstitial.show((Activity) context);
                        }
                    }.start();
                } else admobAppnextInterstitial.show((Activity) context);
            } else {
                // The same reload-and-advance pattern for the Appnext mediation unit.
                if (admobAppnextLoadType == 2) admobAppnextInterstitialId = nextPlacementId(admobAppnextName, "I", "First");
                if (!admobAppnextInterstitialId.isEmpty())
                    loadAppnextAdmobInterstitial((Activity) context, admobAppnextInterstitialId);

                tryNextInterstitial(context, rootView);
            }

        } else if (platformName.equals(facebookName) && facebookStatus == 1
                && facebookInterstitial != null) {
            // A null facebookInterstitial makes the whole branch condition false, so the final
            // else advances the queue.
            Log.println(Log.ERROR, "#FACEBOOKinstitial", "show--" + facebookInterstitial);

            if (facebookInterstitial.isAdLoaded()) {
                if (dialogBeforeAdShow == 1) {
                    dialog.show();
                    new CountDownTimer(countdownSeconds * 1000, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long secondsRemaining = millisUntilFinished / 10 / countdownSeconds;

                        }

                        @Override
                        public void onFinish() {
                            AdManager.getDialog(AdManager.this).dismiss();
                            AdManager.getFacebookInterstitial(AdManager.this).show();
                        }
                    }.start();
                } else facebookInterstitial.show();
            } else {
                // Not loaded: with load type 2, the queue restarts at its first id. The reload
                // runs without an empty-id check, and the queue advances.
                if (facebookLoadType == 2) facebookInterstitialId = nextPlacementId(facebookName, "I", "First");
                loadFacebookInterstitial((Activity) context, facebookInterstitialId);
                tryNextInterstitial(context, rootView);
            }
        } else if (platformName.equals(unityName) && unityStatus == 1) {
            Log.println(Log.ERROR, "#aaaa", platformName.equals(unityName) + "");

            // Readiness is checked for unityInterstitialId1, the placement last passed to
            // loadUnityInterstitial; show is then called with the activity only.
            if (UnityAds.isReady(unityInterstitialId1)) {
                Log.println(Log.ERROR, "#isReady", UnityAds.isReady() + "");
                if (dialogBeforeAdShow == 1) {
                    dialog.show();
                    new CountDownTimer(countdownSeconds * 1000, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long secondsRemaining = millisUntilFinished / 10 / countdownSeconds;
                        }

                        @Override
                        public void onFinish() {
                            AdManager.getDialog(AdManager.this).dismiss();
                            UnityAds.show(activity);
                        }
                    }.start();
                } else UnityAds.show(activity);
                // A new extended listener is added on each show, after show has been requested.
                UnityAds.addListener(new IUnityAdsExtendedListener() {
                    @Override
                    public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {

                    }

                    @Override
                    public void onUnityAdsReady(String s) {
                        Log.println(Log.ERROR, "#onUnityAdsReady", "onUnityAdsReady");
                    }

                    @Override
                    public void onUnityAdsClick(String s) {

                    }

                    @Override
                    public void onUnityAdsStart(String s) {
                        Log.println(Log.ERROR, "#onUnityAdsStart", "onUnityAdsStart");
                    }

                    @Override
                    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                        Log.println(Log.ERROR, "#onUnityAdsFinish", "onUnityAdsFinish");


                        // Finish completes the request, then Unity is initialized again with
                        // unityAppId.
                        notifyInterstitialFinished();
                        UnityAds.initialize(activity, unityAppId);

                    }

                    @Override
                    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                        Log.println(Log.ERROR, "#onUnityAdsError", "onUnityAdsError");
                        // An error advances the queue and also re-initializes Unity.
                        AdManager.forwardTryNextInterstitial(AdManager.this, context, rootView);
                        UnityAds.initialize(activity, unityAppId);
                    }

                });
            } else {
                Log.println(Log.ERROR, "#unityinterfail", "dfsdfds");
                tryNextInterstitial(context, rootView);
            }
        } else if (platformName.equals(appnextName) && appnextStatus == 1) {
            Log.println(Log.ERROR, "#APPNEXT", platformName.equals(appnextName) + "");

            // Appnext needs both an existing Interstitial object and a loaded ad; with no object
            // at all, the queue simply advances.
            if (appnextInterstitial != null) {
                if (appnextInterstitial.isAdLoaded()) {
                    Log.println(Log.ERROR, "#Appnextintetil_load", appnextInterstitial.isAdLoaded() + "");
                    if (dialogBeforeAdShow == 1) {
                        dialog.show();
                        new CountDownTimer(countdownSeconds * 1000, 100) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                long secondsRemaining = millisUntilFinished / 10 / countdownSeconds;
                            }

                            @Override
                            public void onFinish() {
                                AdManager.getDialog(AdManager.this).dismiss();
                                appnextInterstitial.showAd();
                            }
                        }.start();
                    } else {
                        Log.e("#APPSHOW", "assdsd");
                        appnextInterstitial.showAd();
                    }
                    // The close and error callbacks are set after showAd is requested. Closing
                    // completes the request; an error advances the queue.
                    appnextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
                        @Override
                        public void onAdClosed() {
                            Log.e("#APNXTonAdClosed111", "appsdfjsd");
                            notifyInterstitialFinished();

                        }
                    });
                    appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
                        @Override
                        public void adError(String s) {
                            Log.e("#APNXTonAadError111", "adError");
                            AdManager.forwardTryNextInterstitial(AdManager.this, context, rootView);
                        }
                    });
                } else {
                    Log.println(Log.ERROR, "#APNEXinterfail", appnextInterstitialId);
                    // Not loaded: the same restart-reload-advance pattern as the AdMob branches.
                    if (appnextLoadType == 2) appnextInterstitialId = nextPlacementId(appnextName, "I", "First");
                    if (!appnextInterstitialId.isEmpty())
                        loadAppnextInterstitial((Activity) context, appnextInterstitialId, rootView);
                    tryNextInterstitial(context, rootView);
                }
            } else {
                tryNextInterstitial(context, rootView);
            }
        } else if (platformName.equals(startappName) && startappStatus == 1) {
            Log.println(Log.ERROR, "#startinter", "fdgvcvcxv");

            // startappAd is final and assigned in the constructor, so this branch shows a StartApp
            // ad whenever StartApp is enabled.
            if (startappAd != null) {
                AdDisplayListener startappListener = new AdDisplayListener() {
                    @Override
                    public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                        notifyInterstitialFinished();
                        Log.println(Log.ERROR, "#adhidden", "adhidden");

                    }

                    @Override
                    public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        Log.println(Log.ERROR, "#adDisplayed", "adDisplayed");


                    }

                    @Override
                    public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                        Log.println(Log.ERROR, "#adClicked", "adClicked");

                    }

                    // adNotDisplayed advances the queue; adHidden above completes the request.
                    @Override
                    public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                        AdManager.forwardTryNextInterstitial(AdManager.this, context, rootView);
                        Log.println(Log.ERROR, "#adNotDisplayed", "adNotDisplayed");

                    }
                };
                if (dialogBeforeAdShow == 1) {
                    dialog.show();
                    new CountDownTimer(countdownSeconds * 1000, 10) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long secondsRemaining = millisUntilFinished / 10 / countdownSeconds;
                        }

                        @Override
                        public void onFinish() {
                            AdManager.getDialog(AdManager.this).dismiss();
                            AdManager.getStartappAd(AdManager.this).showAd(startappListener);
                        }
                    }.start();
                } else {
                    startappAd.showAd(startappListener);
                }
            } else {
                tryNextInterstitial(context, rootView);
            }

        } else if (platformName.equals(mopubName) && mopubStatus == 1) {
            Log.println(Log.ERROR, "#MOPUP", platformName.equals(mopubName) + "");

            if (mopubInterstitial != null) {
                // A MoPubInterstitial object exists but only isReady allows showing; otherwise it
                // reloads and advances.
                if (mopubInterstitial.isReady()) {
                    Log.println(Log.ERROR, "#MOPUPintetil_load", mopubInterstitial.isReady() + "");
                    if (dialogBeforeAdShow == 1) {
                        dialog.show();
                        new CountDownTimer(countdownSeconds * 1000, 100) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                long secondsRemaining = millisUntilFinished / 10 / countdownSeconds;
                            }

                            @Override
                            public void onFinish() {
                                AdManager.getDialog(AdManager.this).dismiss();
                                mopubInterstitial.show();
                            }
                        }.start();
                    } else {
                        mopubInterstitial.show();
                    }
                    // The listener set here reports failure as queue advance and dismissal as
                    // completion for this show.
                    mopubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                        @Override
                        public void onInterstitialLoaded(MoPubInterstitial interstitial) {

                        }

                        @Override
                        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                            AdManager.forwardTryNextInterstitial(AdManager.this, context, rootView);


                        }

                        @Override
                        public void onInterstitialShown(MoPubInterstitial interstitial) {

                        }

                        @Override
                        public void onInterstitialClicked(MoPubInterstitial interstitial) {

                        }

                        @Override
                        public void onInterstitialDismissed(MoPubInterstitial interstitial) {

                            notifyInterstitialFinished();
                        }
                    });
                } else {
                    Log.println(Log.ERROR, "#Mopupinterfail", mopubInterstitialId);
                    // Not ready: with load type 2, the queue restarts at its first id, a reload
                    // starts for a non-empty id, and the queue advances.
                    if (mopubLoadType == 2) mopubInterstitialId = nextPlacementId(mopubName, "I", "First");

                    if (!mopubInterstitialId.isEmpty()) loadMopubInterstitial((Activity) context, mopubInterstitialId);

                    tryNextInterstitial(context, rootView);
                }
            } else {
                tryNextInterstitial(context, rootView);

            }
        } else if (platformName.equals(vungleName) && vungleStatus == 1) {
            Log.println(Log.ERROR, "#VUNGLE", platformName.equals(vungleName) + "-" + vungleInterstitialId);
            // When Vungle is initialized, a load is requested and VungleInterstitialLoadCallback
            // receives the context and rootView; no show call happens in this method.
            if (Vungle.isInitialized()) {
                Vungle.loadAd(vungleInterstitialId, new VungleInterstitialLoadCallback(this, context, rootView));
            } else {
                // Vungle not initialized: the restart-reload-advance pattern, where
                // loadVungleInterstitial itself sends a request only once the SDK is initialized.
                if (vungleLoadType == 2) vungleInterstitialId = nextPlacementId(vungleName, "I", "First");
                if (!vungleInterstitialId.isEmpty())
                    loadVungleInterstitial((Activity) context, vungleInterstitialId, rootView);

                tryNextInterstitial(context, rootView);
            }


        } else if (platformName.equals(ironSourceName) && ironStatus == 1) {
            Log.println(Log.ERROR, "#IRON", platformName.equals(ironSourceName) + "");

            // Readiness is asked of IronSourceAds with no id; the show calls pass
            // ironInterstitialId.
            if (IronSourceAds.isInterstitialReady()) {
                Log.println(Log.ERROR, "#IRONintetil_load", IronSourceAds.isInterstitialReady() + "");
                if (dialogBeforeAdShow == 1) {
                    dialog.show();
                    new CountDownTimer(countdownSeconds * 1000, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long secondsRemaining = millisUntilFinished / 10 / countdownSeconds;
                        }

                        @Override
                        public void onFinish() {
                            AdManager.getDialog(AdManager.this).dismiss();
                            IronSourceAds.showInterstitial(AdManager.getIronInterstitialId(AdManager.this));
                        }
                    }.start();
                } else {
                    Log.e("#IRONSHOW", "assdsd");
                    IronSourceAds.showInterstitial(ironInterstitialId);
                }
            } else {
                Log.println(Log.ERROR, "#IRONinterfail", ironInterstitialId);
                if (ironLoadType == 2) ironInterstitialId = nextPlacementId(ironSourceName, "I", "First");
                if (!ironInterstitialId.isEmpty())
                    loadIronInterstitial((Activity) context, ironInterstitialId, rootView);
                tryNextInterstitial(context, rootView);
            }
        } else if (platformName.equals(adColonyName) && adColonyStatus == 1) {
            Log.println(Log.ERROR, "#ADCOLONY", platformName.equals(adColonyName) + "");

            // Both the held ad and the ready flag are required; the flag is cleared right after
            // show on both the dialog and the direct path.
            if (adColonyInterstitial != null && adColonyReady) {
                Log.println(Log.ERROR, "#ADCOLONY_IF", adColonyInterstitial + "-" + adColonyReady);

                if (dialogBeforeAdShow == 1) {
                    dialog.show();
                    new CountDownTimer(countdownSeconds * 1000, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            long secondsRemaining = millisUntilFinished / 10 / countdownSeconds;
                        }

                        @Override
                        public void onFinish() {
                            AdManager.getDialog(AdManager.this).dismiss();
                            AdManager.getAdColonyInterstitial(AdManager.this).show();
                            AdManager.setAdColonyReady(false);
                        }
                    }.start();
                } else {
                    Log.e("#adshoweww", "showw");
                    adColonyInterstitial.show();
                    adColonyReady = false;
                }

            } else {
                Log.e("#adinstitial_niull", "--" + adColonyInterstitial);
                // Not ready: the restart-reload-advance pattern for AdColony.
                if (adColonyLoadType == 2) adColonyInterstitialId = nextPlacementId(adColonyName, "I", "First");
                if (!adColonyInterstitialId.isEmpty())
                    loadAdColonyInterstitial((Activity) context, adColonyInterstitialId, rootView);
                tryNextInterstitial(context, rootView);
            }

        } else if (platformName.equals(qurekaName) && qurekaStatus == 1) {
            Log.println(Log.ERROR, "#QUREKA_show", platformName.equals(qurekaName) + "-" + qurekaInterstitialId);
            // The qureka interstitial is a full view drawn inside rootView, so rootView must be a
            // container that can take children and can be made visible.
            rootView.setVisibility(View.VISIBLE);
            rootView.removeAllViewsInLayout();
            View view = View.inflate(activity, R.layout.wcm_qureka_interstitial, null);
            ImageView imageAd = view.findViewById(R.id.qureka_ad_image);
            ImageView skip = view.findViewById(R.id.qureka_skip);
            // qurekaInterstitialId is loaded as an image address; an empty id leaves the image
            // blank.
            Glide.with(activity).load(qurekaInterstitialId).into(imageAd);
            // The skip button appears 2000 ms after the view is built.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    skip.setVisibility(View.VISIBLE);
                }
            }, 2000);
            skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skip hides rootView. With load type 2 it then draws the first queued id, but
                    // chooseQurekaInterstitial ignores that id and stores a random slot instead.
                    rootView.setVisibility(View.GONE);
                    if (qurekaLoadType == 2)
                        AdManager.setQurekaInterstitialId(AdManager.this,
                                AdManager.nextPlacementIdFor(AdManager.this, qurekaName, "I", "First"));
                    if (!AdManager.getQurekaInterstitialId(AdManager.this).isEmpty())
                        AdManager.forwardChooseQurekaInterstitial(AdManager.this, (Activity) context,
                                AdManager.getQurekaInterstitialId(AdManager.this));
                    // Skipping also advances the queue, so any remaining platform is tried next;
                    // the callback fires only once the queue is empty.
                    AdManager.forwardTryNextInterstitial(AdManager.this, context, rootView);
                }
            });
            // The view is added last, after its listeners and the delayed skip are set up.
            rootView.addView(view);
        } else {
            tryNextInterstitial(context, rootView);
        }

    }

    /**
     * Sends one banner platform name to its loader. For most AdMob-style platforms it first may
     * rotate the id. A name that matches no branch, or whose status is not 1, advances the queue.
     */
    public void loadPlatformBanner(String bannerId, ViewGroup banner) {
        Log.println(Log.ERROR, "#platformbanner", bannerId + "--");
        if (bannerId.equals(admobName) && admobStatus == 1) {
            Log.println(Log.ERROR, "#admob", admobStatus + "");
            // Rotation applies for load types 0 and 2, or when the caller passed "random". An
            // empty id is never rotated, so passing "" turns the platform off for that request.
            if (admobLoadType == 0 || admobLoadType == 2 || admobBannerId.equals("random")) {
                // Example: admobBannerIds [x, y, "", "", ""] with the counter just reset gives y
                // on the first request and x on the second.
                if (!admobBannerId.isEmpty()) admobBannerId = rotateAdId(admobName, "B");
            }
            loadAdmobBanner(banner);
        } else if (bannerId.equals(admobFbName) && admobFbStatus == 1) {
            Log.println(Log.ERROR, "#adfbb", facebookBannerUnitId + "");
            if (admobFbLoadType == 0 || admobFbLoadType == 2 || facebookBannerUnitId.equals("random")) {
                if (!facebookBannerUnitId.isEmpty()) facebookBannerUnitId = rotateAdId(admobFbName, "B");
            }
            loadFacebookMediationBanner(banner);
        } else if (bannerId.equals(admobUnityName) && admobUnityStatus == 1) {
            Log.println(Log.ERROR, "#adunitymed", admobUnityBannerUnitId + "");
            if (admobUnityLoadType == 0 || admobUnityLoadType == 2 || admobUnityBannerUnitId.equals("random")) {
                if (!admobUnityBannerUnitId.isEmpty()) admobUnityBannerUnitId = rotateAdId(admobUnityName, "B");
            }
            loadAdmobUnityBanner(banner);
        } else if (bannerId.equals(admobStartappName) && admobStartappStatus == 1) {
            Log.println(Log.ERROR, "#adstartmed", admobStartappBannerUnitId + "");
            if (admobStartappLoadType == 0 || admobStartappLoadType == 2 || admobStartappBannerUnitId.equals("random")) {
                if (!admobStartappBannerUnitId.isEmpty()) admobStartappBannerUnitId = rotateAdId(admobStartappName, "B");
            }
            loadAdmobStartappBanner(banner);
        } else if (bannerId.equals(admobAppnextName) && admobAppnextStatus == 1) {
            Log.println(Log.ERROR, "#adappnextmed", admobAppnextBannerUnitId + "");
            if (admobAppnextLoadType == 0 || admobAppnextLoadType == 2 || admobAppnextBannerUnitId.equals("random")) {
                if (!admobAppnextBannerUnitId.isEmpty()) admobAppnextBannerUnitId = rotateAdId(admobAppnextName, "B");
            }
            loadAppnextMediationBanner(banner);
        } else if (bannerId.equals(facebookName) && facebookStatus == 1) {
            if (facebookLoadType == 0 || facebookLoadType == 2 || facebookBannerId.equals("random")) {
                if (!facebookBannerId.isEmpty()) facebookBannerId = rotateAdId(facebookName, "B");
            }
            loadFacebookBanner(banner);
        } else if (bannerId.equals(unityName) && unityStatus == 1) {
            Log.println(Log.ERROR, "#unity", unityBannerId2 + "--" + unityBannerId);
            if (unityBannerId.equals("random")) {
                if (!unityBannerId.isEmpty()) unityBannerId = unityBannerId2;
                Log.println(Log.ERROR, "#unitybanner", unityBannerId + "");
            }
            // Always uses the configured Unity banner, whatever the caller passed.
            unityBannerId = unityBannerId2;
            loadUnityBanner(banner);
        } else if (bannerId.equals(appnextName) && appnextStatus == 1) {
            Log.println(Log.ERROR, "#APPNEXTT", appnextAppId + "--" + appnextBannerId);
            // Appnext and StartApp banners are loaded without rotation.
            loadAppnextBanner(banner);
        } else if (bannerId.equals(startappName) && startappStatus == 1) {
            Log.println(Log.ERROR, "#STARTAP", startappStatus + "");
            loadStartappBanner(banner);
        } else if (bannerId.equals(mopubName) && mopubStatus == 1) {
            Log.println(Log.ERROR, "#MOPUP", mopubStatus + "--" + mopubBannerId);
            // mopubBannerId may be rotated here, but loadMopubBanner requests mopubBannerIds[0].
            if (mopubLoadType == 0 || mopubLoadType == 2 || mopubBannerId.equals("random")) {
                if (!mopubBannerId.isEmpty()) mopubBannerId = rotateAdId(mopubName, "B");
            }
            // A new MoPubView is created, and starts loading, only when slot 0 is non-empty;
            // otherwise the view from an earlier request or from initAdSdks is used, if there is
            // one.
            if (!mopubBannerIds[0].isEmpty()) {
                loadMopubBanner();
            }
            Log.e("#moPubView", mopubBanner + "");
            if (mopubStatus == 0) {
                tryNextBanner(banner);
            } else if (mopubBanner != null) {
                // Success moves the MoPub view into the container; failure clears the container
                // and advances the queue.
                mopubBanner.setBannerAdListener(new MoPubView.BannerAdListener() {
                    @Override
                    public void onBannerLoaded(MoPubView banner1) {
                        Log.println(Log.ERROR, "#MopupLoad", "MopupLoad");
                        banner.removeAllViews();
                        banner.addView(mopubBanner);
                    }

                    @Override
                    public void onBannerFailed(MoPubView banner1, MoPubErrorCode errorCode) {
                        Log.println(Log.ERROR, "#MopuperrorCode", errorCode.toString());
                        banner.removeAllViews();
                        AdManager.forwardTryNextBanner(AdManager.this, banner);
                        Log.println(Log.ERROR, "#Mopupfail", errorCode.toString());
                    }

                    @Override
                    public void onBannerClicked(MoPubView banner) {

                    }

                    @Override
                    public void onBannerExpanded(MoPubView banner) {

                    }

                    @Override
                    public void onBannerCollapsed(MoPubView banner) {

                    }
                });
            } else tryNextBanner(banner);
        } else if (bannerId.equals(ironSourceName) && ironStatus == 1) {
            Log.println(Log.ERROR, "#IRONB", ironStatus + "");
            // IronSource is initialized for banners on every IronSource banner request, before the
            // load.
            IronSourceAds.init(activity, ironAppId, IronSourceAds.AdType.BANNER);
            loadIronBanner(banner);

        } else if (bannerId.equals(vungleName) && vungleStatus == 1) {
            Log.println(Log.ERROR, "#VUNGLEBB", vungleStatus + "");
            loadVungleBanner(banner);
        } else if (bannerId.equals(adColonyName) && adColonyStatus == 1) {
            Log.println(Log.ERROR, "#ADCOLONY", adColonyStatus + "");
            loadAdColonyBanner(banner);
        } else if (bannerId.equals(qurekaName) && qurekaStatus == 1) {
            Log.println(Log.ERROR, "#Qureka", qurekaStatus + "");
            // Any rotated qureka id is replaced by loadQurekaBanner's own random pick.
            if (qurekaLoadType == 0 || qurekaLoadType == 2 || qurekaBannerId.equals("random")) {
                if (!qurekaBannerId.isEmpty()) qurekaBannerId = rotateAdId(qurekaName, "B");
            }

            loadQurekaBanner(banner);
        } else {
            tryNextBanner(banner);
        }
    }

    /**
     * Keeps a per-platform queue of fallback interstitial ids in prefs. "First" returns slot 0 and
     * stores the non-empty slots 1 to 4 as a comma string. "Next" returns the stored head and
     * stores the rest. Only type "I" is handled; any other type, platform or position returns "".
     */
    public final String nextPlacementId(String platform, String adUnitType, String position) {
        String id1 = "";

        if (position.equals("First")) {
            SharedPreferences.Editor ed = prefs.edit();
            if (platform.equals(admobName)) {
                if (adUnitType.equals("I")) {
                    String[] admob_id = admobInterstitialIds;
                    id1 = admob_id[0];
                    // Example: [a, b, "", d, ""] returns a and stores "b,d".
                    ed.putString("ADMOB_I", concatStringArray(admob_id));
                }
            } else if (platform.equals(admobFbName)) {
                if (adUnitType.equals("I")) {
                    String[] admob_id = admobFbInterstitialIds;
                    id1 = admob_id[0];
                    ed.putString("ADMOB_FB_ME_I", concatStringArray(admob_id));
                }

            } else if (platform.equals(admobUnityName)) {
                if (adUnitType.equals("I")) {
                    String[] admob_id = admobUnityInterstitialIds;
                    id1 = admob_id[0];
                    ed.putString("ADMOB_UNITY_ME_I", concatStringArray(admob_id));
                }
            } else if (platform.equals(admobStartappName)) {
                if (adUnitType.equals("I")) {
                    String[] admob_id = admobStartappInterstitialIds;
                    id1 = admob_id[0];
                    ed.putString("ADMOB_STARTAPP_ME_I", concatStringArray(admob_id));
                }
            } else if (platform.equals(admobAppnextName)) {
                if (adUnitType.equals("I")) {
                    String[] admob_id = admobAppnextInterstitialIds;
                    id1 = admob_id[0];
                    ed.putString("ADMOB_APPNEXT_ME_I", concatStringArray(admob_id));
                }

            } else if (platform.equals(facebookName)) {
                if (adUnitType.equals("I")) {
                    String[] admob_id = facebookInterstitialIds;
                    id1 = admob_id[0];
                    ed.putString("FACEBOOK_I", concatStringArray(admob_id));
                }
            } else if (platform.equals(mopubName)) {
                if (adUnitType.equals("I")) {
                    String[] admob_id = mopubInterstitialIds;
                    id1 = admob_id[0];
                    ed.putString("MOPUP_I", concatStringArray(admob_id));
                }
            } else if (platform.equals(ironSourceName)) {
                if (adUnitType.equals("I")) {
                    String[] admob_id = ironInterstitialIds;
                    id1 = admob_id[0];
                    ed.putString("IRON_I", concatStringArray(admob_id));
                }
            } else if (platform.equals(qurekaName)) {
                if (adUnitType.equals("I")) {
                    String[] admob_id = qurekaInterstitialIds;
                    id1 = admob_id[0];
                    ed.putString("QUREKA_I", concatStringArray(admob_id));
                }
            } else if (platform.equals(vungleName)) {
                if (adUnitType.equals("I")) {
                    String[] admob_id = vungleInterstitialIds;
                    id1 = admob_id[0];
                    ed.putString("VUNGLE_I", concatStringArray(admob_id));
                }
            } else if (platform.equals(adColonyName)) {
                if (adUnitType.equals("I")) {
                    String[] admob_id = adColonyInterstitialIds;
                    id1 = admob_id[0];
                    ed.putString("ADCOLONY_I", concatStringArray(admob_id));
                }
            }

            // Committed even when no branch matched, in which case nothing changes.
            ed.commit();
        } else if (position.equals("Next")) {
            SharedPreferences.Editor ed = prefs.edit();
            String ADMOB_ID = "ADMOB_ID", CONCAT_ID = "";
            if (platform.equals(admobName)) {
                if (adUnitType.equals("I")) {
                    ADMOB_ID = prefs.getString("ADMOB_I", "");
                    if (!ADMOB_ID.isEmpty()) {
                        // Example: a stored "b,d" splits to [b, d]; b is returned and "d" is
                        // stored. The next call returns d and stores "", and the call after that
                        // finds the value empty and returns "", which callers treat as the end of
                        // their retries.
                        String[] admob_final_id = ADMOB_ID.split(",");
                        id1 = admob_final_id[0];

                        // concatStringArray drops element 0, which is what shortens the stored
                        // queue by one per call.
                        CONCAT_ID = concatStringArray(admob_final_id);
                        ed.putString("ADMOB_I", CONCAT_ID);

                    }
                }
            } else if (platform.equals(admobFbName)) {
                if (adUnitType.equals("I")) {

                    ADMOB_ID = prefs.getString("ADMOB_FB_ME_I", "");
                    if (!ADMOB_ID.isEmpty()) {
                        String[] admob_final_id = ADMOB_ID.split(",");
                        id1 = admob_final_id[0];

                        CONCAT_ID = concatStringArray(admob_final_id);
                        ed.putString("ADMOB_FB_ME_I", CONCAT_ID);
                        Log.println(Log.ERROR, "Put AD Fb ME STRING", CONCAT_ID + "");

                    }

                }
            } else if (platform.equals(admobUnityName)) {
                if (adUnitType.equals("I")) {
                    ADMOB_ID = prefs.getString("ADMOB_UNITY_ME_I", "");

                    if (!ADMOB_ID.isEmpty()) {
                        String[] admob_final_id = ADMOB_ID.split(",");
                        id1 = admob_final_id[0];
                        CONCAT_ID = concatStringArray(admob_final_id);
                        ed.putString("ADMOB_UNITY_ME_I", CONCAT_ID);
                        Log.println(Log.ERROR, "#Put AD UNITY ME STRING", CONCAT_ID + "");
                    }
                }
            } else if (platform.equals(admobStartappName)) {
                if (adUnitType.equals("I")) {
                    ADMOB_ID = prefs.getString("ADMOB_STARTAPP_ME_I", "");

                    if (!ADMOB_ID.isEmpty()) {
                        String[] admob_final_id = ADMOB_ID.split(",");
                        id1 = admob_final_id[0];
                        CONCAT_ID = concatStringArray(admob_final_id);
                        ed.putString("ADMOB_STARTAPP_ME_I", CONCAT_ID);
                        Log.println(Log.ERROR, "#Put AD START", CONCAT_ID + "");
                    }
                }
            } else if (platform.equals(admobAppnextName)) {
                if (adUnitType.equals("I")) {
                    ADMOB_ID = prefs.getString("ADMOB_APPNEXT_ME_I", "");

                    if (!ADMOB_ID.isEmpty()) {
                        String[] admob_final_id = ADMOB_ID.split(",");
                        id1 = admob_final_id[0];
                        CONCAT_ID = concatStringArray(admob_final_id);
                        ed.putString("ADMOB_APPNEXT_ME_I", CONCAT_ID);
                        Log.println(Log.ERROR, "#Put APPNEXSTART", CONCAT_ID + "");
                    }
                }
            } else if (platform.equals(facebookName)) {
                if (adUnitType.equals("I")) {
                    ADMOB_ID = prefs.getString("FACEBOOK_I", "");

                    if (!ADMOB_ID.isEmpty()) {
                        String[] admob_final_id = ADMOB_ID.split(",");
                        id1 = admob_final_id[0];

                        CONCAT_ID = concatStringArray(admob_final_id);
                        ed.putString("FACEBOOK_I", CONCAT_ID);
                        Log.println(Log.ERROR, "#Put FACEBOOK", CONCAT_ID + "");

                    }
                }
            } else if (platform.equals(mopubName)) {
                if (adUnitType.equals("I")) {
                    ADMOB_ID = prefs.getString("MOPUP_I", "");

                    if (!ADMOB_ID.isEmpty()) {
                        String[] admob_final_id = ADMOB_ID.split(",");
                        id1 = admob_final_id[0];

                        CONCAT_ID = concatStringArray(admob_final_id);
                        ed.putString("MOPUP_I", CONCAT_ID);
                        Log.println(Log.ERROR, "#Put MOPUP", CONCAT_ID + "");

                    }
                }
            } else if (platform.equals(ironSourceName)) {
                if (adUnitType.equals("I")) {
                    ADMOB_ID = prefs.getString("IRON_I", "");

                    if (!ADMOB_ID.isEmpty()) {
                        String[] admob_final_id = ADMOB_ID.split(",");
                        id1 = admob_final_id[0];
                        CONCAT_ID = concatStringArray(admob_final_id);
                        ed.putString("IRON_I", CONCAT_ID);
                        Log.println(Log.ERROR, "#Put IRON", CONCAT_ID + "");
                    }
                }
            } else if (platform.equals(qurekaName)) {
                if (adUnitType.equals("I")) {
                    ADMOB_ID = prefs.getString("QUREKA_I", "");

                    if (!ADMOB_ID.isEmpty()) {
                        String[] admob_final_id = ADMOB_ID.split(",");
                        id1 = admob_final_id[0];

                        CONCAT_ID = concatStringArray(admob_final_id);
                        ed.putString("QUREKA_I", CONCAT_ID);
                        Log.println(Log.ERROR, "#Put QUREKA", CONCAT_ID + "");

                    }
                }
            } else if (platform.equals(vungleName)) {
                if (adUnitType.equals("I")) {
                    ADMOB_ID = prefs.getString("VUNGLE_I", "");

                    if (!ADMOB_ID.isEmpty()) {
                        String[] admob_final_id = ADMOB_ID.split(",");
                        id1 = admob_final_id[0];

                        CONCAT_ID = concatStringArray(admob_final_id);
                        ed.putString("VUNGLE_I", CONCAT_ID);
                        Log.println(Log.ERROR, "#Put VUNGLE", CONCAT_ID + "");

                    }
                }
            } else if (platform.equals(adColonyName)) {
                if (adUnitType.equals("I")) {
                    ADMOB_ID = prefs.getString("ADCOLONY_I", "");

                    if (!ADMOB_ID.isEmpty()) {
                        String[] admob_final_id = ADMOB_ID.split(",");
                        id1 = admob_final_id[0];

                        CONCAT_ID = concatStringArray(admob_final_id);
                        ed.putString("ADCOLONY_I", CONCAT_ID);
                        Log.println(Log.ERROR, "#Put ADCOLONY", CONCAT_ID + "");

                    }
                }
            }
            ed.commit();
        }
        // "" signals that no id is left or that the arguments were not handled.
        return id1;
    }

    /**
     * Joins the non-empty elements from index 1 onward with commas; element 0 is always left out.
     * [a, "", c, d] gives "c,d", and a one-element array gives "".
     */
    public final String concatStringArray(String[] inputString) {
        String allad_id = "";
        for (int i = 1; i < inputString.length; i++) {
            if (!inputString[i].isEmpty()) {
                if (allad_id.isEmpty()) {
                    allad_id = inputString[i];
                } else allad_id = allad_id + "," + inputString[i];
            }
        }
        return allad_id;
    }

    /**
     * Round-robin id selection. It bumps a prefs counter for the platform and ad type, then picks
     * among the non-empty slots by counter % count. Config parsing resets the counters to 0, so
     * the first call uses index 1. With three ids, calls give indices 1, 2, 0, 1 and so on; with
     * one id, every call gives that id.
     */
    public final String rotateAdId(String platformName, String adUnitType) {
        SharedPreferences.Editor ed = prefs.edit();
        int countOfAd = 0;
        String selectedAd = "";
        // Stays all empty for a platform or type with no branch below, such as unity, appnext or
        // startapp, so those return "" and no counter moves.
        String[] id = {"", "", "", "", ""};

        if (platformName.equals(admobName)) {
            if (adUnitType.equals("B")) {
                id = admobBannerIds;
                countOfAd = prefs.getInt("count_admob_B", 0);
                // The counter is saved before it is used, so two calls always land on consecutive
                // positions.
                countOfAd = countOfAd + 1;
                ed.putInt("count_admob_B", countOfAd);
            } else if (adUnitType.equals("I")) {
                id = admobInterstitialIds;
                countOfAd = prefs.getInt("count_admob_I", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_admob_I", countOfAd);
            } else if (adUnitType.equals("N")) {
                id = admobNativeIds;
                countOfAd = prefs.getInt("count_admob_N", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_admob_N", countOfAd);
            }
        } else if (platformName.equals(admobFbName)) {
            if (adUnitType.equals("B")) {
                id = admobFbBannerIds;
                countOfAd = prefs.getInt("count_admob_fb_me_B", 0);

                countOfAd = countOfAd + 1;
                ed.putInt("count_admob_fb_me_B", countOfAd);
            } else if (adUnitType.equals("I")) {
                id = admobFbInterstitialIds;
                countOfAd = prefs.getInt("count_admob_fb_me_I", 0);

                countOfAd = countOfAd + 1;
                ed.putInt("count_admob_fb_me_I", countOfAd);
            } else if (adUnitType.equals("N")) {
                id = admobFbNativeIds;
                countOfAd = prefs.getInt("count_admob_fb_me_N", 0);

                countOfAd = countOfAd + 1;
                ed.putInt("count_admob_fb_me_N", countOfAd);
            }
        } else if (platformName.equals(admobUnityName)) {
            if (adUnitType.equals("B")) {
                id = admobUnityBannerIds;
                countOfAd = prefs.getInt("count_admob_unity_me_B", 0);

                countOfAd = countOfAd + 1;
                ed.putInt("count_admob_unity_me_B", countOfAd);
            } else if (adUnitType.equals("I")) {
                id = admobUnityInterstitialIds;
                countOfAd = prefs.getInt("count_admob_unity_me_I", 0);

                countOfAd = countOfAd + 1;
                ed.putInt("count_admob_unity_me_I", countOfAd);
            } else if (adUnitType.equals("N")) {
                id = admobUnityNativeIds;
                countOfAd = prefs.getInt("count_admob_unity_me_N", 0);

                countOfAd = countOfAd + 1;
                ed.putInt("count_admob_unity_me_N", countOfAd);
            }
        } else if (platformName.equals(admobStartappName)) {
            if (adUnitType.equals("B")) {
                id = admobStartappBannerIds;
                countOfAd = prefs.getInt("count_admob_startapp_me_B", 0);

                countOfAd = countOfAd + 1;
                ed.putInt("count_admob_startapp_me_B", countOfAd);
            } else if (adUnitType.equals("I")) {
                id = admobStartappInterstitialIds;
                countOfAd = prefs.getInt("count_admob_startapp_me_I", 0);

                countOfAd = countOfAd + 1;
                ed.putInt("count_admob_startapp_me_I", countOfAd);
            } else if (adUnitType.equals("N")) {
                id = admobStartappNativeIds;
                countOfAd = prefs.getInt("count_admob_startapp_me_N", 0);

                countOfAd = countOfAd + 1;
                ed.putInt("count_admob_startapp_me_N", countOfAd);
            }
        } else if (platformName.equals(admobAppnextName)) {
            if (adUnitType.equals("B")) {

                id = admobAppnextBannerIds;
                countOfAd = prefs.getInt("count_admob_appnext_me_B", 0);

                countOfAd = countOfAd + 1;
                ed.putInt("count_admob_appnext_me_B", countOfAd);
            } else if (adUnitType.equals("I")) {
                id = admobAppnextInterstitialIds;
                countOfAd = prefs.getInt("count_admob_appnext_me_I", 0);

                countOfAd = countOfAd + 1;
                ed.putInt("count_admob_appnext_me_I", countOfAd);
            } else if (adUnitType.equals("N")) {

                id = admobAppnextNativeIds;
                countOfAd = prefs.getInt("count_admob_appnext_me_N", 0);

                countOfAd = countOfAd + 1;
                ed.putInt("count_admob_appnext_me_N", countOfAd);
            }
        } else if (platformName.equals(facebookName)) {
            if (adUnitType.equals("B")) {
                id = facebookBannerIds;
                countOfAd = prefs.getInt("count_facebook_B", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_facebook_B", countOfAd);
            } else if (adUnitType.equals("I")) {
                id = facebookInterstitialIds;
                countOfAd = prefs.getInt("count_facebook_I", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_facebook_I", countOfAd);
            } else if (adUnitType.equals("N")) {
                id = facebookNativeIds;
                countOfAd = prefs.getInt("count_facebook_N", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_facebook_N", countOfAd);
            }
        } else if (platformName.equals(mopubName)) {
            if (adUnitType.equals("B")) {
                id = mopubBannerIds;
                countOfAd = prefs.getInt("count_mopup_B", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_mopup_B", countOfAd);
            } else if (adUnitType.equals("I")) {
                id = mopubInterstitialIds;
                countOfAd = prefs.getInt("count_mopup_I", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_mopup_I", countOfAd);
            } else if (adUnitType.equals("N")) {
                id = mopubNativeIds;
                countOfAd = prefs.getInt("count_mopup_N", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_mopup_N", countOfAd);
            }
        } else if (platformName.equals(ironSourceName)) {
            if (adUnitType.equals("B")) {
                id = ironBannerIds;
                countOfAd = prefs.getInt("count_iron_B", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_iron_B", countOfAd);
            } else if (adUnitType.equals("I")) {
                id = ironInterstitialIds;
                countOfAd = prefs.getInt("count_iron_I", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_iron_I", countOfAd);
            } else if (adUnitType.equals("N")) {
                id = ironNativeIds;
                countOfAd = prefs.getInt("count_iron_N", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_iron_N", countOfAd);
            }
        } else if (platformName.equals(qurekaName)) {
            if (adUnitType.equals("B")) {
                id = qurekaBannerIds;
                countOfAd = prefs.getInt("count_qureka_B", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_qureka_B", countOfAd);
            } else if (adUnitType.equals("I")) {
                id = qurekaInterstitialIds;
                countOfAd = prefs.getInt("count_qureka_I", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_qureka_I", countOfAd);
            } else if (adUnitType.equals("N")) {
                id = qurekaNativeIds;
                countOfAd = prefs.getInt("count_qureka_N", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_qureka_N", countOfAd);
            }
        } else if (platformName.equals(vungleName)) {
            if (adUnitType.equals("B")) {
                id = vungleBannerIds;
                countOfAd = prefs.getInt("count_vungle_B", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_vungle_B", countOfAd);
            } else if (adUnitType.equals("I")) {
                id = vungleInterstitialIds;
                countOfAd = prefs.getInt("count_vungle_I", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_vungle_I", countOfAd);
            } else if (adUnitType.equals("N")) {
                id = vungleNativeIds;
                countOfAd = prefs.getInt("count_vungle_N", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_vungle_N", countOfAd);
            }
        } else if (platformName.equals(adColonyName)) {
            if (adUnitType.equals("B")) {
                id = adColonyBannerIds;
                countOfAd = prefs.getInt("count_adcolony_B", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_adcolony_B", countOfAd);
            } else if (adUnitType.equals("I")) {
                id = adColonyInterstitialIds;
                countOfAd = prefs.getInt("count_adcolony_I", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_adcolony_I", countOfAd);
            } else if (adUnitType.equals("N")) {
                id = adColonyNativeIds;
                countOfAd = prefs.getInt("count_adcolony_N", 0);
                countOfAd = countOfAd + 1;
                ed.putInt("count_adcolony_N", countOfAd);
            }
        }
        ed.commit();
        ArrayList<String> tempAdId = new ArrayList<>();
        // Empty slots are dropped, so the modulus is over the filled ids only; [x, "", z] acts as
        // a list of two.
        for (int i = 0; i < id.length; i++) {
            if (!id[i].isEmpty()) tempAdId.add(id[i]);
        }
        if (tempAdId.size() != 0) {
            // The id arrays hold five slots, so the remainder is at most 4 and one of these five
            // cases always matches when any id exists.
            if (countOfAd % tempAdId.size() == 0) {
                selectedAd = tempAdId.get(0);
            } else if (countOfAd % tempAdId.size() == 1) {
                selectedAd = tempAdId.get(1);
            } else if (countOfAd % tempAdId.size() == 2) {
                selectedAd = tempAdId.get(2);
            } else if (countOfAd % tempAdId.size() == 3) {
                selectedAd = tempAdId.get(3);
            } else if (countOfAd % tempAdId.size() == 4) {
                selectedAd = tempAdId.get(4);
            }
        }
        // "" when no slot is filled; loaders then skip that platform.
        return selectedAd;
    }

    /**
     * Parses the cached config like applyStoredConfig, also reading "app_accountLink" and any
     * "EXTRA_DATA", then reports to the callback: a redirect first, otherwise an update, otherwise
     * success followed by SDK start. currentVersion is checked against the stored version list.
     */
    public void loadRemoteConfig(ConfigCallback callback, int currentVersion) {
        String script = prefs.getString("response", "");

        // Reset counts
        SharedPreferences.Editor ed = prefs.edit();
        // The counters are reset even when no config is cached.
        ed.putInt("count_admob_B", 0).putInt("count_admob_I", 0).putInt("count_admob_N", 0)
                .putInt("count_facebook_B", 0).putInt("count_facebook_NB", 0).putInt("count_facebook_I", 0)
                .putInt("count_facebook_N", 0)
                .putInt("count_admob_fb_me_B", 0).putInt("count_admob_fb_me_I", 0).putInt("count_admob_fb_me_N", 0)
                .putInt("count_admob_unity_me_B", 0).putInt("count_admob_unity_me_I", 0).putInt("count_admob_unity_me_N", 0)
                .putInt("count_admob_startapp_me_B", 0).putInt("count_admob_startapp_me_I", 0).putInt("count_admob_startapp_me_N", 0)
                .putInt("count_admob_appnext_me_B", 0).putInt("count_admob_appnext_me_I", 0).putInt("count_admob_appnext_me_N", 0)
                .putInt("count_mopup_B", 0).putInt("count_mopup_I", 0).putInt("count_mopup_N", 0)
                .putInt("count_iron_B", 0).putInt("count_iron_I", 0).putInt("count_iron_N", 0)
                .putInt("count_vungle_B", 0).putInt("count_vungle_I", 0).putInt("count_vungle_N", 0)
                .putInt("count_adcolony_B", 0).putInt("count_adcolony_I", 0).putInt("count_adcolony_N", 0)
                .putInt("count_qureka_B", 0).putInt("count_qureka_I", 0).putInt("count_qureka_N", 0)
                .putInt("count_qureka_REV", 0)
                .commit();

        // With nothing cached, it returns before any callback method is called, so the caller
        // hears neither success nor redirect.
        if (script.isEmpty()) return;

        try {
            JSONObject root = new JSONObject(script);

            JSONObject app = root.getJSONObject("APP_SETTINGS");
            // accountLink is set only here. privacyPolicyLink is not set in this method; only
            // privacyPolicy is.
            accountLink = app.getString("app_accountLink");
            app.getString("app_accountLink");
            privacyPolicy = app.getString("app_privacyPolicyLink");
            updateDialogStatus = app.getInt("app_updateAppDialogStatus");
            redirectOtherAppStatus = app.getInt("app_redirectOtherAppStatus");
            dialogBeforeAdShow = app.getInt("app_dialogBeforeAdShow");
            adShowStatus = app.getInt("app_adShowStatus");
            mainClickCount = app.getInt("app_mainClickCntSwAd");
            Log.println(Log.ERROR, "#mainClickCntSwAd", String.valueOf(mainClickCount));
            innerClickCount = app.getInt("app_innerClickCntSwAd");
            Log.println(Log.ERROR, "#innerClickCntSwAd", String.valueOf(innerClickCount));
            boolean isAppOpenAdEnabled = app.getInt("app_AppOpenAdStatus") == 1;

            // A separate editor from ed, which already committed the counter reset.
            SharedPreferences.Editor ed1 = prefs.edit();
            ed1.putString("app_name", app.getString("app_name"));
            ed1.putString("app_logo", app.getString("app_logo"));
            ed1.putString("app_privacyPolicyLink", privacyPolicy);
            ed1.putInt("app_updateAppDialogStatus", updateDialogStatus);
            ed1.putString("app_versionCode", app.getString("app_versionCode"));
            ed1.putInt("app_redirectOtherAppStatus", redirectOtherAppStatus);
            ed1.putString("app_newPackageName", app.getString("app_newPackageName"));
            ed1.putInt("app_adShowStatus", adShowStatus);
            ed1.putInt("app_howShowAdInterstitial", app.getInt("app_howShowAdInterstitial"));
            ed1.putString("app_adPlatformSequenceInterstitial", app.getString("app_adPlatformSequenceInterstitial"));
            ed1.putString("app_alernateAdShowInterstitial", app.getString("app_alernateAdShowInterstitial"));
            ed1.putInt("app_howShowAdNative", app.getInt("app_howShowAdNative"));
            ed1.putString("app_adPlatformSequenceNative", app.getString("app_adPlatformSequenceNative"));
            ed1.putString("app_alernateAdShowNative", app.getString("app_alernateAdShowNative"));
            ed1.putInt("app_howShowAdBanner", app.getInt("app_howShowAdBanner"));
            ed1.putString("app_adPlatformSequenceBanner", app.getString("app_adPlatformSequenceBanner"));
            ed1.putString("app_alernateAdShowBanner", app.getString("app_alernateAdShowBanner"));
            ed1.putInt("app_mainClickCntSwAd", mainClickCount);
            ed1.putInt("app_innerClickCntSwAd", innerClickCount);
            ed1.putBoolean("app_AppOpenAdStatus", isAppOpenAdEnabled);
            ed1.commit();


            JSONObject admob = root.getJSONObject("PLACEMENT").getJSONObject("Admob");
            admobStatus = admob.getInt("ad_showAdStatus");
            admobLoadType = admob.getInt("ad_loadAdIdsType");
            admob.getString("AppID");
            admobBannerIds[0] = admob.getString("Banner1");
            admobInterstitialIds[0] = admob.getString("Interstitial1");
            admobNativeIds[0] = admob.getString("Native1");
            ed1 = prefs.edit();
            ed1.putString("AppOpenID", admob.getString("AppOpen1"));
            ed1.commit();

            JSONObject facebook = root.getJSONObject("PLACEMENT").getJSONObject("Facebookaudiencenetwork");
            facebookStatus = facebook.getInt("ad_showAdStatus");
            facebookLoadType = facebook.getInt("ad_loadAdIdsType");
            facebookBannerIds[0] = facebook.getString("Banner1");
            facebookNativeBannerIds[0] = facebook.getString("NativeBanner1");
            facebookInterstitialIds[0] = facebook.getString("Interstitial1");
            facebookNativeIds[0] = facebook.getString("Native1");

            // Unlike applyStoredConfig, this block does not read "ad_loadAdIdsType", so
            // admobFbLoadType keeps its earlier value and the key is not required here.
            JSONObject facebookme = root.getJSONObject("PLACEMENT").getJSONObject("Admobfacebookmediation");
            admobFbStatus = facebookme.getInt("ad_showAdStatus");
            facebookme.getString("AppID");
            admobFbBannerIds[0] = facebookme.getString("Banner1");
            admobFbInterstitialIds[0] = facebookme.getString("Interstitial1");
            admobFbNativeIds[0] = facebookme.getString("Native1");

            Log.println(Log.ERROR, "#fb me", admobFbStatus + "");
            JSONObject unityme = root.getJSONObject("PLACEMENT").getJSONObject("AdmobUnityMediation");
            admobUnityStatus = unityme.getInt("ad_showAdStatus");
            admobUnityLoadType = unityme.getInt("ad_loadAdIdsType");
            Log.println(Log.ERROR, "#admob unity type11", admobUnityLoadType + "");

            unityme.getString("AppID");
            admobUnityBannerIds[0] = unityme.getString("Banner1");
            admobUnityInterstitialIds[0] = unityme.getString("Interstitial1");
            admobUnityNativeIds[0] = unityme.getString("Native1");
            Log.println(Log.ERROR, "#unity med11", admobUnityStatus + "      " + admobUnityBannerIds + "     " + admobUnityInterstitialIds);

            JSONObject startappme = root.getJSONObject("PLACEMENT").getJSONObject("AdmobStartappMediation");
            admobStartappStatus = startappme.getInt("ad_showAdStatus");
            admobStartappLoadType = startappme.getInt("ad_loadAdIdsType");
            Log.println(Log.ERROR, "#admob startapp type11", admobStartappLoadType + "");

            startappme.getString("AppID");
            admobStartappBannerIds[0] = startappme.getString("Banner1");
            admobStartappInterstitialIds[0] = startappme.getString("Interstitial1");
            admobStartappNativeIds[0] = startappme.getString("Native1");

            JSONObject appnextme = root.getJSONObject("PLACEMENT").getJSONObject("AdmobAppnextmediation");
            admobAppnextStatus = appnextme.getInt("ad_showAdStatus");
            admobAppnextLoadType = appnextme.getInt("ad_loadAdIdsType");
            Log.println(Log.ERROR, "#admob APPNEXT type11", admobAppnextLoadType + "");

            appnextme.getString("AppID");
            admobAppnextBannerIds[0] = appnextme.getString("Banner1");
            admobAppnextInterstitialIds[0] = appnextme.getString("Interstitial1");
            admobAppnextNativeIds[0] = appnextme.getString("Native1");
            JSONObject unity = root.getJSONObject("PLACEMENT").getJSONObject("Unity");
            unityStatus = unity.getInt("ad_showAdStatus");
            unity.getInt("ad_loadAdIdsType");
            Log.println(Log.ERROR, "#unity_AdStatus11", unityStatus + "");

            unityAppId = unity.getString("AppID");
            unityBannerId2 = unity.getString("Banner1");
            unityInterstitialId = unity.getString("Interstitial1");
            Log.println(Log.ERROR, "#banner1", unityBannerId2);
            Log.println(Log.ERROR, "#interstial", unityInterstitialId);


            JSONObject startapp = root.getJSONObject("PLACEMENT").getJSONObject("Startapp");
            startappStatus = startapp.getInt("ad_showAdStatus");
            startapp.getInt("ad_loadAdIdsType");
            Log.println(Log.ERROR, "#startup_AdStatus11", startappStatus + "");

            startappAppId = startapp.getString("AppID");


            JSONObject appnext = root.getJSONObject("PLACEMENT").getJSONObject("AppNext");
            appnextStatus = appnext.getInt("ad_showAdStatus");
            appnextLoadType = appnext.getInt("ad_loadAdIdsType");
            Log.println(Log.ERROR, "#appnext_AdStatus11", appnextStatus + "");

            appnextAppId = appnext.getString("AppID");

            JSONObject mopub = root.getJSONObject("PLACEMENT").getJSONObject("mopub");
            mopubStatus = mopub.getInt("ad_showAdStatus");
            mopubLoadType = mopub.getInt("ad_loadAdIdsType");
            Log.println(Log.ERROR, "#MOPUP typ111", mopubLoadType + "");

            mopubBannerIds[0] = mopub.getString("Banner1");
            mopubInterstitialIds[0] = mopub.getString("Interstitial1");
            mopubNativeIds[0] = mopub.getString("Native1");

            JSONObject ironsoure = root.getJSONObject("PLACEMENT").getJSONObject("IronSource");
            ironStatus = ironsoure.getInt("ad_showAdStatus");
            ironLoadType = ironsoure.getInt("ad_loadAdIdsType");
            Log.println(Log.ERROR, "#IRON typ11", ironLoadType + "");
            ironAppId = ironsoure.getString("AppID");

            ironBannerIds[0] = ironsoure.getString("Banner1");
            ironInterstitialIds[0] = ironsoure.getString("Interstitial1");
            ironNativeIds[0] = ironsoure.getString("Native1");

            JSONObject qureka = root.getJSONObject("PLACEMENT").getJSONObject("qureka");
            qurekaStatus = qureka.getInt("ad_showAdStatus");
            qurekaLoadType = qureka.getInt("ad_loadAdIdsType");
            Log.println(Log.ERROR, "#Qureka_11", qurekaLoadType + "");
            qurekaAppId = qureka.getString("AppID");
            Log.println(Log.ERROR, "#QUREKA_APPID", qurekaAppId + "");

            qurekaBannerIds[0] = qureka.getString("Banner1");
            qurekaBannerIds[1] = qureka.getString("Banner2");
            qurekaBannerIds[2] = qureka.getString("Banner3");
            qurekaBannerIds[3] = qureka.getString("Banner4");
            qurekaBannerIds[4] = qureka.getString("Banner5");
            qurekaInterstitialIds[0] = qureka.getString("Interstitial1");
            qurekaInterstitialIds[1] = qureka.getString("Interstitial2");
            qurekaInterstitialIds[2] = qureka.getString("Interstitial3");
            qurekaInterstitialIds[3] = qureka.getString("Interstitial4");
            qurekaInterstitialIds[4] = qureka.getString("Interstitial5");

            qurekaNativeIds[0] = qureka.getString("Native1");
            qurekaRewardedIds[0] = qureka.getString("RewardedVideo1");
            qurekaRewardedIds[1] = qureka.getString("RewardedVideo2");
            qurekaRewardedIds[2] = qureka.getString("RewardedVideo3");
            qurekaRewardedIds[3] = qureka.getString("RewardedVideo4");
            qurekaRewardedIds[4] = qureka.getString("RewardedVideo5");


            JSONObject vungle = root.getJSONObject("PLACEMENT").getJSONObject("Vungle");
            vungleStatus = vungle.getInt("ad_showAdStatus");
            vungleLoadType = vungle.getInt("ad_loadAdIdsType");
            Log.println(Log.ERROR, "#Vungle type11", vungleLoadType + "");

            vungleAppId = vungle.getString("AppID");
            vungleBannerIds[0] = vungle.getString("Banner1");
            vungleInterstitialIds[0] = vungle.getString("Interstitial1");
            vungleNativeIds[0] = vungle.getString("Native1");


            JSONObject adcolony = root.getJSONObject("PLACEMENT").getJSONObject("AdColony");
            adColonyStatus = adcolony.getInt("ad_showAdStatus");
            adColonyLoadType = adcolony.getInt("ad_loadAdIdsType");

            Log.println(Log.ERROR, "#Adcolony type11", adColonyLoadType + "");

            adColonyAppId = adcolony.getString("AppID");
            adColonyBannerIds[0] = adcolony.getString("Banner1");
            adColonyInterstitialIds[0] = adcolony.getString("Interstitial1");
            adColonyNativeIds[0] = adcolony.getString("Native1");

            // Extra data is only read when the placement config parsed completely
            try {
                // getString acts as a presence check. The inner try keeps a missing or malformed
                // "EXTRA_DATA" from aborting anything, and it is reached only when every placement
                // key above parsed.
                root.getString("EXTRA_DATA");
                callback.onExtraData(root.getJSONObject("EXTRA_DATA"));
                Log.println(Log.ERROR, "EXTRA_DATA", root.getJSONObject("EXTRA_DATA").toString());
            } catch (Exception e) {
                // e.getMessage() may be null, and Log.println throws on a null message, so the log
                // call is guarded as well.
                try {
                    Log.println(Log.ERROR, "extradata_error11", e.getMessage());
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
        }

        // Update / redirect logic
        if (redirectOtherAppStatus == 1) {
            // Checked first, so a redirect wins over both update and success; onSuccess and
            // initAdSdks are then skipped. After a failed parse, the flags still hold their
            // previous values.
            callback.onRedirectToPackage(prefs.getString("app_newPackageName", ""));
        } else if (updateDialogStatus == 1 && isUpdateRequired(currentVersion)) {
            // The update target is the store page URL for this app's own package name.
            callback.onUpdateRequired(
                    "https://play.google.com/store/apps/details?id=" + activity.getPackageName()
            );
        } else {
            callback.onSuccess();
            // SDKs start only on the success path, after onSuccess has returned.
            initAdSdks();

            // Any interstitial request still pending is then completed.
            if (interstitialCallback != null) {
                interstitialCallback.onComplete();
                interstitialCallback = null;
            }
        }
    }

    /**
     * Builds the exit-screen app list from the JSON array stored under "MORE_APP_EXIT". Each
     * element must carry five string keys. A missing or empty value, or any malformed element,
     * ends parsing, and the apps collected before it are returned.
     */
    public List<AppItem> getMoreAppsOnExit() {
        List<AppItem> apps = new ArrayList<>();
        // This local prefs shadows the static field and opens the separate "ad_pref" file.
        SharedPreferences prefs = activity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);

        try {
            JSONArray array = new JSONArray(prefs.getString("MORE_APP_EXIT", ""));
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                AppItem item = new AppItem(
                        obj.getString("app_id"),
                        obj.getString("app_name"),
                        obj.getString("app_packageName"),
                        obj.getString("app_logo"),
                        obj.getString("app_status")
                );
                apps.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apps;
    }

    /**
     * The same as getMoreAppsOnExit, reading "MORE_APP_SPLASH" instead.
     */
    public List<AppItem> getMoreAppsOnSplash() {
        List<AppItem> apps = new ArrayList<>();
        SharedPreferences prefs = activity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE);

        try {
            JSONArray array = new JSONArray(prefs.getString("MORE_APP_SPLASH", ""));
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                AppItem item = new AppItem(
                        obj.getString("app_id"),
                        obj.getString("app_name"),
                        obj.getString("app_packageName"),
                        obj.getString("app_logo"),
                        obj.getString("app_status")
                );
                apps.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return apps;
    }

    /**
     * Starts the ad SDKs the config enables. AdMob, Unity, StartApp and Appnext depend only on
     * their own status. Audience Network, MoPub, IronSource and AdColony are set up only inside
     * the block that needs all four AdMob mediation statuses to be 1.
     */
    public final void initAdSdks() {
        if (admobStatus == 1) {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {

                }
            });
        }
        // The debuggable bit of the app's flags decides test mode; debugMode must be set before
        // the Unity init below, which reads it.
        boolean isDebugBuild = (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (isDebugBuild) {
            Log.e("#debugg", "" + isDebugBuild);
            debugMode = true;
            // StartApp test ads follow the same debug check.
            StartAppSDK.setTestAdsEnabled(true);

            AdSettings.addTestDevice("TEST_DEVICE_HASH_PLACEHOLDER");
        } else {
            Log.e("#release", "" + isDebugBuild);
            debugMode = false;
            StartAppSDK.setTestAdsEnabled(false);
        }
        if (unityStatus == 1 && !unityAppId.isEmpty()) {
            // Unity starts only with status 1 and a non-empty app id; setListener then installs
            // the base listener.
            UnityAds.initialize(activity, unityAppId, debugMode);
            UnityAds.setListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String s) {

                }

                @Override
                public void onUnityAdsStart(String s) {

                }

                @Override
                public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                    Log.println(Log.ERROR, "#maimnerr", s);

                }
            });
        }

        if (startappStatus == 1 && !startappAppId.isEmpty()) {
            StartAppSDK.init(activity, startappAppId, false);
            // After StartApp init, its splash ad is disabled.
            StartAppAd.disableSplash();
        }
        if (appnextStatus == 1 && !appnextAppId.isEmpty()) {
            Appnext.init(activity);
        }

        // If any one of these four statuses is not 1, the block is skipped, and with it the
        // Audience Network, MoPub, IronSource and AdColony setup below.
        if (admobFbStatus == 1 && admobUnityStatus == 1 && admobStartappStatus == 1 && admobAppnextStatus == 1) {


            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    // Logs the name, description and latency of each mediation adapter once AdMob
                    // reports that it has initialized.
                    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                    for (String adapterClass : statusMap.keySet()) {
                        AdapterStatus status = statusMap.get(adapterClass);
                        Log.d("#MyApp", String.format(
                                "Adapter name: %s, Description: %s, Latency: %d",
                                adapterClass, status.getDescription(), status.getLatency()));
                    }
                }
            });

            if (facebookStatus == 1) {
                AudienceNetworkAds.initialize(activity);
            }
            // MoPub needs both slot-0 ids. It is configured with the banner id, and once
            // initialized it loads the slot-0 banner and the slot-0 interstitial.
            if (mopubStatus == 1 && !mopubInterstitialIds[0].isEmpty() && !mopubBannerIds[0].isEmpty()) {
                mopubSdkBuilder = new SdkConfiguration.Builder(mopubBannerIds[0]);
                MoPub.initializeSdk(activity, mopubSdkBuilder.build(), new SdkInitializationListener() {
                    @Override
                    public void onInitializationFinished() {
                        loadMopubBanner();
                        loadMopubInterstitial(activity, mopubInterstitialIds[0]);
                    }
                });
            }
            if (vungleStatus == 1) {
                if (!vungleAppId.isEmpty()) {
                }
            }
            // IronSource is initialized twice, once for banners and once for interstitials.
            if (ironStatus == 1 && !ironAppId.isEmpty()) {
                IronSourceAds.init(activity, ironAppId, IronSourceAds.AdType.BANNER);
                IronSourceAds.init(activity, ironAppId, IronSourceAds.AdType.INTERSTITIAL);
            }
            if (adColonyStatus == 1 && !adColonyAppId.isEmpty()) {
                AdColonyAppConfig appOptions = new AdColonyAppConfig().setEnabled(true);
                String[] banner = {adColonyBannerIds[0]};
                String[] inter = {adColonyInterstitialIds[0]};
                // AdColony is configured twice with the same app id, first with the banner zone
                // and then with the interstitial zone.
                AdColony.configure(activity, appOptions, adColonyAppId, banner);
                AdColony.configure(activity, appOptions, adColonyAppId, inter);
            }
        }
    }

    /**
     * Completes the pending interstitial request at most once; later calls do nothing until
     * runInterstitialSequence stores a new callback.
     */
    public void notifyInterstitialFinished() {
        if (interstitialCallback != null) {
            interstitialCallback.onComplete();
            interstitialCallback = null;
        }
    }

    /**
     * Loads an AdColony interstitial for the given zone, configuring the SDK with that single zone
     * on each call. A fill stores the ad and sets the ready flag; no fill advances the
     * interstitial queue.
     */
    public final void loadAdColonyInterstitial(Activity activity, String id, ViewGroup layout) {
        Log.println(Log.ERROR, "#adloadinterstl", id);
        // Stored first, so onClosed can re-request the same zone through the getter.
        adColonyInterstitialId = id;
        AdColonyAppConfig appOptions = new AdColonyAppConfig().setUserId("unique_user_id").setEnabled(true);
        Log.e("#ADCOLONY_insttial", adColonyAppId);
        Log.println(Log.ERROR, "#adcolony_i_pre", adColonyInterstitialId);
        AdColony.configure(activity, appOptions, adColonyAppId, adColonyInterstitialId);

        new AdColonyUserInfo().setUserAge(26).setUserEducation("bachelors_degree").setUserGender("male");
        adColonyListener = new AdColonyInterstitialCallback() {
            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                AdManager.setAdColonyInterstitial(AdManager.this, ad);
                AdManager.setAdColonyReady(true);
                Log.e("#adload", "onRequestFilled");
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                Log.e("#ad_Interstial_fail", zone.getZoneID());
                AdManager.forwardTryNextInterstitial(AdManager.this, activity, layout);
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                Log.e("#adexxpiore", "onExpiring");
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                super.onClosed(ad);

                // On close, the same zone is re-requested with the same listener and options, so a
                // later fill sets the ad and the flag again.
                AdColony.requestInterstitial(AdManager.getAdColonyInterstitialId(AdManager.this), adColonyListener, adColonyOptions);
                // The closed ad is dropped so that it cannot be shown a second time.
                AdManager.setAdColonyInterstitial(AdManager.this, null);
                // With load type 2, the next queued fallback zone is also loaded, which
                // reconfigures AdColony and sends another request.
                if (adColonyLoadType == 2) {
                    AdManager.setAdColonyInterstitialId(AdManager.this,
                            AdManager.nextPlacementIdFor(AdManager.this, adColonyName, "I", "Next"));
                    if (!AdManager.getAdColonyInterstitialId(AdManager.this).isEmpty())
                        AdManager.forwardLoadAdColonyInterstitial(AdManager.this, activity,
                                AdManager.getAdColonyInterstitialId(AdManager.this), layout);
                }
                // Closing advances the queue: any remaining platform is tried next, and the
                // request completes only once the queue is empty.
                AdManager.forwardTryNextInterstitial(AdManager.this, activity, layout);
            }

        };
        adColonyOptions = new AdColonyRequestOptions();
        AdColony.requestInterstitial(adColonyInterstitialId, adColonyListener, adColonyOptions);

    }

    /**
     * Loads an AdMob interstitial through the Appnext custom-event adapter. An InterstitialConfig
     * holding display options and a category list is passed in the extras under
     * "AppnextConfiguration". The load result goes to AdmobAppnextInterstitialLoadCallback.
     */
    public final void loadAppnextAdmobInterstitial(Activity activity, String id) {

        // With load type 0, the passed id is replaced by the next round-robin id; the stored id
        // and the request both use the result.
        if (admobAppnextLoadType == 0) {
            id = rotateAdId(admobAppnextName, "I");
        }
        admobAppnextInterstitialId = id;
        InterstitialConfig config = new InterstitialConfig();

        config.setButtonColor("#6AB344");
        config.setPostback("Your_Postback_Params");
        config.setCategories("Photography, Puzzle,Tools,Lifestyle,Weather,Action,Adventure,Music,Productivity");
        config.setSkipText("Skip");
        config.setMute(false);
        config.setAutoPlay(true);
        config.setCreativeType("managed");

        Bundle appnextExtras = new Bundle();
        appnextExtras.putSerializable("AppnextConfiguration", config);


        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                activity,
                id,
                new AdRequest.Builder()
                        .addCustomEventExtrasBundle(AppnextAdMobCustomEventInterstitial.class, appnextExtras)
                        .build(),
                new AdmobAppnextInterstitialLoadCallback(this, activity)
        );


    }

    /**
     * Loads an AdMob interstitial with Facebook adapter extras; with load type 0 the id is rotated
     * first. The result goes to AdmobFbInterstitialLoadCallback.
     */
    public final void loadAdmobFbInterstitial(Activity activity, String id) {
        Log.println(Log.ERROR, "#interstitial me load", "mediation load ");
        if (admobFbLoadType == 0) {
            id = rotateAdId(admobFbName, "I");
        }
        admobFbInterstitialId = id;
        Bundle extras = new FacebookExtrasBuilder().setNativeBanner(true).build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                activity,
                id,
                new AdRequest.Builder().addNetworkExtrasBundle(FacebookAdapter.class, extras).build(),
                new AdmobFbInterstitialLoadCallback(this, activity)
        );

    }

    /**
     * With load type 0 the passed id is replaced by a rotated one. The result goes to
     * AdmobInterstitialLoadCallback.
     */
    public final void loadAdmobInterstitial(Activity activity, String id) {
        if (admobLoadType == 0) {
            id = rotateAdId(admobName, "I");
        }
        // Stored before the asynchronous load, so loadInterstitialsIfChanged treats this id as
        // current even while the load is still pending.
        admobInterstitialId = id;

        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                activity,
                id,
                new AdRequest.Builder().build(),
                new AdmobInterstitialLoadCallback(this, activity)
        );
    }


    /**
     * Loads an AdMob interstitial through the StartApp adapter, in offerwall mode with muted video
     * and a minimum CPM of 0.01. With load type 0, the id is rotated first.
     */
    public final void loadAdmobStartappInterstitial(Activity activity, String id) {
        Log.println(Log.ERROR, "#Admob-Startap", "mediation interstiload ");
        if (admobStartappLoadType == 0) {
            id = rotateAdId(admobStartappName, "I");
        }
        // The request below reads this field, which holds the same value as id.
        admobStartappInterstitialId = id;
        Bundle extras = new StartappAdapter.Extras.Builder()
                .setAdTag("interstitialTagFromAdRequest")
                .setInterstitialMode(StartappAdapter.Mode.OFFERWALL)
                .muteVideo()
                .setMinCPM(0.01)
                .toBundle();

        // Pass in the request with extra Bundle
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                activity,
                admobStartappInterstitialId,
                new AdRequest.Builder().addCustomEventExtrasBundle(
                        StartappAdapter.class, extras
                ).build(),
                new AdmobStartappInterstitialLoadCallback(this, activity)
        );
    }

    /**
     * Loads a plain AdMob interstitial for the Unity mediation unit, rotating the id first with
     * load type 0. The result goes to AdmobUnityInterstitialLoadCallback.
     */
    public final void loadAdmobUnityInterstitial(Activity activity, String id) {
        if (admobUnityLoadType == 0) {
            id = rotateAdId(admobUnityName, "I");
        }
        admobUnityInterstitialId = id;

        com.google.android.gms.ads.interstitial.InterstitialAd.load(
                activity,
                id,
                new AdRequest.Builder().build(),
                new AdmobUnityInterstitialLoadCallback(this, activity)
        );
    }

    /**
     * Creates a new Appnext Interstitial on each call and starts loading it. A close reloads the
     * same id and then completes the request; an error advances the interstitial queue.
     */
    public final void loadAppnextInterstitial(Activity activity, String id, ViewGroup layout) {
        Log.println(Log.ERROR, "#load_appnext", id);
        appnextInterstitialId = id;
        appnextInterstitial = new Interstitial(activity, id);
        appnextInterstitial.loadAd();
        appnextInterstitial.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                Log.e("#APNXTonAdClosed", "appsdfjsd");
                // Reloaded before notifying, so the next request finds a load already under way.
                AdManager.forwardLoadAppnextInterstitial(AdManager.this, activity,
                        AdManager.getAppnextInterstitialId(AdManager.this), layout);

                notifyInterstitialFinished();

            }
        });
        appnextInterstitial.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String s) {
                Log.e("#APNXadError", "adError");
                AdManager.forwardTryNextInterstitial(AdManager.this, activity, layout);
            }
        });

    }

    /**
     * Creates a new Audience Network interstitial on each call, replacing the field, and loads it.
     * With load type 2, failures walk the fallback queue. A dismissal reloads and completes the
     * request.
     */
    public final void loadFacebookInterstitial(Activity activity, String id) {
        if (facebookLoadType == 0) {
            id = rotateAdId(facebookName, "I");
        }
        facebookInterstitialId = id;
        facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, id);
        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(new AbstractAdListener() {

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                super.onError(ad, adError);
                // Example: with "b,c" queued, a failure loads b, the next failure loads c, and
                // then "" ends the chain.
                if (facebookLoadType == 2) {
                    AdManager.setFacebookInterstitialId(AdManager.this,
                            AdManager.nextPlacementIdFor(AdManager.this, facebookName, "I", "Next"));
                    if (!AdManager.getFacebookInterstitialId(AdManager.this).isEmpty())
                        AdManager.forwardLoadFacebookInterstitial(AdManager.this, activity,
                                AdManager.getFacebookInterstitialId(AdManager.this));
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                // On dismissal with load type 2, the queue restarts and its first id is stored
                // before the reload.
                if (facebookLoadType == 2) {
                    AdManager.setFacebookInterstitialId(AdManager.this,
                            AdManager.nextPlacementIdFor(AdManager.this, facebookName, "I", "First"));
                }
                // With load type 0, this reload passes through rotateAdId again, so each shown ad
                // moves the rotation on by one.
                AdManager.forwardLoadFacebookInterstitial(AdManager.this, activity,
                        AdManager.getFacebookInterstitialId(AdManager.this));
                notifyInterstitialFinished();
            }
        }).build());

    }

    /**
     * Installs an IronSource interstitial listener and starts a load. The id is only stored for
     * the show calls, since loadInterstitial takes no id. With load type 2, failures walk the
     * fallback queue.
     */
    public final void loadIronInterstitial(Activity activity, String id, ViewGroup layout) {
        Log.println(Log.ERROR, "#load_iron", id);
        ironInterstitialId = id;
        IronSourceAds.setInterstitialListener(new IronInterstitialListener() {

            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronAdError ironAdError) {
                Log.e("#IROondError", "IROondError");
                if (ironLoadType == 2) {
                    AdManager.setIronInterstitialId(AdManager.this,
                            AdManager.nextPlacementIdFor(AdManager.this, ironSourceName, "I", "Next"));
                    if (!AdManager.getIronInterstitialId(AdManager.this).isEmpty())
                        AdManager.forwardLoadIronInterstitial(AdManager.this, activity,
                                AdManager.getIronInterstitialId(AdManager.this), layout);
                }
                // A load failure also advances interstitialQueue, whether or not a show is
                // running.
                AdManager.forwardTryNextInterstitial(AdManager.this, activity, layout);

            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                Log.e("#IROonAdClosed", "IROonAdClosed");
                // On close, with load type 2, the queue restarts at its first id; the reload then
                // uses that id, and the request is completed.
                if (ironLoadType == 2) {
                    AdManager.setIronInterstitialId(AdManager.this,
                            AdManager.nextPlacementIdFor(AdManager.this, ironSourceName, "I", "First"));
                }
                AdManager.forwardLoadIronInterstitial(AdManager.this, activity,
                        AdManager.getIronInterstitialId(AdManager.this), layout);
                notifyInterstitialFinished();


            }

            @Override
            public void onInterstitialAdShowSucceeded() {


            }

            @Override
            public void onInterstitialAdShowFailed(IronAdError ironAdError) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
        IronSourceAds.loadInterstitial();
    }

    /**
     * Picks a starting interstitial id for each platform and preloads them all. With load type 2,
     * nextPlacementId "First" is used, which also resets that platform's stored fallback queue.
     * Otherwise rotateAdId is used, and type-0 loaders rotate once more.
     */
    public void loadAllInterstitials(Activity activity, ViewGroup container) {
        // Example: with ids [x, y] and a fresh counter, this call picks y; loadAdmobInterstitial
        // with type 0 rotates again to x and loads x. With type 1, y is loaded as given.
        String admobInterstitialId = admobLoadType == 2 ? nextPlacementId(admobName, "I", "First") : rotateAdId(admobName, "I");
        String admobInterstitialId2 = admobFbLoadType == 2 ? nextPlacementId(admobFbName, "I", "First") : rotateAdId(admobFbName, "I");
        String admobInterstitialId3 = admobUnityLoadType == 2 ? nextPlacementId(admobUnityName, "I", "First") : rotateAdId(admobUnityName, "I");
        String admobInterstitialId4 = admobStartappLoadType == 2 ? nextPlacementId(admobStartappName, "I", "First") : rotateAdId(admobStartappName, "I");
        String admobInterstitialId5 = admobAppnextLoadType == 2 ? nextPlacementId(admobAppnextName, "I", "First") : rotateAdId(admobAppnextName, "I");
        // These locals shadow the instance fields of the same names; loadInterstitialsIfChanged
        // compares them against those fields.
        String facebookInterstitialId = facebookLoadType == 2 ? nextPlacementId(facebookName, "I", "First") : rotateAdId(facebookName, "I");
        String mopubInterstitialId = mopubLoadType == 2 ? nextPlacementId(mopubName, "I", "First") : rotateAdId(mopubName, "I");
        String ironInterstitialId = ironLoadType == 2 ? nextPlacementId(ironSourceName, "I", "First") : rotateAdId(ironSourceName, "I");
        String qurekaInterstitialId = qurekaLoadType == 2 ? nextPlacementId(qurekaName, "I", "First") : rotateAdId(qurekaName, "I");
        String vungleInterstitialId = vungleLoadType == 2 ? nextPlacementId(vungleName, "I", "First") : rotateAdId(vungleName, "I");
        String adColonyInterstitialId = adColonyLoadType == 2 ? nextPlacementId(adColonyName, "I", "First") : rotateAdId(adColonyName, "I");

        // Qualified with the class name because the local of the same name is already in scope
        // inside its own initializer.
        String unityInterstitialId = AdManager.unityInterstitialId;
        // Appnext gets its app id as the interstitial id.
        String appnextInterstitialId = appnextAppId;
        Log.e("#unity_intrt", unityInterstitialId);


        // Arguments follow loadInterstitialsIfChanged's own order, which differs from
        // requestBanner's. StartApp gets "", so its branch is skipped.
        loadInterstitialsIfChanged(activity, container, admobInterstitialId, facebookInterstitialId, unityInterstitialId, appnextInterstitialId, "", admobInterstitialId2, admobInterstitialId3, admobInterstitialId4, admobInterstitialId5, mopubInterstitialId, ironInterstitialId, vungleInterstitialId, adColonyInterstitialId, qurekaInterstitialId);

    }

    /**
     * Creates a new MoPubView for banner slot 0 with a height of 50 and starts loading, replacing
     * any earlier view in the field. The caller attaches a listener afterwards.
     */
    public void loadMopubBanner() {
        Log.e("#mopupload_b", mopubBannerIds[0]);
        mopubBanner = new MoPubView(activity);
        mopubBanner.setAdUnitId(mopubBannerIds[0]);
        mopubBanner.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        mopubBanner.loadAd();

    }

    /**
     * Creates a new MoPubInterstitial for the id and starts loading. No listener is attached here;
     * callers set one on the field afterwards.
     */
    public void loadMopubInterstitial(Activity activity, String id) {
        Log.println(Log.ERROR, "#load_mopupinte", id);
        mopubInterstitialId = id;
        mopubInterstitial = new MoPubInterstitial(activity, id);
        mopubInterstitial.load();
    }

    /**
     * Picks a random qureka interstitial slot and stores it in qurekaInterstitialId. Both
     * parameters are ignored, and an empty slot gives an empty id.
     */
    public final void chooseQurekaInterstitial(Activity activity, String id) {
        Log.println(Log.ERROR, "#qureload_interstial", qurekaInterstitialIds.length + "");
        if (qurekaInterstitialIds.length != 0) {
            Random rand = new Random();
            int rand_int1 = rand.nextInt(qurekaInterstitialIds.length);
            Log.e("#QUREKA_III", rand_int1 + "");
            Log.e("#QUREKinterstial", qurekaInterstitialIds[rand_int1] + "");
            qurekaInterstitialId = qurekaInterstitialIds[rand_int1];
        }

    }

    /**
     * Records the placement and asks Unity to load it. Each call adds another listener: a finish
     * reloads the same placement and completes the request, while an error advances the queue and
     * re-initializes Unity.
     */
    public final void loadUnityInterstitial(Activity activity, String id, ViewGroup container) {
        Log.println(Log.ERROR, "#load_unity", id);
        unityInterstitialId1 = id;
        UnityAds.load(id);
        UnityAds.addListener(new IUnityAdsExtendedListener() {
            @Override
            public void onUnityAdsPlacementStateChanged(String placementId, UnityAds.PlacementState oldState, UnityAds.PlacementState newState) {

            }

            @Override
            public void onUnityAdsReady(String s) {

            }

            @Override
            public void onUnityAdsClick(String s) {

            }

            @Override
            public void onUnityAdsStart(String s) {

                Log.println(Log.ERROR, "#onUnityAdsStart11", "message");
            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

                Log.println(Log.ERROR, "#onUnityAdsFinish111", "message");

                // Reloaded before notifying, using the placement recorded at the start of this
                // method.
                AdManager.forwardLoadUnityInterstitial(AdManager.this, activity,
                        AdManager.getUnityInterstitialId(AdManager.this), container);
                notifyInterstitialFinished();

            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                Log.println(Log.ERROR, "#onUnityAdsError1111", s);
                AdManager.forwardTryNextInterstitial(AdManager.this, activity, container);
                // Unity is initialized again with unityAppId after an error, as it is in
                // showPlatformInterstitial.
                UnityAds.initialize(activity, unityAppId);

            }

        });
    }
}
