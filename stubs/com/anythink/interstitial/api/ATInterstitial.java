// Stand-in for the ad SDK.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandIn;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandIn.load(placementId, () -> listener.onInterstitialAdLoaded(), e -> listener.onInterstitialAdLoadFail(e));
    }

    /**
     * Adds a red view to the content that closes on tap, and never fires the show or click
     * callbacks the SDK sends.
     */
    public void show(Activity activity) {
        StandIn.show(activity.findViewById(android.R.id.content), 0xFFFF0000,
                () -> listener.onInterstitialAdClose(new ATAdInfo()));
    }
}
