/*
 * Calls Core.INSTANCE.init once per process from onCreate, ahead of whatever a subclass does after
 * its own super call.
 */
package com.elmeren.network.app;

import android.app.Application;

import com.github.shadowsocks.Core;

/**
 * The app's Application base: sets the VPN engine up for the app before AppWifi's own start.
 */
public class VPNAppWifi extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Core.INSTANCE.init();
    }
}
