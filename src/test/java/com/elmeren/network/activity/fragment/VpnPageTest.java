/*
 * Robolectric tests of the VPN page, running on profiles the splash builds from a remote config
 * that the test writes to a temp file. Before each test the file is written, the
 * remote.config.file property set to its path and StartActivity set up; a test then calls
 * openVpnPage, which fills the controller, main and vpn fields that every other helper uses.
 * connect and consent act for the user and the VPN consent screen, and endPageState reads which
 * result page each flow opened.
 */
package com.elmeren.network.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.elmeren.network.FailingAd;
import com.elmeren.network.R;
import com.elmeren.network.activity.MainActivity;
import com.elmeren.network.activity.other.VPNListActivity;
import com.elmeren.network.activity.other.WifiVPNEndActivity;
import com.elmeren.network.activity.start.StartActivity;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.wifidatabase.Profile;
import com.ralvavan.beanbean.WifiServerListBean;
import com.ralvavan.beanbean.single.ADWifiListSingle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;

import unnamed.RemoteConfig;
import unnamed.VpnProfileStore;
import unnamed.VpnState;

@RunWith(RobolectricTestRunner.class)
public class VpnPageTest {
    // Two loopback hosts and three ports; the interstitial slot has a unit id so the connect and
    // disconnect flows run their animation and show it.
    private static final String CONFIG = "{\"wifikey\": {\"isWifiCore\": true, \"isWifiDialog\": false,"
            + " \"wifi_m\": \"aes-256-gcm\", \"wifi_P\": \"secret\", \"wifi_H\": [8388, 8389, 8390],"
            + " \"wifiList\": [{\"wifiName\": \"Local\", \"wifihost\": \"127.0.0.1\"},"
            + " {\"wifiName\": \"Named\", \"wifihost\": \"localhost\"}]},"
            + " \"wifihp103\": {\"inter_link\": [\"link-1\"]}}";

    /**
     * Set only by openVpnPage, so null in a test that never calls it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private VPNFragment vpn;

    /**
     * Kept so a test can rewrite the config and fetch it again.
     */
    private File configFile;

    @Before
    public void splash() throws Exception {
        configFile = File.createTempFile("remote", ".json");
        // deleteOnExit removes the file when the JVM exits, not after each test, so each test gets
        // a file of its own.
        configFile.deleteOnExit();
        Files.write(configFile.toPath(), CONFIG.getBytes(StandardCharsets.UTF_8));
        System.setProperty("remote.config.file", configFile.getPath());
        // Drains work already queued on the main looper before the splash starts.
        idle();
        // The splash runs in every test, so splashMakesOneProfilePerHostAndPort needs no steps of
        // its own.
        Robolectric.buildActivity(StartActivity.class).setup();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void openVpnPage() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Index 1 of fragments is the VPN page; the join waits for its background load, and idle
        // then runs main-looper work queued meanwhile.
        vpn = (VPNFragment) main.fragments.get(1);
        vpn.loadThread.join();
        idle();
    }

