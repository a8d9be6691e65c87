package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.content.DialogInterface;

import com.xiaomi.ad.mediation.AdStandIn;

/** Stand-in for the ad-mediation SDK's loaded interstitial: shows the placeholder dialog. */
public class MMFullScreenInterstitialAd {

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd ad);

        void onAdClicked(MMFullScreenInterstitialAd ad);

        void onAdVideoComplete(MMFullScreenInterstitialAd ad);

        void onAdClosed(MMFullScreenInterstitialAd ad);

        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);
    }

    private FullScreenInterstitialAdInteractionListener listener;

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Only shown and closed are ever reported here; the real ad also reports clicks, video
     * completion, skips and render failures.
     */
    public void showAd(Activity activity) {
        AdStandIn.dialog(activity, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onAdClosed(MMFullScreenInterstitialAd.this);
            }
        });
        listener.onAdShown(this);
    }
}
