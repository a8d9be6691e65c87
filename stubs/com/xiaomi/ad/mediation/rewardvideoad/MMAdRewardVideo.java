package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.AdStandIn;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/** Stand-in for the ad-mediation SDK's rewarded video loader. */
public class MMAdRewardVideo {

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }

    private final Context context;

    public MMAdRewardVideo(Context context, String tagId) {
        this.context = context;
    }

    public void onCreate() {
    }

    /**
     * Answers before returning with no request, unlike the real loader, which fetches the video
     * first.
     */
    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        MMAdError error = AdStandIn.offline(context);
        if (error != null) {
            listener.onRewardVideoAdLoadError(error);
        } else {
            listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
        }
    }
}
