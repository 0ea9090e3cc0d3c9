/*
 * Bridges a Unity game to HandzoneSingleSDK. Unity calls the public methods for ads, purchases,
 * leaderboards, rating and toasts, and each one forwards to the SDK singleton. SDK success
 * callbacks for reward videos and purchases are relayed back to a Unity GameObject named "Sdk"
 * through UnitySendMessage. initSdk must run first, because it builds initConfig from
 * HandZoneSingleSdkConfig. Until then, payGoods, openRank, submitScoreToRank and onPaySuccess
 * return without acting. Purchases translate Unity item numbers into positions in the SKU array on
 * the way out and back again on success.
 */
package com.hz.Android.StreetBasket308.handzone;

import android.app.Activity;
import android.content.Intent;

import com.handzone.handzonesinglesdk.HandzoneSingleSDK;
import com.handzone.handzonesinglesdk.HandzoneSingleSDKCallBack;
import com.handzone.handzonesinglesdk.model.HandzoneSingleSdkInitConfig;
import com.handzone.handzonesinglesdk.utils.LogUtils;
import com.unity3d.player.UnityPlayer;

public class HandZoneSingleSdkUnity extends Activity implements HandzoneSingleSDKCallBack {


    //指定你要初始化哪些广告
    private HandzoneSingleSdkInitConfig initConfig;

    private Activity mActivity;

    /**
     * Copies every HandZoneSingleSdkConfig value into a fresh initConfig and adds this app's
     * package name for rating. It then starts the SDK with that config and registers this activity
     * as the SDK's callback receiver.
     */
    public void initSdk(){
        mActivity = this;

        initConfig = new HandzoneSingleSdkInitConfig();
        //1.初始化广告  在HandZoneSingleSdkConfig配置好广告ID，在此处配置好SDK内哪些功能是打开的
        initConfig.openRewardVideo = HandZoneSingleSdkConfig.OPEN_REWARD_VIDEO;
        initConfig.openBanner = HandZoneSingleSdkConfig.OPEN_BANNER;
        initConfig.openRank = HandZoneSingleSdkConfig.OPEN_RANK;

        initConfig.ad_random = HandZoneSingleSdkConfig.AD_RANDOM;
        initConfig.admob_appId = HandZoneSingleSdkConfig.ADMOB_APP_ID;
        initConfig.admob_bannerId = HandZoneSingleSdkConfig.ADMOB_BANNER_ID;
        initConfig.admob_interstitialId = HandZoneSingleSdkConfig.ADMOB_INTERSTITIAL_ID;
        initConfig.admob_rewardVideoId = HandZoneSingleSdkConfig.ADMOB_REWARD_VIDEO_ID;

        //2.初始化google 内购  在HandZoneSingleSdkConfig配置好内购配置，在此处初始化时传递进去
        initConfig.inAppSKUS = HandZoneSingleSdkConfig.GOOGLE_APP_SKUS;

        //3.初始化google 更多游戏 在HandZoneSingleSdkConfig配置好开发者账号，在对应初始化的时候传递进去
        initConfig.google_moregame_dev_id = HandZoneSingleSdkConfig.GOOGLE_MORE_DEV_ID;
        //4.初始化评分  传递包名
        initConfig.google_rate_app_id = getPackageName();

        initConfig.google_leaderboard_ids = HandZoneSingleSdkConfig.GOOGLE_LEADERBOARD_IDS;

        //5.初始化统计   在HandZoneSingleSdkConfig配置好对应的友盟appkey
        initConfig.umeng_appKey = HandZoneSingleSdkConfig.UMENG_APP_KEY;

        HandzoneSingleSDK.getInstance().initSdk(this,initConfig);
        HandzoneSingleSDK.getInstance().registerCallback(this);//注册回调
    }

    public void showInterstitial(int position){
        HandzoneSingleSDK.getInstance().showInterstitial(position);
    }

    public void showRewardVideo(){
        HandzoneSingleSDK.getInstance().showRewardVideo();
    }

