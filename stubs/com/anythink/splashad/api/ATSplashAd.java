// Stand-in for the ad SDK.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandIn;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        // isTimeout is always false, and onAdLoadTimeout is never called here.
        StandIn.load(placementId, () -> listener.onAdLoaded(false), listener::onNoAdError);
    }

    public void show(Activity activity, ViewGroup container) {
        StandIn.show(container, 0xFF0000FF, () -> listener.onAdDismiss(new ATAdInfo(), new ATSplashAdExtraInfo()));
    }
}
