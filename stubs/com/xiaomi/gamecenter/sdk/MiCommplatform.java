package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the game-center SDK, whose sign-in service cannot be had here: init reports the
 * permissions not granted, and login and exit are plain dialogs whose buttons give the codes.
 */
public class MiCommplatform {

    private static final String TAG = "MiCommplatform";
    /** Login cancelled by the player. */
    private static final int LOGIN_CANCELLED = -12;
    /** The player chose to leave the game; any other exit code keeps it running. */
    private static final int EXIT_CONFIRMED = 10001;
    private static final int EXIT_CANCELLED = 10000;

    private static MiCommplatform instance;
    private final MiAppInfo appInfo;

    private MiCommplatform(MiAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        instance = new MiCommplatform(appInfo);
        Log.i(TAG, "Init " + appInfo);
        List<String> nonGranted = new ArrayList<>();
        try {
            String[] requested = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
            for (String permission : requested == null ? new String[0] : requested) {
                if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    nonGranted.add(permission);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Init", e);
        }
        listener.finishInitProcess(nonGranted, 0);
        listener.onMiSplashEnd();
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public void miLogin(Activity activity, final OnLoginProcessListener listener) {
        Log.i(TAG, "login dialog shown for " + appInfo);
        new AlertDialog.Builder(activity)
                .setTitle("Sign in")
                .setCancelable(false)
                .setPositiveButton("Sign in", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The uid and session id are random on each sign-in, unlike the real
                        // service, which returns the player's own account, so nothing carries over
                        // between runs.
                        String uid = String.valueOf(UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE);
                        listener.finishLoginProcess(0, new MiAccountInfo(uid, UUID.randomUUID().toString()));
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.finishLoginProcess(LOGIN_CANCELLED, null);
                    }
                })
                .show();
    }

    public void miAppExit(Activity activity, final OnExitListner listener) {
        Log.i(TAG, "exit dialog shown");
        new AlertDialog.Builder(activity)
                .setTitle("Exit the game?")
                .setCancelable(false)
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit(EXIT_CONFIRMED);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit(EXIT_CANCELLED);
                    }
                })
                .show();
    }
}