    /**
     * Translates a Unity item number to an SKU. Numbers 2–6 map to positions 0–4 and 8–12 to
     * positions 5–9, so payGoods(10) buys inAppSKUS[7], "…iap.10".
     */
    public void payGoods(int index){
        if (initConfig == null){
            return;
        }
        //商品编号为unity定义，映射到后台配置的skuId
        String skuId = null;
        switch (index){
            case 2:
                skuId = initConfig.inAppSKUS[0];
                break;
            case 3:
                skuId = initConfig.inAppSKUS[1];
                break;

            case 4:
                skuId = initConfig.inAppSKUS[2];
                break;
            case 5:
                skuId = initConfig.inAppSKUS[3];
                break;
            case 6:
                skuId = initConfig.inAppSKUS[4];
                break;
            case 8:
                skuId = initConfig.inAppSKUS[5];
                break;
            case 9:
                skuId = initConfig.inAppSKUS[6];
                break;
            case 10:
                skuId = initConfig.inAppSKUS[7];
                break;
            case 11:
                skuId = initConfig.inAppSKUS[8];
                break;
            case 12:
                skuId = initConfig.inAppSKUS[9];
                break;
        }
        LogUtils.i("购买物品:" + skuId);
        HandzoneSingleSDK.getInstance().payPayment(skuId);
    }

    public void showBanner(){
        HandzoneSingleSDK.getInstance().showBanner();
    }

    public void hideBanner(){
        HandzoneSingleSDK.getInstance().hideBanner();
    }

    /**
     * Only 0 (top) and 3 (bottom) change the banner side; any other value leaves the banner where
     * it is.
     */
    public void setBannerAlignType(int alignType){
        if (alignType == 0) { //top
            HandzoneSingleSDK.getInstance().setBannerPos(false);
        } else if (alignType == 3){//bot
            HandzoneSingleSDK.getInstance().setBannerPos(true);
        }
    }

    /**
     * Shows only the first configured leaderboard; the other ids are reached only through
     * submitScoreToRank.
     */
    public void openRank(){
        if (initConfig == null){
            return;
        }
        //这里是0，对应第一个排行榜id
        String leaderboardId = initConfig.google_leaderboard_ids[0];
        HandzoneSingleSDK.getInstance().showLeaderboards(leaderboardId);
    }

    public void submitScoreToRank(int key,int score){
        if (initConfig == null){
            return;
        }
        //key从1开始，对应排行榜id索引key - 1
        String leaderboardId = initConfig.google_leaderboard_ids[key - 1];
        HandzoneSingleSDK.getInstance().submitScore(leaderboardId,score);
    }

    public void openMoreGames(){
        HandzoneSingleSDK.getInstance().openMoreGame();
    }

    public void openReteGame(){
        HandzoneSingleSDK.getInstance().openRateGame();
    }

    public void showToastMsg(String msg){
        HandzoneSingleSDK.getInstance().showToastMsg(msg);
    }

    /**
     * Runs the default handling first, then also passes every result to the SDK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HandzoneSingleSDK.getInstance().onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onOpenAd() {

    }

    @Override
    public void onCloseAd() {

    }

    @Override
    public void onRewardVideoSuccess() {
        // Notifies the Unity GameObject named "Sdk" by calling its SdkCallVideoSuccess method with
        // an empty argument.
        UnityPlayer.UnitySendMessage("Sdk", "SdkCallVideoSuccess", "");
    }

    @Override
    public void onInAppQuerySuccess(String skuId) {

    }

    /**
     * Reverses the payGoods mapping, so Unity receives its own item number rather than the SKU
     * string.
     */
    @Override
    public void onPaySuccess(String skuId) {

        if (initConfig == null){
            return;
        }
        //注意，商品编号为unity定义

        int skuIndex = 0;
        // Searches linearly for the SKU's position. If the SKU is absent, the loop runs to the end
        // and leaves skuIndex at 10.
        for(String sku:initConfig.inAppSKUS){
            if(sku.equals(skuId)){
                break;
            }
            skuIndex++;
        }
        int skuKey = 0;
        // For example, position 6 ("…iap.9") gives 9. An index of 10 matches no case, so skuKey
        // stays 0 and Unity is sent "0".
        switch (skuIndex){
            case 0:
                skuKey = 2;
                break;
            case 1:
                skuKey = 3;
                break;
            case 2:
                skuKey = 4;
                break;
            case 3:
                skuKey = 5;
                break;
            case 4:
                skuKey = 6;
                break;
            case 5:
                skuKey = 8;
                break;
            case 6:
                skuKey = 9;
                break;
            case 7:
                skuKey = 10;
                break;
            case 8:
                skuKey = 11;
                break;
            case 9:
                skuKey = 12;
                break;
        }

        // Sends the item number as a decimal string to the SdkCallPaySuccess method of the "Sdk"
        // GameObject.
        UnityPlayer.UnitySendMessage("Sdk", "SdkCallPaySuccess", String.valueOf(skuKey));
    }

    @Override
    public void onPayFail(String skuId) {

    }
}
