/*
 * Robolectric tests of the security check: SecurityAnimActivity spins through six turns of 1500 ms
 * of frames and then starts SecurityDataActivity and finishes, even when paused midway or when its
 * interstitial fails to show, and the result page reports the network type and whether the network
 * is exposed. startScan keeps the order each scan test needs: frames paused, one started activity
 * counted, then setup and the animator's endless repeat.
 */
package com.elmeren.network.activity.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.elmeren.network.Frames.runFor;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elmeren.network.FailingAd;
import com.elmeren.network.app.AppWifi;
import com.ralvavan.beanbean.single.SPWifiSingle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;


@RunWith(RobolectricTestRunner.class)
public class SecurityCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Makes a connected network of the given ConnectivityManager type the active one.
     */
    private void connectTo(int type) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void checkOnWifiOpensResultPageShowingExposedNetwork() {
        connectTo(ConnectivityManager.TYPE_WIFI);
        SecurityAnimActivity scan = startScan().get();
        // Six turns of 1500 ms, with no interstitial cached.
        runFor(10_000);

        // By now ten seconds of frames have passed the 9000 ms that six turns take, with a second
        // to spare.
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(SecurityDataActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(scan.isFinishing());
        SecurityDataActivity result = Robolectric.buildActivity(SecurityDataActivity.class, next).setup().get();
        // With no ConnectVPN flag put in this test, a Wi-Fi network is reported exposed.
        assertEquals("Wifi", result.binding.textType.getText().toString());
        assertEquals("Your network is exposed, try connecting to the vpn", result.binding.textVPNDes.getText().toString());
    }

    private ActivityController<SecurityAnimActivity> startScan() {
        // Frames come only when the test moves the clock.
        ShadowChoreographer.setPaused(true);
        // As the Wi-Fi page's Security entry opens it: the main screen is already started.
        AppWifi.setActivityCount(1);
        // Set up only after the choreographer is paused and the count set, so no frame runs early.
        ActivityController<SecurityAnimActivity> scan = Robolectric.buildActivity(SecurityAnimActivity.class,
                new Intent().putExtra("source", "0")).setup();
        // Restored right after setup, before the test moves the clock.
        endlessTurns(scan.get());
        return scan;
    }

    // Robolectric turns an infinite repeat into one; give the spinner its endless turns back.
    private static void endlessTurns(SecurityAnimActivity scan) {
        ReflectionHelpers.setField(scan.rotateAnimator, "mRepeatCount", ValueAnimator.INFINITE);
    }

    @Test
    public void scanPausedMidwayGoesOnToResultPage() {
        ActivityController<SecurityAnimActivity> scan = startScan();
        // Paused at 3000 ms and resumed; with 9000 ms more, 12,000 ms in all, the six turns end.
        runFor(3000);
        scan.pause().resume();
        // The endless repeat is set again after the resume, before more frames run.
        endlessTurns(scan.get());
        runFor(9000);

        assertEquals(SecurityDataActivity.class.getName(), shadowOf(scan.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interstitialThatFailsToShowStillOpensResultPage() {
        // The cached interstitial fails to show, yet the result page must still open and the scan
        // finish.
        FailingAd.cache("mKeyInterNet");
        ActivityController<SecurityAnimActivity> scan = startScan();
        runFor(10_000);

        assertEquals(SecurityDataActivity.class.getName(), shadowOf(scan.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(scan.get().isFinishing());
    }

    @Test
    public void mobileDataWithVpnConnectedIsSafe() {
        connectTo(ConnectivityManager.TYPE_MOBILE);
        // ConnectVPN true with mobile data must read as safe; the result page is set up with no
        // scan before it.
        SPWifiSingle.getInstance(app).putB("ConnectVPN", true);

        SecurityDataActivity result = Robolectric.setupActivity(SecurityDataActivity.class);

        assertEquals("Mobile Network", result.binding.textType.getText().toString());
        assertEquals("Your network is safe", result.binding.textVPNDes.getText().toString());
    }
}
