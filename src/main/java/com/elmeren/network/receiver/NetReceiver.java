/*
 * Posts an EventWifiBean with code 69906 and no payload on the default EventBus for every
 * broadcast it gets; the intent is never read, so every action leads to the same event.
 */
package com.elmeren.network.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvavan.beanbean.EventWifiBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Connectivity and Wi-Fi state changes: tells the Wi-Fi page to refresh (69906).
 */
public class NetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new EventWifiBean(69906, null));
    }
}
