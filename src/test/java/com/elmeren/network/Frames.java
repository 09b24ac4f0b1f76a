/*
 * Test helper for advancing time with frames paused.
 */
package com.elmeren.network;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

/** Moves the main looper's clock in 100 ms steps: a paused choreographer gives one frame a step. */
public final class Frames {
    public static void runFor(long ms) {
        // Rounds up to whole steps: 150 ms runs two steps, 200 ms, and zero runs none.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
