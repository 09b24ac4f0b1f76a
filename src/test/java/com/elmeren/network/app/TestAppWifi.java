/*
 * Replaces the app class in Robolectric tests so that each test starts from cleared statics and
 * with a battery broadcast already sent.
 */
package com.elmeren.network.app;

import android.content.Intent;
import android.os.BatteryManager;

import com.elmeren.network.TestState;

/**
 * Robolectric runs this in place of AppWifi (it looks for "Test" + the app's class name). Each
 * test's app starts as a new process would: the statics that outlive Robolectric's Application
 * are cleared first. A device's system always holds a sticky ACTION_BATTERY_CHANGED broadcast,
 * which ReportParams.isCharging reads for every report; Robolectric has none, so it is sent.
 */
public class TestAppWifi extends AppWifi {
    @Override
    public void onCreate() {
        try {
            TestState.reset();
        } catch (Exception e) {
            // The reset's checked exception is rethrown unchecked, so a failed reset fails app
            // start instead of being ignored.
            throw new IllegalStateException(e);
        }
        sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        // Called last so that the app's start-up already sees the reset state and the sticky
        // broadcast.
        super.onCreate();
    }
}
