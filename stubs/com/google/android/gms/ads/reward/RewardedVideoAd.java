// Stand-in for the ads SDK's RewardedVideoAd (an ad service is not rebuilt here): a load
// completes at once, and showing the video uses it up.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private boolean loaded;

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
    }

    public void show() {
        loaded = false;
    }
}
