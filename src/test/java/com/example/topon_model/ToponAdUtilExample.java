/*
 * Runs the ad helper end to end under Robolectric and prints each result instead of asserting it.
 * It shows a splash ad in a container and taps it, then starts a reward video with a load
 * callback, taps it closed and prints whatever the content view holds afterwards.
 */
package com.example.topon_model;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ToponAdUtilExample {
    @Test
    public void run() {
        Utils.init(RuntimeEnvironment.getApplication());
        ToponAdUtil util = new ToponAdUtil();
        util.initTopon(RuntimeEnvironment.getApplication());

        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(splash);
        splash.setContentView(container);
        util.startSplash(splash, container);
        // Stub loads post to the main looper, so no ad view exists until this drains it.
        ShadowLooper.idleMainLooper();
        System.out.println("splash ad in the container: " + container.getChildAt(0));
        container.getChildAt(0).performClick();
        System.out.println("tapped, splash activity finishing: " + splash.isFinishing());

        // startJiLiAd is given no activity, yet its ad lands in this activity's content view,
        // which is kept here to inspect it.
        ViewGroup content = Robolectric.buildActivity(Activity.class).setup().get().findViewById(android.R.id.content);
        util.onListener(() -> System.out.println("onLoad ran")).startJiLiAd();
        ShadowLooper.idleMainLooper();
        System.out.println("reward video: " + content.getChildAt(0));
        content.getChildAt(0).performClick();
        // The second idle runs whatever the close posted, so the next print sees any ad shown
        // after it.
        ShadowLooper.idleMainLooper();
        System.out.println("closed, interstitial: " + content.getChildAt(0));
    }
}
