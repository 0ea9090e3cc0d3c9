/*
 * UnitySendMessage only logs gameObject.method(message) under the tag "Unity", unlike Unity's
 * player, which delivers the message to that method on the named GameObject.
 */
package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for Unity's player: the engine is not rebuilt here. It logs each message that would
 * reach the game, under the tag "Unity".
 */
public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
