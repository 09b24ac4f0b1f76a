/*
 * Robolectric tests of the Wi-Fi page: with location allowed and scan results faked through
 * WifiManager's shadow it lists networks strongest first, and without the location permission its
 * scan button sends the user to the app's settings page.
 */
package com.elmeren.network.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.elmeren.network.R;
import com.elmeren.network.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WifiPageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a WPA2 result whose BSSID ends in the negated level, so -80 gives 02:00:00:00:00:80;
     * results with equal levels would share a BSSID.
     */
    private static ScanResult scan(String ssid, int level) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = "02:00:00:00:00:" + (-level);
        r.level = level;
        r.capabilities = "[WPA2-PSK-CCMP][ESS]";
        return r;
    }

    private HomeFragment openWifiPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idle runs work posted during setup; index 0 of fragments is the Wi-Fi page.
        shadowOf(Looper.getMainLooper()).idle();
        return (HomeFragment) activity.fragments.get(0);
    }

    @Test
    public void listsScanResultsStrongestFirstWithoutHiddenNetworks() {
        // Both location permissions, location and Wi-Fi are turned on before the page opens; the
        // second test shows that without the permission the scan button goes to settings instead.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        WifiManager wifi = app.getSystemService(WifiManager.class);
        wifi.setWifiEnabled(true);
        // The empty SSID at -30 is strongest yet must be left out; the rest sort by level, -45,
        // -60, -80, giving Home, Office, Cafe.
        shadowOf(wifi).setScanResults(Arrays.asList(scan("Cafe", -80), scan("", -30), scan("Home", -45), scan("Office", -60)));
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The connection's SSID, Home, is what the page's network name must show.
        shadowOf(info).setSSID("Home");
        shadowOf(wifi).setConnectionInfo(info);
        // A connected Wi-Fi network is made the active one as well.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        HomeFragment home = openWifiPage();

        assertEquals("Home", home.binding.textNetName.getText().toString());
        RecyclerView list = home.binding.recyclerViewWifi;
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.text_name)).getText().toString());
        }
        assertEquals(Arrays.asList("Home", "Office", "Cafe"), shown);
    }

    @Test
    public void scanWithoutLocationPermissionOpensAppSettings() {
        // No permission is granted in this test.
        HomeFragment home = openWifiPage();

        home.binding.buttonScan.performClick();

        Intent intent = shadowOf(home.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The settings page is opened for this app's own package, given as a package: URI.
        assertEquals("package:" + app.getPackageName(), intent.getDataString());
    }
}
