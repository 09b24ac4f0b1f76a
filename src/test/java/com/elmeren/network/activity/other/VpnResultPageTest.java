/*
 * Checks that the VPN result page's title follows the state extra it is opened with.
 */
package com.elmeren.network.activity.other;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VpnResultPageTest {
    /**
     * Builds a new result page per call, so each state is checked on a page of its own.
     */
    private static String titleFor(int state) {
        WifiVPNEndActivity page = Robolectric.buildActivity(WifiVPNEndActivity.class,
                new Intent().putExtra("state", state)).setup().get();
        return page.binding.textTitle.getText().toString();
    }

    @Test
    public void showsTheStateItWasOpenedWith() {
        assertEquals("Connected", titleFor(1));
        assertEquals("Disconnected", titleFor(0));
    }
}
