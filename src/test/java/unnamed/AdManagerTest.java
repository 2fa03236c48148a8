/*
 * Robolectric tests that drive AdManager through a cached JSON config kept in shared preferences,
 * then check config parsing and its callbacks, banner and interstitial sequencing, id rotation and
 * the more-apps lists. setUp clears AdManager's static singleton, callback and counters, and
 * stores a full config before building the manager, because the constructor parses the cache. SDK
 * answers are posted to the main looper and run through idle(), so assertions after it see their
 * effects. The recorder callback appends every config event to events, and tests compare that list
 * to check the exact order of callbacks.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.Solletor.Genius.WeddingCardMaker.R;
import com.google.android.gms.ads.AdError;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * Each name becomes a PLACEMENT key in config(), and its ids are built from it, so tests can
     * expect values such as "AdColony-Native1" or "IronSource-Interstitial1".
     */
    private static final String[] PLATFORMS = {"Admob", "Facebookaudiencenetwork", "Admobfacebookmediation",
            "AdmobUnityMediation", "AdmobStartappMediation", "AdmobAppnextmediation", "Unity", "Startapp", "AppNext",
            "mopub", "IronSource", "qureka", "Vungle", "AdColony"};
    /**
     * The text recorder logs for onExtraData when EXTRA_DATA is {"notice":"hello"}: "extra "
     * followed by the JSONObject's toString.
     */
    private static final String EXTRA = "extra {\"notice\":\"hello\"}";

    private Activity activity;
    private FrameLayout layout;
    private AdManager manager;
    private final List<String> events = new ArrayList<>();
    /**
     * Logs one string per callback into events, so a test can check both which callbacks ran and
     * their order.
     */
    private final ConfigCallback recorder = new ConfigCallback() {
        public void onSuccess() { events.add("success"); }
        public void onUpdateRequired(String link) { events.add("update " + link); }
        public void onRedirectToPackage(String packageName) { events.add("redirect " + packageName); }
        public void onExtraData(JSONObject extraData) { events.add("extra " + extraData); }
    };

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new FrameLayout(activity);
        // AdManager keeps its instance, callback and counters in statics, so without this reset
        // getInstance would hand back the previous test's manager and state.
        AdManager.instance = null;
        AdManager.interstitialCallback = null;
        // All three counters restart at -1 in each test; the "0001112" sequence in
        // interstitialEveryThirdCallAdsOffAndRunOut depends on this start.
        AdManager.bannerCounter = AdManager.interstitialCounter = AdManager.interstitialCycle = -1;
        // Must come before getInstance, since the constructor reads this cached response.
        store(config());
        manager = AdManager.getInstance(activity);
    }

    @After
    public void tearDown() {
        // Resets the flag so a test that turns fill on does not change the next test's results.
        StandInAdNetwork.fill = false;
    }

    /** A complete config: every key the parsers read, every platform on with its ids filled. */
    private static JSONObject config() throws JSONException {
        // Flat key/value pairs; the loop below prefixes each key with "app_", so "adShowStatus", 1
        // becomes app_adShowStatus = 1. versionCode "12,13" is the list isUpdateRequired checks.
        Object[] settings = {"accountLink", "account", "privacyPolicyLink", "policy", "updateAppDialogStatus", 0,
                "redirectOtherAppStatus", 0, "dialogBeforeAdShow", 0, "adShowStatus", 1, "mainClickCntSwAd", 3,
                "innerClickCntSwAd", 2, "AppOpenAdStatus", 1, "name", "Cards", "logo", "logo", "versionCode", "12,13",
                "newPackageName", "com.example.next", "howShowAdInterstitial", 0, "adPlatformSequenceInterstitial", "Admob",
                "alernateAdShowInterstitial", "Admob", "howShowAdNative", 0, "adPlatformSequenceNative", "Admob",
                "alernateAdShowNative", "Admob", "howShowAdBanner", 0,
                "adPlatformSequenceBanner", "Admob,Facebookaudiencenetwork,Unity", "alernateAdShowBanner", "Unity,Admob"};
        JSONObject app = new JSONObject();
        for (int i = 0; i < settings.length; i += 2) app.put("app_" + settings[i], settings[i + 1]);
        JSONObject placement = new JSONObject();
        for (String name : PLATFORMS) {
            // Every platform is on, has load type 0 and an empty NativeBanner1.
            JSONObject platform = new JSONObject().put("ad_showAdStatus", 1).put("ad_loadAdIdsType", 0)
                    .put("AppID", name + "-AppID").put("AppOpen1", name + "-AppOpen1").put("NativeBanner1", "");
            // Fills Banner1..Banner5 and the other unit ids as "<platform>-<unit><n>", e.g.
            // "Admob-Banner3".
            for (String unit : new String[]{"Banner", "Interstitial", "Native", "RewardedVideo"})
                for (int n = 1; n <= 5; n++) platform.put(unit + n, name + "-" + unit + n);
            placement.put(name, platform);
        }
        return new JSONObject().put("APP_SETTINGS", app)
                .put("PLACEMENT", placement).put("EXTRA_DATA", new JSONObject().put("notice", "hello"));
    }

    private void store(Object response) {
        // The manager reads this cache from the "response" key of the preferences named after the
        // package; commit writes synchronously, so the value is there before the next read.
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("response", response.toString()).commit();
    }

    /** Runs posted SDK answers; bounded, so an endless retry fails instead of hanging. */
    private static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs at most 200 tasks; if the queue keeps refilling past that, the assertion below
        // fails rather than looping forever.
        for (int i = 0; i < 200 && !looper.isIdle(); i++) looper.runOneTask();
        assertTrue(looper.isIdle());
    }

    private void requestBanner(FrameLayout container) {
        manager.requestBanner(container, "id", "id", "id", "id", "id", "id", "id", "id", "id", "id", "id", "id", "id", "id");
    }

    /** A small image; its plain path is a Uri that ImageView and Glide both read. */
    private String imagePath() throws Exception {
        File file = new File(activity.getCacheDir(), "ad.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4x4 PNG is enough for ImageView and Glide to produce a non-null drawable.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }

    @Test
    public void configIsAppliedAndReportsSuccess() {
        // The constructor has parsed the whole cached config already.
        assertEquals("AdColony-Native1", AdManager.adColonyNativeIds[0]);
        AdManager.adColonyNativeIds[0] = "";
        int[] released = {0};
        AdManager.interstitialCallback = () -> released[0]++;

        // Version 1 is not in "12,13" and the update dialog is off, so the load should end in
        // success.
        manager.loadRemoteConfig(recorder, 1);
        assertEquals(Arrays.asList(EXTRA, "success"), events);
        assertEquals("AdColony-Native1", AdManager.adColonyNativeIds[0]);
        assertEquals("Admob,Facebookaudiencenetwork,Unity", AdManager.prefs.getString("app_adPlatformSequenceBanner", ""));
        // The load is expected to run the pending interstitial callback once.
        assertEquals(1, released[0]);
    }

    @Test
    public void configRedirectsUpdatesStopsAtABreakAndIgnoresAnEmptyCache() throws Exception {
        JSONObject config = config();
        JSONObject app = config.getJSONObject("APP_SETTINGS");
        // First load: redirect and update are both on for listed version 13; the events below show
        // that the redirect is reported alone.
        app.put("app_redirectOtherAppStatus", 1).put("app_updateAppDialogStatus", 1);
        store(config);
        manager.loadRemoteConfig(recorder, 13);
        // Second load: redirect off, update still on, so the update link is reported.
        app.put("app_redirectOtherAppStatus", 0);
        store(config);
        manager.loadRemoteConfig(recorder, 13);

        // Unity's placement is missing: Admob before it is read, Vungle after it is not.
        app.put("app_updateAppDialogStatus", 0);
        JSONObject placement = config.getJSONObject("PLACEMENT");
        placement.getJSONObject("Admob").put("Banner1", "new");
        placement.remove("Unity");
        store(config);
        // Set before the load, so an unchanged value proves Vungle's placement was never parsed.
        AdManager.vungleAppId = "old";
        manager.loadRemoteConfig(recorder, 13);
        assertEquals("new", AdManager.admobBannerIds[0]);
        assertEquals("old", AdManager.vungleAppId);

        // An empty string is stored, so the cache holds no config.
        store("");
        manager.loadRemoteConfig(recorder, 13);
        // Expected order: the redirect to newPackageName, then the Play Store link built from this
        // package, with the empty cache adding no event.
        assertEquals(Arrays.asList(EXTRA, "redirect com.example.next", EXTRA,
                "update https://play.google.com/store/apps/details?id=" + activity.getPackageName(), "success"), events);
    }

    @Test
    public void updateIsRequiredOnlyForAListedVersionWhileTheDialogIsOn() {
        // isUpdateRequired is static and reads the dialog status from prefs; 13 is in "12,13" and
        // 14 is not.
        AdManager.prefs.edit().putInt("app_updateAppDialogStatus", 1).commit();
        assertTrue(AdManager.isUpdateRequired(13));
        assertFalse(AdManager.isUpdateRequired(14));
        AdManager.prefs.edit().putInt("app_updateAppDialogStatus", 0).commit();
        assertFalse(AdManager.isUpdateRequired(13));
    }

    @Test
    public void bannerWalksTheSequenceOnNoFillAndLeavesTheContainerEmpty() {
        List<String> tried = new ArrayList<>();
        // The container logs the head of bannerQueue each time its views are cleared, giving the
        // order in which platforms were tried.
        FrameLayout container = new FrameLayout(activity) {
            @Override
            public void removeAllViews() {
                tried.add(manager.bannerQueue.get(0));
                super.removeAllViews();
            }
        };
        requestBanner(container);
        idle();
        // With no fill, each platform of "Admob,Facebookaudiencenetwork,Unity" is tried once, in
        // order, and none leaves a view.
        assertEquals(Arrays.asList("Admob", "Facebookaudiencenetwork", "Unity"), tried);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerModesAndFill() {
        // Mode 1 alternates lists: the first request starts with the alternate list "Unity,Admob"
        // and appends the missing Facebookaudiencenetwork; the second uses the plain sequence.
        AdManager.prefs.edit().putInt("app_howShowAdBanner", 1).commit();
        requestBanner(layout);
        assertEquals(Arrays.asList("Unity", "Admob", "Facebookaudiencenetwork"), manager.bannerQueue);
        idle();
        requestBanner(layout);
        assertEquals(Arrays.asList("Admob", "Facebookaudiencenetwork", "Unity"), manager.bannerQueue);
        idle();

        // With fill on, the first platform in the queue is expected to succeed and leave exactly
        // one view.
        StandInAdNetwork.fill = true;
        requestBanner(layout);
        idle();
        assertEquals(1, layout.getChildCount());
        // The third request is led by the alternate list's first entry again.
        assertTrue(layout.getChildAt(0) instanceof com.unity3d.services.banners.BannerView);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qurekaBannerShowsItsImageAndOpensTheLink() throws Exception {
        // Every qureka banner id points at the image, so whichever id is picked shows it.
        Arrays.fill(AdManager.qurekaBannerIds, imagePath());
        AdManager.prefs.edit().putString("app_adPlatformSequenceBanner", "qureka").commit();
        // The qureka banner is expected to show without idle(), because the image comes from a
        // local file.
        requestBanner(layout);
        assertNotNull(((ImageView) layout.getChildAt(0)).getDrawable());
        layout.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The click is expected to open qurekaAppId in an ACTION_VIEW intent.
        assertEquals(AdManager.qurekaAppId, opened.getDataString());
    }

    @Test
    public void interstitialEveryThirdCallAdsOffAndRunOut() {
        int[] done = {0};
        StringBuilder cycles = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            // An empty sequence with count 3: the cycle advances on every third call, from -1 to
            // 0, 0, 0, 1, 1, 1, 2, and the callback runs synchronously every time.
            manager.showInterstitial(activity, layout, () -> done[0]++, "", 3);
            cycles.append(AdManager.interstitialCycle);
        }
        assertEquals("0001112", cycles.toString());
        assertEquals(7, done[0]);
        // With ads off, the callback still runs at once and the cycle stays at 2.
        AdManager.adShowStatus = 0;
        manager.showInterstitial(activity, layout, () -> done[0]++, "", 0);
        assertEquals(8, done[0]);
        assertEquals(2, AdManager.interstitialCycle);

        // A run-out sequence completes once, after the last platform's answer.
        AdManager.adShowStatus = 1;
        // Nothing fills, so no callback runs until the posted answers are processed; then it runs
        // exactly once.
        manager.showInterstitial(activity, layout, () -> done[0]++, "Startapp,Unity,Admob", 0);
        assertEquals(8, done[0]);
        idle();
        assertEquals(9, done[0]);
    }

    @Test
    public void preloadedInterstitialShowsAfterTheLoadingDialog() {
        StandInAdNetwork.fill = true;
        // With fill on, the preload is expected to give each of the five Admob-family
        // interstitials a loaded ad.
        manager.loadAllInterstitials(activity, layout);
        idle();
        for (Object ad : new Object[]{manager.admobInterstitial, manager.admobFbInterstitial, manager.admobUnityInterstitial,
                manager.admobStartappInterstitial, manager.admobAppnextInterstitial}) assertNotNull(ad);
        int[] done = {0};
        manager.showInterstitial(activity, layout, () -> done[0]++, "Admob", 0);
        idle();
        assertEquals(1, done[0]);

        // The dismissal reloaded the ad; now the dialog stays up for countdownSeconds first.
        AdManager.dialogBeforeAdShow = 1;
        manager.showInterstitial(activity, layout, () -> done[0]++, "Admob", 0);
        // The dialog is expected to stay up through 1900 ms and close by 2100 ms, which puts the
        // countdown at about two seconds.
        assertTrue(manager.dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(manager.dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        idle();
        assertFalse(manager.dialog.isShowing());
        assertEquals(2, done[0]);
        // Startapp also waits for the dialog before it finishes.
        manager.showInterstitial(activity, layout, () -> done[0]++, "Startapp", 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        idle();
        assertEquals(3, done[0]);
    }

    @Test
    public void interstitialsThatCannotPlayOrShowStillFinishAndReload() {
        int[] done = {0};
        AdManager.interstitialCallback = () -> done[0]++;
        // Vungle reporting a load with id "id" is expected to finish the callback at once.
        new VungleInterstitialLoadCallback(manager, activity, layout).onAdLoaded("id");
        assertEquals(1, done[0]);

        StandInAdNetwork.fill = true;
        AdError error = new AdError("not shown");
        // The callback is set again before each call, so every count comes from its own failure
        // path.
        AdManager.interstitialCallback = () -> done[0]++;
        new AdmobFullScreenCallback(new AdmobInterstitialLoadCallback(manager, activity)).onAdFailedToShowFullScreenContent(error);
        AdManager.interstitialCallback = () -> done[0]++;
        new AdmobAppnextFullScreenCallback(new AdmobAppnextInterstitialLoadCallback(manager, activity)).onAdFailedToShowFullScreenContent(error);
        assertEquals(3, done[0]);
        // After the failed shows, the reloads are expected to leave both Admob interstitials
        // non-null.
        idle();
        assertNotNull(manager.admobInterstitial);
        assertNotNull(manager.admobAppnextInterstitial);
    }

    @Test
    public void qurekaInterstitialSkipsAfterTwoSeconds() throws Exception {
        manager.qurekaInterstitialId = imagePath();
        int[] done = {0};
        // Starts hidden, so the assertion below shows that the qureka interstitial makes the
        // layout visible.
        layout.setVisibility(View.GONE);
        manager.showInterstitial(activity, layout, () -> done[0]++, "qureka", 0);
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertNotNull(((ImageView) layout.findViewById(R.id.qureka_ad_image)).getDrawable());
        View skip = layout.findViewById(R.id.qureka_skip);
        assertEquals(View.GONE, skip.getVisibility());
        // The skip button is expected to appear only after two seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        assertEquals(View.GONE, layout.getVisibility());
        // After a skip, the id is expected to move on to one of the config's qureka interstitial
        // ids.
        assertTrue(manager.qurekaInterstitialId.startsWith("qureka-Interstitial"));
        assertEquals(1, done[0]);
    }

    @Test
    public void rotateAdIdAndPlacementWalk() {
        System.arraycopy(new String[]{"a", "", "b", "", "c"}, 0, AdManager.admobBannerIds, 0, 5);
        StringBuilder rotated = new StringBuilder();
        // Empty entries are skipped: starting after "a", four calls give b, c, a, b, so the ids
        // wrap around.
        for (int i = 0; i < 4; i++) rotated.append(manager.rotateAdId(AdManager.admobName, "B"));
        assertEquals("bcab", rotated.toString());

        String[] names = {AdManager.admobName, AdManager.admobFbName, AdManager.admobUnityName,
                AdManager.admobStartappName, AdManager.admobAppnextName};
        String[][] lists = {AdManager.admobInterstitialIds, AdManager.admobFbInterstitialIds,
                AdManager.admobUnityInterstitialIds, AdManager.admobStartappInterstitialIds,
                AdManager.admobAppnextInterstitialIds};
        for (int i = 0; i < names.length; i++) {
            System.arraycopy(new String[]{"a", "b", "c", "", ""}, 0, lists[i], 0, 5);
            // "First" is expected to give "a", and each "Next" the following id, with "" after the
            // last non-empty one, so the walk reads "a,b,c,".
            String walk = manager.nextPlacementId(names[i], "I", "First");
            for (int n = 0; n < 3; n++) walk += "," + manager.nextPlacementId(names[i], "I", "Next");
            assertEquals(names[i], "a,b,c,", walk);
        }

        // Load type 2 retries each failed load with the next id of its own platform and stops after the last.
        manager.loadVungleBanner(new FrameLayout(activity));
        idle();
        AdManager.admobFbLoadType = AdManager.admobUnityLoadType = AdManager.admobStartappLoadType = AdManager.admobAppnextLoadType = 2;
        AdManager.vungleLoadType = 2;
        manager.loadAllInterstitials(activity, layout);
        idle();
        // With no fill, every retry walk is expected to end past its last id, leaving each current
        // id empty.
        assertEquals("", manager.admobFbInterstitialId + manager.admobUnityInterstitialId
                + manager.admobStartappInterstitialId + manager.admobAppnextInterstitialId + manager.vungleInterstitialId);
        // IronSource not ready reloads its own id.
        manager.showInterstitial(activity, layout, () -> { }, "IronSource", 0);
        // Not ready, IronSource is expected to pick up an id from its own config list again.
        assertTrue(manager.ironInterstitialId.startsWith("IronSource-Interstitial"));
    }

    @Test
    public void moreAppsListsStopAtAMalformedEntry() {
        // org.json accepts unquoted keys and values, so this entry parses as a full app.
        String app = "{app_id:1,app_name:Cards,app_packageName:com.example.cards,app_logo:logo,app_status:1}";
        activity.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit()
                .putString("MORE_APP_EXIT", "[" + app + "," + app + "]")
                .putString("MORE_APP_SPLASH", "[" + app + ",{app_id:2}]").commit();
        List<AppItem> exit = manager.getMoreAppsOnExit();
        assertEquals(2, exit.size());
        assertEquals("com.example.cards", exit.get(1).packageName);
        // The splash list keeps only the first entry, because the incomplete second one ends the
        // parse.
        assertEquals(1, manager.getMoreAppsOnSplash().size());
    }
}
