package com.elmeren.network.app;

import android.content.Intent;
import android.os.BatteryManager;

/**
 * Robolectric runs this in place of AppWifi (it looks for "Test" + the app's class name). A
 * device's system always holds a sticky ACTION_BATTERY_CHANGED broadcast, which
 * ReportParams.isCharging reads for every report; Robolectric has none, so it is sent first.
 */
public class TestAppWifi extends AppWifi {
    @Override
    public void onCreate() {
        sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        super.onCreate();
    }
}
