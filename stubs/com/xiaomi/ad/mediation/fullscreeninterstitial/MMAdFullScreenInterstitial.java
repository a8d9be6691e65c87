package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;

import com.xiaomi.ad.mediation.AdStandIn;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/** Stand-in for the ad-mediation SDK's full-screen interstitial loader. */
public class MMAdFullScreenInterstitial {

    public interface FullScreenInterstitialAdListener {
        void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);

        void onFullScreenInterstitialAdLoadError(MMAdError error);
    }

    private final Context context;

    public MMAdFullScreenInterstitial(Context context, String tagId) {
        this.context = context;
    }

    public void onCreate() {
    }

    /**
     * Answers before returning with no request, ignoring config and tag id, unlike the real
     * loader, which fetches first.
     */
    public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
        MMAdError error = AdStandIn.offline(context);
        if (error != null) {
            listener.onFullScreenInterstitialAdLoadError(error);
        } else {
            listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd());
        }
    }
}