    // The state extra of the last result page opened
    private int endPageState() {
        // Drains the whole queue and keeps the last result page's state, or -1 if none opened; a
        // later call sees only newer starts.
        int state = -1;
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && WifiVPNEndActivity.class.getName().equals(next.getComponent().getClassName())) {
                state = next.getIntExtra("state", -1);
            }
        }
        return state;
    }

    // The user accepts the VPN consent screen that the connect opened.
    private void consent() {
        // The next for-result start is taken as the consent request; a null prepare result makes
        // VpnService.prepare report the VPN as already prepared from then on, and RESULT_OK goes
        // back to that request.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        ShadowVpnService.setPrepareResult(null);
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
    }

    private void connect() {
        vpn.binding.buttonConnect.performClick();
        consent();
        // Thirteen seconds let the connect animation run and its result page open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
    }

    @Test
    public void splashMakesOneProfilePerHostAndPort() throws Exception {
        Set<String> pairs = new TreeSet<>();
        for (Profile profile : VpnProfileStore.INSTANCE.getAllProfiles()) {
            pairs.add(profile.getHost() + ":" + profile.getRemotePort());
        }
        // Two hosts times three ports gives six; the TreeSet sorts the pairs and drops repeats, so
        // together with the size check it shows each pair exactly once.
        assertEquals(6, VpnProfileStore.INSTANCE.getAllProfiles().size());
        assertEquals("[127.0.0.1:8388, 127.0.0.1:8389, 127.0.0.1:8390, localhost:8388, localhost:8389, localhost:8390]",
                pairs.toString());
    }

    @Test
    public void vpnPageListsEachHostWithItsPing() throws Exception {
        openVpnPage();

        assertEquals(2, VPNFragment.serverList.size());
        assertEquals("127.0.0.1", VPNFragment.serverList.get(0).getAddress());
        assertEquals("localhost", VPNFragment.serverList.get(1).getAddress());
        for (WifiServerListBean server : VPNFragment.serverList) {
            assertNotEquals(9999, server.getPing());
        }
    }

    @Test
    public void connectShowsProfileAndOpensResultPageConnected() throws Exception {
        openVpnPage();
        connect();

        assertEquals(VpnState.Connected, Core.INSTANCE.getService().getData().getState());
        assertEquals(Core.INSTANCE.getCurrentProfile().getName(), vpn.binding.textSmart.getText().toString());
        assertEquals("Disconnect", vpn.binding.buttonConnect.getText().toString());
        // State 1 marks the connected result page, the one VpnResultPageTest shows titled
        // Connected.
        assertEquals(1, endPageState());
    }

    @Test
    public void disconnectOpensResultPageDisconnected() throws Exception {
        openVpnPage();
        connect();
        // Empties the queue of the connect's result page, so the check at the end sees only the
        // disconnect's.
        endPageState();
        // The result page covers the main page until the user comes back.
        controller.pause().resume();

        vpn.binding.buttonConnect.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        assertEquals(VpnState.Stopped, Core.INSTANCE.getService().getData().getState());
        assertEquals("Smart Location", vpn.binding.textSmart.getText().toString());
        assertEquals(0, endPageState());
    }

    @Test
    public void connectPausedMidwayGoesOnToResultPage() throws Exception {
        openVpnPage();
        // Frames come only when the clock moves: one per 100 ms step.
        ShadowChoreographer.setPaused(true);
        vpn.binding.buttonConnect.performClick();
        consent();
        // 150 steps of 100 ms give 15 s of frames; at 2000 ms the main screen pauses and resumes
        // once, midway through the connect.
        for (int ms = 0; ms < 15_000; ms += 100) {
            if (ms == 2000) controller.pause().resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        assertEquals("Disconnect", vpn.binding.buttonConnect.getText().toString());
        assertEquals(1, endPageState());
    }

    @Test
    public void connectAndDisconnectWorkWithoutAdConfig() throws Exception {
        openVpnPage();
        // With the ad list emptied, no slot has a config for either flow.
        ADWifiListSingle.getList().clear();
        connect();

        assertEquals("Disconnect", vpn.binding.buttonConnect.getText().toString());
        assertEquals(1, endPageState());
        controller.pause().resume();

        vpn.binding.buttonConnect.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        assertEquals(VpnState.Stopped, Core.INSTANCE.getService().getData().getState());
        assertEquals(0, endPageState());
    }

    @Test
    public void resultPageOpensWhenInterstitialIsOffOrFailsToShow() throws Exception {
        openVpnPage();
        // A later fetch switches ads off.
        Files.write(configFile.toPath(), CONFIG.replaceFirst("}$", ", \"wifiadswitch\": \"0\"}").getBytes(StandardCharsets.UTF_8));
        // The fetch picks up the rewritten file, where replaceFirst put wifiadswitch 0 before the
        // last closing brace, since "}$" matches only a brace that ends the string.
        RemoteConfig.getInstance().fetch();
        idle();
        connect();

        assertEquals(1, endPageState());
        assertTrue(MainActivity.pageSwitchEnabled);
        controller.pause().resume();

        Files.write(configFile.toPath(), CONFIG.getBytes(StandardCharsets.UTF_8));
        RemoteConfig.getInstance().fetch();
        // With ads back on, the interstitial slot now holds one that fails to show; the VPN is
        // connected, so this click disconnects.
        FailingAd.cache("mKeyInterLink");
        vpn.binding.buttonConnect.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Within three seconds the disconnected result page has opened despite the failed show.
        assertEquals(0, endPageState());
        assertTrue(MainActivity.pageSwitchEnabled);
    }

    @Test
    public void pickedServerIsTheOneConnected() throws Exception {
        openVpnPage();
        // A random server matches the pick half the time: six picks in a row do not by chance.
        for (int round = 0; round < 6; round++) {
            // Rounds alternate between the first and second row: 0, 1, 0, 1, 0, 1.
            int position = round % 2;
            while (shadowOf(main).getNextStartedActivityForResult() != null) ;
            vpn.binding.relativeSmart.performClick();
            // The click starts VPNListActivity for result, and the list is built from that same
            // intent so its result can be handed back.
            ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
            VPNListActivity list = Robolectric.buildActivity(VPNListActivity.class, request.intent).setup().get();
            list.binding.recycler.findViewHolderForAdapterPosition(position).itemView
                    .findViewById(R.id.relative_server).performClick();

            // The list's result code and intent go back to main as if the list had finished.
            shadowOf(main).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
            // The consent screen comes once; after it the VPN is prepared.
            if (round == 0) consent();

            // The profile id must equal the picked row's _id, and the page shows that row's name.
            assertEquals(VPNFragment.serverList.get(position).get_id(), Core.INSTANCE.getProfileId());
            assertEquals(VPNFragment.serverList.get(position).getName(), vpn.binding.textSmart.getText().toString());
            // The connect animation and the result page end; the user comes back to the page.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
            controller.pause().resume();
        }
    }
}
