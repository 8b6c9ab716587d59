// Stand-in for the ad SDK.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandIn;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandIn.load(placementId, () -> listener.onRewardedVideoAdLoaded(), e -> listener.onRewardedVideoAdFailed(e));
    }

    /**
     * Adds a green view to the content that closes on tap, and never calls onReward or the play
     * callbacks.
     */
    public void show(Activity activity) {
        StandIn.show(activity.findViewById(android.R.id.content), 0xFF00A000,
                () -> listener.onRewardedVideoAdClosed(new ATAdInfo()));
    }
}
