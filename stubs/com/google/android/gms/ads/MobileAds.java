// Stand-in for the ads SDK's MobileAds (an ad service is not rebuilt here): no network, and one
// rewarded video ad for the whole app.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private static final RewardedVideoAd rewardedVideoAd = new RewardedVideoAd();

    public static void initialize(Context context, String applicationId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return rewardedVideoAd;
    }
}
