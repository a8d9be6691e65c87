package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.util.Log;

/** Stand-in for the ad-mediation SDK's entry point: keeps the app's settings and logs them. */
public class MiMoNewSdk {

    private static String appId;
    private static String appName;
    private static MIMOAdSdkConfig config;

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config) {
        MiMoNewSdk.appId = appId;
        MiMoNewSdk.appName = appName;
        MiMoNewSdk.config = config;
        Log.i("MiMoNewSdk", "init " + appId + " " + appName + " debug=" + config.debug + " staging=" + config.staging);
    }
}
