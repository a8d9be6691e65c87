package com.xiaomi.ad.mediation.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.AdStandIn;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stand-in for the ad-mediation SDK's banner: shows the placeholder block in the config's banner
 * container; a click on it closes the banner. A destroyed banner loads no more.
 */
public class MMAdBanner {

    public interface BannerAdInteractionListener {
        void onAdLoad();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }

    private final Context context;
    private boolean destroyed;

    public MMAdBanner(Context context, String tagId) {
        this.context = context;
    }

    public void onCreate() {
    }

    public void destroy() {
        destroyed = true;
    }

    /**
     * Loads and shows before returning, making no request and never using the tag id the
     * constructor drops, whereas the real SDK fetches the banner over the network.
     */
    public void loadAndShow(final MMAdConfig config, final BannerAdInteractionListener listener) {
        MMAdError error = destroyed ? new MMAdError(-1, "banner destroyed") : AdStandIn.offline(context);
        if (error != null) {
            listener.onError(error);
            return;
        }
        listener.onAdLoad();
        final View block = AdStandIn.block(config.activity);
        block.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked();
                config.bannerContainer.removeView(block);
                listener.onAdDismissed();
            }
        });
        config.bannerContainer.addView(block, new ViewGroup.LayoutParams(config.viewWidth, config.viewHeight));
        listener.onAdShow();
    }
}
