/*
 * Here showAd adds the placeholder block to its container at once, then reports loaded and shown.
 */
package com.xiaomi.ad.mediation.template;

import android.view.ViewGroup;

import com.xiaomi.ad.mediation.AdStandIn;
import com.xiaomi.ad.mediation.MMAdError;

/** Stand-in for the ad-mediation SDK's template ad: shows the placeholder block in its container. */
public class MMTemplateAd {

    public interface TemplateAdInteractionListener {
        void onAdLoaded();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFailed();
    }

    private final ViewGroup container;

    MMTemplateAd(ViewGroup container) {
        this.container = container;
    }

    public void showAd(TemplateAdInteractionListener listener) {
        container.addView(AdStandIn.block(container.getContext()));
        listener.onAdLoaded();
        listener.onAdShow();
    }
}
