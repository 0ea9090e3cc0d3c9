package com.handzone.handzonesinglesdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.handzone.handzonesinglesdk.model.HandzoneSingleSdkInitConfig;
import com.handzone.handzonesinglesdk.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Handzone single SDK, which is not to be had here. Its ads, billing, leaderboards
 * and analytics are services that are not rebuilt: it logs what it is asked and calls the game back
 * as they would. Billing answers unpaid unless a test sets {@link #paid}. Toasts and store pages are
 * real Android work.
 */
public class HandzoneSingleSDK {

    private static final HandzoneSingleSDK instance = new HandzoneSingleSDK();

    /** Billing's one switch: only tests set it to paid. */
    public static boolean paid;

    private Activity activity;
    private HandzoneSingleSdkInitConfig config;
    private HandzoneSingleSDKCallBack callBack;
    private boolean bannerShown;
    private boolean bannerBottom;
    private final Map<String, Integer> bestScores = new HashMap<>();

    public static HandzoneSingleSDK getInstance() {
        return instance;
    }

    public void initSdk(Activity activity, HandzoneSingleSdkInitConfig config) {
        this.activity = activity;
        this.config = config;
        LogUtils.i("initSdk: " + config.inAppSKUS.length + " skus, rate id " + config.google_rate_app_id
                + ", umeng key " + config.umeng_appKey);
    }

    public void registerCallback(HandzoneSingleSDKCallBack callBack) {
        this.callBack = callBack;
    }

    public void showInterstitial(int position) {
        LogUtils.i("interstitial at position " + position);
        callBack.onOpenAd();
        callBack.onCloseAd();
    }

    public void showRewardVideo() {
        LogUtils.i("reward video, open: " + config.openRewardVideo);
        if (config.openRewardVideo) {
            callBack.onOpenAd();
            callBack.onRewardVideoSuccess();
            callBack.onCloseAd();
        }
    }

    public void payPayment(String skuId) {
        LogUtils.i("pay " + skuId + (paid ? ": paid" : ": unpaid"));
        if (paid) {
            callBack.onPaySuccess(skuId);
        } else {
            callBack.onPayFail(skuId);
        }
    }

    public void showBanner() {
        bannerShown = true;
        logBanner();
    }

    public void hideBanner() {
        bannerShown = false;
        logBanner();
    }

    public void setBannerPos(boolean bottom) {
        bannerBottom = bottom;
        logBanner();
    }

    private void logBanner() {
        LogUtils.i("banner " + (bannerShown ? "shown" : "hidden") + " at the " + (bannerBottom ? "bottom" : "top"));
    }

    public void submitScore(String leaderboardId, int score) {
        bestScores.merge(leaderboardId, score, Math::max);
        LogUtils.i("score " + score + " submitted to " + leaderboardId);
    }

    public void showLeaderboards(String leaderboardId) {
        LogUtils.i("leaderboard " + leaderboardId + ", best " + bestScores.get(leaderboardId));
    }

    public void openMoreGame() {
        openStore("dev?id=" + config.google_moregame_dev_id);
    }

    public void openRateGame() {
        openStore("details?id=" + config.google_rate_app_id);
    }

    private void openStore(String page) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + page)));
    }

    public void showToastMsg(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtils.i("activity result: request " + requestCode + ", result " + resultCode + ", data " + data);
    }
}
