/*
 * Checks the ad helper against the SDK stubs under Robolectric, with the utility library and SDK
 * initialized before each test. Each test drains the main looper so stub loads report back, taps
 * the fake ad view to close it and asserts on the activity, the content view or the log. Tests
 * blank the static ToponConf placement ids to force load failures, and restoreConf puts the saved
 * ids back after each test because every test shares those fields.
 */
package com.example.topon_model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;
import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ToponAdUtilTest {
    private final ToponAdUtil util = new ToponAdUtil();
    /**
     * Taken when the test instance is built, before any test blanks an id.
     */
    private final String[] conf = {ToponConf.kaiPingAd, ToponConf.jiliAd, ToponConf.chaPingAd};
    private int loads;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        util.initTopon(RuntimeEnvironment.getApplication());
    }

    @After
    public void restoreConf() {
        ToponConf.kaiPingAd = conf[0];
        ToponConf.jiliAd = conf[1];
        ToponConf.chaPingAd = conf[2];
    }

    private static Activity start() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void initTopon() {
        // The stub only records what it is given, so these checks show which ToponConf values
        // initTopon passed in.
        assertEquals(ToponConf.toponAppId, ATSDK.appId);
        assertEquals(ToponConf.toponAppKey, ATSDK.appKey);
        assertEquals(ToponConf.toponUserId, ATSDK.customMap.get("userId"));
    }

    @Test
    public void startSplash() {
        Activity activity = start();
        FrameLayout container = new FrameLayout(activity);
        util.startSplash(activity, container);
        idle();
        assertFalse(activity.isFinishing());
        // The tap fires the stub dismiss callback, which must finish the activity.
        container.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());

        // A blank id makes the stub load fail, and that failure alone must finish the activity
        // with nothing shown.
        ToponConf.kaiPingAd = "";
        activity = start();
        container = new FrameLayout(activity);
        util.startSplash(activity, container);
        idle();
        assertEquals(0, container.getChildCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startJiLiAd() {
        ViewGroup content = start().findViewById(android.R.id.content);
        util.onListener(() -> loads++).startJiLiAd();
        idle();
        assertEquals(1, loads);
        // Closing the reward view removes it, so the one child left after the idle is another ad
        // the helper shows on close.
        content.getChildAt(0).performClick();
        idle();
        assertEquals(1, content.getChildCount());

        // A helper with no listener still shows its video; loads stays at 1 because this instance
        // has no callback.
        new ToponAdUtil().startJiLiAd();
        idle();
        assertEquals(2, content.getChildCount());

        // A failed load adds no view, skips onLoad and writes the only log line under TAG in this
        // whole test.
        ToponConf.jiliAd = "";
        util.startJiLiAd();
        idle();
        assertEquals(1, loads);
        assertEquals(2, content.getChildCount());
        assertEquals(1, ShadowLog.getLogsForTag(ToponAdUtil.TAG).size());
    }

    @Test
    public void startChaPingAd() {
        ViewGroup content = start().findViewById(android.R.id.content);
        util.startChaPingAd();
        // The id is blanked before any idle: the first request still shows its view, and only the
        // second fails and logs.
        ToponConf.chaPingAd = "";
        util.startChaPingAd();
        idle();
        assertEquals(1, content.getChildCount());
        assertEquals(1, ShadowLog.getLogsForTag(ToponAdUtil.TAG).size());
    }
}
