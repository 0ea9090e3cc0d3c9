package com.handzone.handzonesinglesdk.utils;

import android.util.Log;

/** Stand-in for the Handzone single SDK's logger: logs at info level under the SDK's tag. */
public class LogUtils {

    public static void i(String msg) {
        Log.i("HandzoneSingleSDK", msg);
    }
}
