/*
 * Holds the static settings that HandZoneSingleSdkUnity.initSdk copies into the SDK's init config:
 * feature switches, the ad value and AdMob ids, purchase SKUs, the developer and leaderboard ids,
 * and the Umeng key. initSdk reads the fields once, so reassigning one after that call does not
 * reach the SDK.
 */
package com.hz.Android.StreetBasket308.handzone;

public class HandZoneSingleSdkConfig {

    /**
     * 总开关
     */
    public static boolean OPEN_REWARD_VIDEO = true;             //是否打开视频广告
    public static boolean OPEN_BANNER = true;                   //是否打开横幅广告
    public static boolean OPEN_RANK = true;                     //是否开启排行榜

    public static int AD_RANDOM = 80;

    /**
     * google 后台配置 字段
     */

    public static String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
    public static String ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";
    public static String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static String ADMOB_REWARD_VIDEO_ID = "YOUR_ADMOB_REWARD_VIDEO_ID";
 
    /**
     * Order matters. payGoods and onPaySuccess map Unity item numbers 2–6 and 8–12 to positions
     * 0–9, so item 8 is position 5, "…iap.8". With fewer than ten entries, payGoods throws for the
     * higher item numbers.
     */
    public static String[] GOOGLE_APP_SKUS = {"com.hz.android.streetbasket308.iap.2","com.hz.android.streetbasket308.iap.3",
            "com.hz.android.streetbasket308.iap.4","com.hz.android.streetbasket308.iap.5",
            "com.hz.android.streetbasket308.iap.6","com.hz.android.streetbasket308.iap.8",
            "com.hz.android.streetbasket308.iap.9","com.hz.android.streetbasket308.iap.10",
            "com.hz.android.streetbasket308.iap.11","com.hz.android.streetbasket308.iap.12"};      /*只配置支付相关的*/

    public static String GOOGLE_MORE_DEV_ID = "YOUR_GOOGLE_DEVELOPER_ID";                            //开发者id

    /**
     * openRank always uses the first id. submitScoreToRank uses key - 1, so with one entry only
     * key 1 is valid.
     */
    public static String[] GOOGLE_LEADERBOARD_IDS = {"YOUR_LEADERBOARD_ID"};                 //排行榜id


    /**
     * 友盟统计参数
     */
    public static String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
}
