/*
 * Robolectric tests of the start path from splash to main screen: two drive StartActivity with
 * frames paused and read the application's queue of started activities, and one expects the
 * activity AppLauncher.run leaves in front to be MainActivity on its page 0.
 */
package com.elmeren.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.elmeren.network.Frames.runFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elmeren.network.activity.MainActivity;
import com.elmeren.network.activity.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherReachesWifiPageOfMain() throws Exception {
        Activity front = AppLauncher.run(Duration.ofSeconds(20), false);

        assertTrue(front instanceof MainActivity);
        assertEquals(0, ((MainActivity) front).binding.viewPager.getCurrentItem());
    }

    /**
     * Drains the whole started-activity queue, so a second call sees only starts made after the
     * first; it is true if any drained intent named MainActivity.
     */
    private static boolean mainOpened() {
        boolean main = false;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            main |= MainActivity.class.getName().equals(i.getComponent().getClassName());
        }
        return main;
    }

    @Test
    public void splashWithNoOpenAdConfiguredEndsInThreeSeconds() {
        // Paused, the choreographer gives frames only as runFor moves the clock, here 35 steps of
        // 100 ms for 3500 ms.
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(StartActivity.class).setup();
        runFor(3500);

        assertTrue(mainOpened());
    }

    @Test
    public void splashPausedMidwayGoesOnToMain() {
        ShadowChoreographer.setPaused(true);
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class).setup();
        runFor(1000);
        splash.pause();
        // A further second while paused must start nothing, and the check also empties the queue
        // before the resume.
        runFor(1000);
        assertFalse(mainOpened());
        splash.resume();
        // Sixteen seconds of frames after the resume, eighteen in all.
        runFor(16_000);

        assertTrue(mainOpened());
    }
}
