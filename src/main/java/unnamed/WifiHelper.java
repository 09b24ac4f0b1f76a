/*
 * A single WifiHelper reads Wi-Fi state through a WifiManager taken from AppWifi.appContext,
 * fetched again on every call. Static methods check location and the active network on a given
 * context and open system settings screens. AppWifi.appContext must already be set when the
 * instance methods or isLocationEnabled run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import androidx.core.location.LocationManagerCompat;

import com.elmeren.network.app.AppWifi;

import java.util.List;

/**
 * Wi-Fi state, connection name and scan results of the app context, and the settings screens the
 * Wi-Fi page sends the user to.
 */
public class WifiHelper {
    private static final WifiHelper instance = new WifiHelper();

    public static WifiHelper getInstance() {
        return instance;
    }

    private WifiManager wifiManager() {
        return (WifiManager) AppWifi.appContext.getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isWifiEnabled() {
        return wifiManager().isWifiEnabled();
    }

    /**
     * The connected network's SSID without the quotes Android puts around it.
     */
    public String getWifiName() {
        // Android puts the name in double quotes when it can be read as text, so "\"Home\""
        // becomes Home; names in any other form pass through unchanged.
        String ssid = wifiManager().getConnectionInfo().getSSID();
        // Without the length check, an SSID made of a single quote character would lead to
        // substring(1, 0) and throw.
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public List<ScanResult> getScanResults() {
        // Returns the results of the last scan the system kept; this call does not start a new
        // scan.
        return wifiManager().getScanResults();
    }

    public static boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) AppWifi.appContext.getSystemService(Context.LOCATION_SERVICE);
        // LocationManagerCompat also answers on versions whose LocationManager lacks
        // isLocationEnabled.
        return LocationManagerCompat.isLocationEnabled(lm);
    }

    public static void openLocationSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void openWifiSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    /**
     * 0 no connection, 1 mobile (any connection other than Wi-Fi), 2 Wi-Fi.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is still connecting, counts as 0.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // An active Ethernet or VPN network, for example, also gives 1.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 1;
    }

    public static boolean isWifiConnected(Context context) {
        // Only an active, connected Wi-Fi network gives true.
        return getNetworkType(context) == 2;
    }
}
