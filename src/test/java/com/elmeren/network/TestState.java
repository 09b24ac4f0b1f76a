/*
 * Clears the app's static state through reflection: private static singleton fields are set to
 * null, public flags and counters get start values, and the profile store and server list are
 * emptied.
 */
package com.elmeren.network;

import com.elmeren.network.activity.MainActivity;
import com.elmeren.network.activity.fragment.VPNFragment;
import com.elmeren.network.app.AppWifi;
import com.elmeren.network.db.WifiTabDataBase;
import com.github.shadowsocks.Core;
import com.ralvavan.beanbean.ConfigBean;
import com.ralvavan.beanbean.WifiADBean;
import com.ralvavan.beanbean.single.ADWIfiSingle;
import com.ralvavan.beanbean.single.ADWifiListSingle;
import com.ralvavan.beanbean.single.SPWifiSingle;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

import unnamed.RemoteConfig;
import unnamed.TrafficStatsHelper;
import unnamed.VpnProfileStore;

/**
 * The app keeps its state in statics, which outlive Robolectric's Application between tests:
 * TestAppWifi calls reset() as each test's app starts, as a new process would start.
 */
public final class TestState {
    public static void reset() throws Exception {
        // All three SPWifiSingle fields go together, so none still holds objects made for the
        // previous test's Application.
        for (String name : new String[]{"single", "sharedPreferences", "editor"}) {
            set(SPWifiSingle.class, name, null);
        }
        set(ADWIfiSingle.class, "map", null);
        set(ADWifiListSingle.class, "list", null);
        set(RemoteConfig.class, "instance", null);
        set(EventBus.class, "defaultInstance", null);
        AppWifi.activityCount = 0;
        MainActivity.currentPage = 0;
        MainActivity.skipNextResume = true;
        MainActivity.pageSwitchEnabled = true;
        VPNFragment.serverList.clear();
        VpnProfileStore.INSTANCE.removeAllProfiles();
        Core.INSTANCE.setProfileId(-1);
        set(WifiTabDataBase.class, "instance", null);
        // These two are instance fields on TrafficStatsHelper.INSTANCE, so they are zeroed with
        // setLong on that object rather than through set, which only takes static fields.
        for (String name : new String[]{"lastRxTotal", "lastTxTotal"}) {
            Field total = TrafficStatsHelper.class.getDeclaredField(name);
            total.setAccessible(true);
            total.setLong(TrafficStatsHelper.INSTANCE, 0L);
        }
        ConfigBean.INSTANCE.setColdStart(true);
        ConfigBean.INSTANCE.setNextTo(false);
        ConfigBean.INSTANCE.setColdOpenStartApp(true);
        // System properties also outlive a test; VpnPageTest sets this one to its config file.
        System.clearProperty("remote.config.file");
        // getFields sees only public fields, and setBoolean with a null receiver needs each
        // matching field to be a static boolean, or reset throws.
        for (Field flag : WifiADBean.class.getFields()) {
            if (flag.getName().startsWith("isLoad")) flag.setBoolean(null, false);
        }
    }

    /**
     * getDeclaredField looks only at the named class, and a missing name throws
     * NoSuchFieldException, so a renamed field fails reset at once.
     */
    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
