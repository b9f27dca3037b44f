// Stand-in for the Unity engine's UnityPlayer: it only logs the message the game would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String obj, String method, String msg) {
        // Only logs the call; Unity's UnitySendMessage invokes the named method on the named
        // GameObject.
        Log.i("UnityPlayer", "UnitySendMessage " + obj + " " + method + " " + msg);
    }
}
