/*
 * Robolectric tests of the network test screen, NetWorkAnimActivity: a ping thread and a sampling
 * thread run in real time while its rotate animator turns once per 1500 ms of frames, and after
 * the turns it starts NetWorkDataActivity with speed and ping extras and finishes. The tests pause
 * the choreographer, restore the animator's endless repeat and move the clock with runFor.
 */
package com.elmeren.network.activity.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.elmeren.network.Frames.runFor;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;

import com.elmeren.network.FailingAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Collections;

import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (its instrumentation differs): the Wi-Fi page's speed threads that other
// tests' main screens leave running would otherwise share TrafficStatsHelper's counters.
@Config(instrumentedPackages = "com.elmeren.network.activity.network")
public class NetworkTestFlowTest {

    @Test
    public void testReachesResultsPageWithItsFigures() throws Exception {
        // Frames come only when the test moves the clock.
        ShadowChoreographer.setPaused(true);
        ActivityController<NetWorkAnimActivity> controller = Robolectric.buildActivity(NetWorkAnimActivity.class,
                new Intent().putExtra("source", "0")).setup();
        NetWorkAnimActivity test = controller.get();
        // Robolectric turns an infinite repeat into one; give the indicator its endless turns back.
        ReflectionHelpers.setField(test.rotateAnimator, "mRepeatCount", ValueAnimator.INFINITE);
        // Received bytes keep growing while the test samples them.
        Thread traffic = new Thread(() -> {
            // Fakes download traffic: the total rises by 20,000 bytes every 50 ms of real time,
            // about 400,000 bytes a second, until interrupted.
            for (int total = 0; !Thread.interrupted(); total += 20_000) {
                ShadowTrafficStats.setTotalRxBytes(total);
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        traffic.start();
        // A real-time wait, not looper time: the ping and sampling threads run against the rising
        // total meanwhile.
        Thread.sleep(2500);
        // Joined so pingAvg and pingMin no longer change before they are checked.
        test.pingThread.join();

        // Five turns of 1500 ms stop the sampling; the sixth opens the results page.
        runFor(8000);
        // After eight seconds of frames, past five turns at 7500 ms, the sampling has been
        // stopped.
        assertTrue(test.stopped);
        // Once the sampling thread has ended, speedSamples is fixed and the traffic thread can
        // stop.
        test.sampleThread.join();
        traffic.interrupt();
        // 1500 ms more, 9500 ms in all, brings the sixth turn.
        runFor(1500);

        Intent data = shadowOf(test).getNextStartedActivity();
        long speed = Collections.max(test.speedSamples);
        assertTrue(speed > 0);
        assertNotEquals(9999, test.pingAvg);
        // The extras carry the largest sample and the average ping, and pingMdev is their
        // difference from the minimum: an average of 12 ms over a minimum of 9 ms gives 3.
        assertEquals(speed, data.getLongExtra("speed", -1));
        assertEquals(test.pingAvg, data.getIntExtra("ping", -1));
        assertEquals(test.pingAvg - test.pingMin, data.getIntExtra("pingMdev", -1));
        assertTrue(test.isFinishing());
        controller.pause();
        // After the pause no speed file is left in the app's files directory.
        assertFalse(new File(test.getFilesDir(), "speed").exists());

        // The results page is built from the very intent the test screen started, so its text
        // comes from those extras.
        NetWorkDataActivity result = Robolectric.buildActivity(NetWorkDataActivity.class, data).setup().get();
        assertEquals("Jitter: " + (test.pingAvg - test.pingMin) + " ms", result.binding.textJitter.getText().toString());
        assertEquals("ping: " + test.pingAvg + " ms", result.binding.textPing.getText().toString());
        assertEquals("Down Load:" + AppUtils.formatSpeed(speed), result.binding.textDown.getText().toString());
    }

    @Test
    public void testPausedMidwayGoesOnToResultsPageThoughItsInterstitialFailsToShow() {
        FailingAd.cache("mKeyInterNet");
        ShadowChoreographer.setPaused(true);
        ActivityController<NetWorkAnimActivity> controller = Robolectric.buildActivity(NetWorkAnimActivity.class,
                new Intent().putExtra("source", "0")).setup();
        ReflectionHelpers.setField(controller.get().rotateAnimator, "mRepeatCount", ValueAnimator.INFINITE);
        // Paused at 3000 ms, then 9000 ms more, 12,000 ms in all, which is past six turns.
        runFor(3000);
        controller.pause().resume();
        // The endless repeat is set again after the resume, on the animator the activity then
        // holds, before more frames run.
        ReflectionHelpers.setField(controller.get().rotateAnimator, "mRepeatCount", ValueAnimator.INFINITE);
        runFor(9000);

        assertEquals(NetWorkDataActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void testLeftBeforeItsFifthTurnStopsSampling() throws Exception {
        ActivityController<NetWorkAnimActivity> controller = Robolectric.buildActivity(NetWorkAnimActivity.class,
                new Intent().putExtra("source", "0")).setup();
        // The screen is left before any frame runs, so before its fifth turn.
        controller.pause().stop().destroy();

        // join waits at most three real seconds, and the thread must have ended within them.
        controller.get().sampleThread.join(3000);
        assertFalse(controller.get().sampleThread.isAlive());
    }
}
