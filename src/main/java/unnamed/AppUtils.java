/*
 * Static helpers for pages and reports: reading the advertising id into SPWifiSingle, a one-shot
 * cold-start check on ConfigBean, and a speed formatter.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.ralvavan.beanbean.ConfigBean;
import com.ralvavan.beanbean.SPWifiBean;
import com.ralvavan.beanbean.single.SPWifiSingle;

import java.util.Locale;

public class AppUtils {

    /**
     * Reads the advertising id and the limit-ad-tracking choice for the reports. It blocks, so it
     * runs off the main thread; without Play services nothing is stored.
     */
    public static void initInBackground(Activity activity) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(activity);
            SPWifiSingle.getInstance(activity).putS(SPWifiBean.GaID, String.valueOf(info.getId()));
            SPWifiSingle.getInstance(activity).putS(SPWifiBean.UserIsLimitAd, String.valueOf(info.isLimitAdTrackingEnabled()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True once per process: the first main screen of a cold start is reported.
     */
    public static boolean checkStartup(Activity activity) {
        boolean coldStart = ConfigBean.INSTANCE.isColdStart();
        // The flag is cleared right after it is read, so only the first caller in the process gets
        // true.
        ConfigBean.INSTANCE.setColdStart(false);
        return coldStart;
    }

    /**
     * Bytes per second as the pages show them: "0.00kb/s", or mb/s from one megabyte on.
     */
    public static String formatSpeed(long bytes) {
        // 1048575 bytes still shows as 1024.00kb/s, 1048576 shows as 1.00mb/s, and 1536 as
        // 1.50kb/s; Locale.US keeps the decimal point a dot.
        if (bytes >= 1024 * 1024) {
            return String.format(Locale.US, "%.2fmb/s", bytes / (1024 * 1024.0));
        }
        return String.format(Locale.US, "%.2fkb/s", bytes / 1024.0);
    }
}
