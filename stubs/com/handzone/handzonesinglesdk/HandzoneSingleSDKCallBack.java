package com.handzone.handzonesinglesdk;

/** Stand-in for the Handzone single SDK's callback: the results that the SDK hands back to the game. */
public interface HandzoneSingleSDKCallBack {

    void onOpenAd();

    void onCloseAd();

    void onRewardVideoSuccess();

    void onInAppQuerySuccess(String skuId);

    void onPaySuccess(String skuId);

    void onPayFail(String skuId);
}
