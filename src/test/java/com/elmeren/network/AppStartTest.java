package com.elmeren.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elmeren.network.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherReachesWifiPageOfMain() throws Exception {
        Activity front = AppLauncher.run(Duration.ofSeconds(20), false);

        assertTrue(front instanceof MainActivity);
        assertEquals(0, ((MainActivity) front).binding.viewPager.getCurrentItem());
    }
}
