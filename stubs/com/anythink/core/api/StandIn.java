// Stand-in for the ad SDK.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Consumer;

public class StandIn {
    /**
     * Fetches nothing: after one main-looper pass it fails only without init or a placement id.
     */
    public static void load(String placementId, Runnable loaded, Consumer<AdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ATSDK.appId == null || TextUtils.isEmpty(placementId)) {
                failed.accept(new AdError(ATSDK.appId == null ? "ATSDK.init not called" : "no placement id"));
            } else {
                loaded.run();
            }
        });
    }

    public static void show(ViewGroup parent, int color, Runnable closed) {
        View ad = new View(parent.getContext());
        ad.setBackgroundColor(color);
        ad.setOnClickListener(v -> {
            parent.removeView(ad);
            closed.run();
        });
        parent.addView(ad, -1, -1);
    }
}
