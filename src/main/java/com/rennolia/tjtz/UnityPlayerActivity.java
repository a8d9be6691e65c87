/*
 * Fills the screen with the Unity player and, in each onCreate, makes this activity OtherSdk's
 * mActivity and replaces the static mMainHandler, which stays null until the first onCreate. The
 * handler drops every code but 777 and casts msg.obj to String, so a 777 message must carry a
 * String or null.
 */
package com.rennolia.tjtz;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.unity3d.player.UnityPlayer;

/**
 * Launcher activity: shows the Unity player and hands the SDK results that OtherSdk posts to
 * mMainHandler (message 777) on to the game.
 */
public class UnityPlayerActivity extends Activity implements ExActivityListener {

    public static Handler mMainHandler;
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        OtherSdk.getInstance().mActivity = this;
        mMainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 777) {
                    sendToUnity((String) msg.obj);
                }
            }
        };
    }

    @Override
    public void sendToUnity(String msg) {
        // Goes to the GameObject SdkManager, method OnSdkMessage; the test stub only logs it under
        // the tag Unity.
        UnityPlayer.UnitySendMessage("SdkManager", "OnSdkMessage", msg);
    }
}
