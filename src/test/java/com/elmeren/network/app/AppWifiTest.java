/*
 * Checks the app class's start-up work under Robolectric: the remote config fetch that fills
 * ADWifiListSingle and the ad switch, the EventBus subscriber that turns EventWifiBean codes into
 * analytics events, and the relaunch of StartNActivity when MainActivity returns from the
 * background. The config tests write a JSON file and point a system property at it before idling
 * the main looper. The analytics test swaps FirebaseAnalytics.logEvent for a recorder through a
 * Robolectric shadow.
 */
package com.elmeren.network.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.elmeren.network.activity.MainActivity;
import com.elmeren.network.activity.start.StartNActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvavan.beanbean.ConfigBean;
import com.ralvavan.beanbean.EventWifiBean;
import com.ralvavan.beanbean.single.ADWifiListSingle;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppWifiTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The fetch that AppWifi.onCreate started completes once the main looper runs. */
    private void fetchWith(String json) throws Exception {
        // TemporaryFolder.newFile fails if the name already exists, so each test can call
        // fetchWith only once.
        File file = folder.newFile("config.json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The property is set before the idle so that the fetch finds the file when it runs.
        System.setProperty("remote.config.file", file.getPath());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void remoteAdListIsParsedAtStart() throws Exception {
        fetchWith("{\"wifihp103\": {\"wifi-0\": [\"open-1\", \"open-2\"], \"wifimain\": [\"home-1\"]}}");

        // One wifihp103 object gives one list entry, and its wifi-0 and wifimain arrays come back
        // in order through getWifi0 and getWifimain.
        assertEquals(1, ADWifiListSingle.getList().size());
        assertEquals("open-2", ADWifiListSingle.getList().get(0).getWifi0().get(1));
        assertEquals("home-1", ADWifiListSingle.getList().get(0).getWifimain().get(0));
    }

    @Test
    public void emptyRemoteAdListAddsNothing() throws Exception {
        // Here wifihp103 is an empty string instead of an object, and wifiadswitch is the string
        // "0", which is read back as the int 0.
        fetchWith("{\"wifihp103\": \"\", \"wifiadswitch\": \"0\"}");

        assertEquals(0, AppWifi.getAdSwitch());
        assertTrue(ADWifiListSingle.getList().isEmpty());
    }

    /** Records what the app logs to analytics (FirebaseAnalytics itself keeps it to itself). */
    @Implements(FirebaseAnalytics.class)
    public static class AnalyticsRecorder {
        /**
         * The list is static so the shadow and the test share it; it outlives a single test, hence
         * the clear at the start of the test that uses it.
         */
        static final List<String> events = new ArrayList<>();

        @Implementation
        protected void logEvent(String name, Bundle params) {
            events.add(name);
        }
    }

    @Test
    @Config(shadows = AnalyticsRecorder.class, instrumentedPackages = "com.google.firebase.analytics")
    public void eventCodesBecomeAnalyticsEvents() {
        AnalyticsRecorder.events.clear();
        // Codes and objects pair by index. Eight posts give seven expected events, so the last
        // pair (69906, null) is expected to log nothing, and the expected list also pins the
        // order.
        int[] codes = {143163665, 143163938, 143163392, 143163666, 143163666, 143163939, 143163939, 69906};
        String[] objects = {"mKeyWifi0", "mKeyVpnMain", "mKeyNatNet", "1", "0", "1", "0", null};
        for (int i = 0; i < codes.length; i++) {
            EventBus.getDefault().post(new EventWifiBean(codes[i], objects[i]));
        }

        assertEquals(Arrays.asList("all_WH_Load_Ing_mKeyWifi0", "all_WH_Load_Suc_mKeyVpnMain",
                "all_WH_Load_Fail_mKeyNatNet", "New_Colding_CP_rq", "New_Hoting_CP_rq",
                "New_Colding_CP_rq_suc", "New_Hoting_CP_rq_suc"), AnalyticsRecorder.events);
    }

    @Test
    public void returnFromBackgroundOpensStartN() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Drops the intents started during setup, so the next one read is the relaunch.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        main.pause().stop();
        // Stopping the activity sets the flag that the restart acts on.
        assertTrue(ConfigBean.INSTANCE.isNextTo());
        main.start();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StartNActivity.class.getName(), next.getComponent().getClassName());
        // The flags are compared as a whole set, so any extra flag fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }
}
