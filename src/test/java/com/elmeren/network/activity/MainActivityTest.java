/*
 * Robolectric tests of MainActivity's two pages: the Wi-Fi page's VPN entry moves the pager to
 * page 1, a new main screen starts on page 0 whatever page the last one left, and a connectivity
 * broadcast rewrites the Wi-Fi page's network name.
 */
package com.elmeren.network.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.elmeren.network.activity.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Assumes the Wi-Fi page is the first fragment the manager holds; any other order fails the
     * cast.
     */
    private static HomeFragment homeOf(MainActivity activity) {
        return (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void wifiPageVpnEntryMovesToVpnPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());

        homeOf(activity).binding.relativeVPN.performClick();
        // Runs the work the click posted, so the page change has happened before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals(1, MainActivity.currentPage);
    }

    @Test
    public void backLeavesNewMainOpenedOnWifiPageAfterOneLeftOnVpnPage() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // The first main screen is left on page 1, which MainActivity.currentPage also records,
        // before it is destroyed.
        first.get().binding.homeVpn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        first.pause().stop().destroy();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        // On page 0, back finishes the activity rather than moving pages.
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkChangeRefreshesWifiPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = homeOf(activity);
        // Blanked first, so only a rewrite by the broadcast can make the check pass.
        home.binding.textNetName.setText("");

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("No Connection", home.binding.textNetName.getText().toString());
    }
}
