/*
 * Robolectric tests that drive the HandZoneSingleSdkUnity activity the way Unity would, then check
 * what reached the SDK and what reached Unity by reading back Android log lines under the tags
 * "HandzoneSingleSDK" and "Unity". Most tests first go through started(), which calls initSdk and
 * throws away its log, so only the call under test is compared. log() clears the whole ShadowLog
 * after each read, so a second read sees only lines logged after the first. HandzoneSingleSDK.paid
 * is static and shared by every test, so the one test that sets it puts it back in a finally
 * block.
 */
package com.hz.Android.StreetBasket308.handzone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.handzone.handzonesinglesdk.HandzoneSingleSDK;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HandZoneSingleSdkUnityTest {

    private static final String PACKAGE = "com.hz.Android.StreetBasket308";
    private static final String STORE = "https://play.google.com/store/apps/";

    /**
     * JUnit makes a new test instance for every test method, so each test gets a fresh activity
     * that has already been created, started and resumed.
     */
    private final HandZoneSingleSdkUnity bridge = Robolectric.setupActivity(HandZoneSingleSdkUnity.class);

    /** What was logged under the tag (the SDK stand-in's requests, or what reached Unity) since the last read. */
    private static String log(String tag) {
        String log = ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
        // This clears every tag, not only the one just read, so reading "HandzoneSingleSDK" also
        // throws away any "Unity" lines that have not been read yet.
        ShadowLog.clear();
        return log;
    }

    private HandZoneSingleSdkUnity started() {
        bridge.initSdk();
        // This drops the initSdk line so that the caller's assertions start from an empty log.
        log("HandzoneSingleSDK");
        return bridge;
    }

    @Test
    public void launcherIsTheBridgeAndInitSdkHandsOnConfig() {
        // The package manager answers from the manifest, so this test fails unless the manifest
        // makes the bridge the launcher activity.
        String launcher = bridge.getPackageManager().getLaunchIntentForPackage(PACKAGE).getComponent().getClassName();
        assertEquals(HandZoneSingleSdkUnity.class.getName(), launcher);
        bridge.initSdk();
        // The expected line shows that initSdk passes on 10 SKUs, uses the package name as the
        // rating id and passes the umeng key as shown.
        assertEquals("initSdk: 10 skus, rate id " + PACKAGE + ", umeng key YOUR_UMENG_APP_KEY", log("HandzoneSingleSDK"));
    }

    @Test
    public void interstitialIsShownAtPosition() {
        started().showInterstitial(4);
        assertEquals("interstitial at position 4", log("HandzoneSingleSDK"));
    }

    @Test
    public void rewardVideoSendsSuccessToUnity() {
        started().showRewardVideo();
        assertEquals("Sdk.SdkCallVideoSuccess()", log("Unity"));
    }

    @Test
    public void unpaidPurchaseFailsAndSendsNothing() {
        started().payGoods(2);
        // Key 2 is expected to map to the SKU ending in ".2", and an unpaid purchase ends in the
        // SDK's onPayFail.
        String sku = "com.hz.android.streetbasket308.iap.2";
        assertEquals("购买物品:" + sku + "\npay " + sku + ": unpaid", log("HandzoneSingleSDK"));
        assertEquals("", log("Unity"));
    }

    @Test
    public void paidKeysComeBackAsTheSameKey() {
        started();
        HandzoneSingleSDK.paid = true;
        try {
            // Key 7 is left out because it has no SKU (see the next test). Each other key must go
            // out as a SKU and come back through onPaySuccess as the same number.
            for (int key : new int[] {2, 3, 4, 5, 6, 8, 9, 10, 11, 12}) {
                bridge.payGoods(key);
                assertEquals("Sdk.SdkCallPaySuccess(" + key + ")", log("Unity"));
            }
        } finally {
            HandzoneSingleSDK.paid = false;
        }
    }

    @Test
    public void unknownKeyPassesNullAndUnknownSkuReportsZero() {
        started().payGoods(7);
        // An unmapped key still reaches the SDK, as a null SKU.
        assertEquals("购买物品:null\npay null: unpaid", log("HandzoneSingleSDK"));
        bridge.onPaySuccess("other");
        // A SKU the bridge does not know is reported to Unity as key 0.
        assertEquals("Sdk.SdkCallPaySuccess(0)", log("Unity"));
    }

    @Test
    public void purchaseAndRankDoNothingBeforeInitSdk() {
        bridge.payGoods(2);
        bridge.openRank();
        bridge.submitScoreToRank(1, 5);
        // Before initSdk, none of these calls may log anything under the SDK's tag.
        assertEquals("", log("HandzoneSingleSDK"));
    }

    @Test
    public void bannerMovesOnlyForTopAndBottom() {
        started().showBanner();
        bridge.setBannerAlignType(3);
        bridge.setBannerAlignType(1);
        bridge.setBannerAlignType(0);
        bridge.hideBanner();
        // Trace: showBanner starts at the top, align 3 moves it to the bottom, align 1 moves it
        // back to the top, align 0 logs nothing, and hide keeps the top position.
        assertEquals("banner shown at the top\nbanner shown at the bottom\nbanner shown at the top\nbanner hidden at the top",
                log("HandzoneSingleSDK"));
    }

    @Test
    public void rankKeyOneIsTheFirstLeaderboard() {
        started().submitScoreToRank(1, 50);
        bridge.openRank();
        // Rank key 1 selects the first leaderboard id, and the best score shown is the highest one
        // submitted there.
        assertEquals("score 50 submitted to YOUR_LEADERBOARD_ID\nleaderboard YOUR_LEADERBOARD_ID, best 50",
                log("HandzoneSingleSDK"));
    }

    @Test
    public void moreGamesOpensTheDeveloperPage() {
        started().openMoreGames();
        // getNextStartedActivity takes the intent that the SDK started for the developer page off
        // the queue.
        assertEquals(STORE + "dev?id=YOUR_GOOGLE_DEVELOPER_ID", shadowOf(bridge).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateOpensThisGamesPage() {
        // openReteGame is the bridge's own spelling of the method name.
        started().openReteGame();
        assertEquals(STORE + "details?id=" + PACKAGE, shadowOf(bridge).getNextStartedActivity().getDataString());
    }

    @Test
    public void toastShowsTheMessage() {
        started().showToastMsg("hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activityResultReachesSdk() {
        // This runs without started(): the result must reach the SDK even before initSdk.
        // Activity.RESULT_OK is -1.
        bridge.onActivityResult(7, Activity.RESULT_OK, null);
        assertEquals("activity result: request 7, result -1, data null", log("HandzoneSingleSDK"));
    }
}
