package com.elmeren.network.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elmeren.network.activity.MainActivity;
import com.elmeren.network.activity.start.StartNActivity;
import com.ralvavan.beanbean.ConfigBean;
import com.ralvavan.beanbean.single.ADWifiListSingle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AppWifiTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The fetch that AppWifi.onCreate started completes once the main looper runs. */
    private void fetchWith(String json) throws Exception {
        File file = folder.newFile("config.json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("remote.config.file", file.getPath());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void remoteAdListIsParsedAtStart() throws Exception {
        fetchWith("{\"wifihp103\": {\"wifi-0\": [\"open-1\", \"open-2\"], \"wifimain\": [\"home-1\"]}}");

        assertEquals(1, ADWifiListSingle.getList().size());
        assertEquals("open-2", ADWifiListSingle.getList().get(0).getWifi0().get(1));
        assertEquals("home-1", ADWifiListSingle.getList().get(0).getWifimain().get(0));
    }

    @Test
    public void emptyRemoteAdListAddsNothing() throws Exception {
        fetchWith("{\"wifihp103\": \"\"}");

        assertTrue(ADWifiListSingle.getList().isEmpty());
    }

    @Test
    public void returnFromBackgroundOpensStartN() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        main.pause().stop();
        assertTrue(ConfigBean.INSTANCE.isNextTo());
        main.start();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StartNActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }
}
