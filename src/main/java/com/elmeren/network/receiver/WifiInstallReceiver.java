/*
 * Turns a package broadcast into an analytics event: the package name comes from the data URI and
 * the event name from the action.
 */
package com.elmeren.network.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elmeren.network.app.AppWifi;

/**
 * Package added or removed on the device: logged to analytics with the package name.
 */
public class WifiInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle params = new Bundle();
        // For a package:com.example.app URI the scheme-specific part is com.example.app.
        params.putString("package", intent.getData().getSchemeSpecificPart());
        // Any action other than ACTION_PACKAGE_ADDED is logged as WH_package_removed.
        String name = Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) ? "WH_package_added" : "WH_package_removed";
        AppWifi.getAnalytics().logEvent(name, params);
    }
}
