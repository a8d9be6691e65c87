/*
 * At application start, initializes the game-center SDK first and then the ad SDK, once per
 * process.
 */
package com.rennolia.tjtz;

import android.app.Application;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

         OtherSdk.getInstance().Init(this);
         OtherSdk.getInstance().InitAD(this);
    }
}
