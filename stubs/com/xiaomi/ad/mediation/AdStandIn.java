package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Part of the stand-in for the ad-mediation SDK, which cannot be had here: an ad loads only with
 * an active network, and a loaded ad shows as a solid block with the word "Ad".
 */
public final class AdStandIn {

    private AdStandIn() {
    }

    /** The load error with no active network, else null. */
    public static MMAdError offline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        return network != null && network.isConnected() ? null : new MMAdError(-1, "no active network");
    }

    public static TextView block(Context context) {
        TextView block = new TextView(context);
        block.setText("Ad");
        block.setGravity(Gravity.CENTER);
        block.setTextColor(Color.WHITE);
        block.setBackgroundColor(Color.rgb(30, 60, 140));
        block.setPadding(40, 20, 40, 20);
        return block;
    }

    /** Shows a full-screen ad as a dialog holding the block; closing it calls onClosed. */
    public static void dialog(Activity activity, DialogInterface.OnDismissListener onClosed) {
        TextView block = block(activity);
        block.setMinHeight(600);
        new AlertDialog.Builder(activity)
                .setView(block)
                .setPositiveButton("Close", null)
                .setOnDismissListener(onClosed)
                .show();
    }
}
