package com.xiaomi.ad.mediation.rewardvideoad;

/** Stand-in for the ad-mediation SDK's reward record; the app reads nothing from it. */
public class MMAdReward {
}
