package com.xiaomi.ad.mediation.template;

import android.content.Context;

import com.xiaomi.ad.mediation.AdStandIn;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

/** Stand-in for the ad-mediation SDK's template ad loader: one ad for the config's container. */
public class MMAdTemplate {

    public interface TemplateAdListener {
        void onTemplateAdLoaded(List<MMTemplateAd> ads);

        void onTemplateAdLoadError(MMAdError error);
    }

    private final Context context;

    public MMAdTemplate(Context context, String tagId) {
        this.context = context;
    }

    public void onCreate() {
    }

    /**
     * Answers before returning with a single ad and no request, unlike the real loader, which
     * fetches first.
     */
    public void load(MMAdConfig config, TemplateAdListener listener) {
        MMAdError error = AdStandIn.offline(context);
        if (error != null) {
            listener.onTemplateAdLoadError(error);
        } else {
            listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd(config.templateContainer)));
        }
    }
}
