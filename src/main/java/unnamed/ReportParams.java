/*
 * Builds JSON report strings for an ad revenue event, an install-referrer event and an event with
 * no ad data. Each builder fills a HashMap with fixed keys, nests the shared device and app map
 * from buildCommonParams under "premise", and serializes the result with Gson. Device values come
 * from Build, Locale, system services and values read through SPWifiSingle, and isCharging
 * supplies the charging flag for that common map.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.android.installreferrer.api.ReferrerDetails;
import com.ralvavan.beanbean.single.SPWifiSingle;
import com.elmeren.network.app.AppWifi;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public class ReportParams {

    /**
     * Builds the JSON report for an AdMob ad, including the common device parameters. The value
     * comes in micros and is reported in whole units; loadIp is the address kept when the ad loaded.
     */
    public static String buildAdJson(Context context, long value, String currency, String adId, String key,
                                     int adType, int precision, String loadIp, String ip) {

        // Integer division truncates micros to whole units: 2,750,000 becomes 2, and anything
        // under 1,000,000 becomes 0.
        value = value / 1000000;
        String adTypeName;
        // Only adType 1 is reported as native; every other value, including 0 and negatives, takes
        // the interstitial label.
        if (adType == 1) {
            adTypeName = "native";
        } else {
            adTypeName = "intersitial";
        }

        // Precision codes 1 to 3 map to names; any other code stays UNKNOWN.
        String precisionName = "UNKNOWN";
        if (precision == 1) {
            precisionName = "ESTIMATED";
        } else if (precision == 2) {
            precisionName = "PUBLISHER_PROVIDED";
        } else if (precision == 3) {
            precisionName = "PRECISE";
        }

        Map<String, Object> mDeviceInfoMap = new HashMap<String, Object>();
        mDeviceInfoMap.put("pike", value);
        mDeviceInfoMap.put("frank", currency);
        mDeviceInfoMap.put("glee", "admob");
        mDeviceInfoMap.put("cowpony", "admob");
        mDeviceInfoMap.put("broccoli", adId);
        mDeviceInfoMap.put("mixture", key);
        mDeviceInfoMap.put("solute", "");
        mDeviceInfoMap.put("beware", "");
        mDeviceInfoMap.put("politic", adTypeName);
        mDeviceInfoMap.put("verona", precisionName);
        mDeviceInfoMap.put("bernini", loadIp);
        mDeviceInfoMap.put("thisll", ip);
        mDeviceInfoMap.put("throttle", "20.5.0");
        // The common map gets the current time in milliseconds, and ip is passed in the appKey
        // position, so it also appears under "polonium" in the nested map.
        mDeviceInfoMap.put("premise", buildCommonParams(context, String.valueOf(System.currentTimeMillis()), ip));
        mDeviceInfoMap.put("satiable", "trag");

        // Gson writes the nested map as a JSON object and the long value as a number; HashMap
        // keeps no key order, so field order in the output is not fixed.
        return new Gson().toJson(mDeviceInfoMap);

    }

    /**
     * Builds the JSON report for the install referrer, including the common device parameters.
     */
    public static String buildInstallJson(Context context, ReferrerDetails referrerDetails, String appKey) {

        String buildId = "build/" + Build.ID;
        String limitAdTracking = SPWifiSingle.getInstance(context).getS("UserIsLimitAd");
        String installReferrer = referrerDetails.getInstallReferrer();
        String installVersion = referrerDetails.getInstallVersion();
        // The referrer timestamps are in seconds, whereas firstInstallTime and lastUpdateTime
        // below are in milliseconds, so the report mixes both units.
        long referrerClickTime = referrerDetails.getReferrerClickTimestampSeconds();
        long installBeginTime = referrerDetails.getInstallBeginTimestampSeconds();
        long referrerClickServerTime = referrerDetails.getReferrerClickTimestampServerSeconds();
        long installBeginServerTime = referrerDetails.getInstallBeginTimestampServerSeconds();
        // Stored values are used when the package info cannot be read
        long firstInstallTime = SPWifiSingle.getInstance(context).getL("UserInstallFirstTime");
        // Without package info the update time falls back to the moment this report is built.
        long lastUpdateTime = System.currentTimeMillis();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            firstInstallTime = packageInfo.firstInstallTime;
            lastUpdateTime = packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is only logged, and the report is still built with the fallback times.
            e.printStackTrace();
        }
        Map<String, Object> mDeviceInfoMap = new HashMap<String, Object>();
        mDeviceInfoMap.put("satiable", "martial");
        mDeviceInfoMap.put("seashell", buildId);

        mDeviceInfoMap.put("injure", installReferrer);
        mDeviceInfoMap.put("crucifix", installVersion);
        mDeviceInfoMap.put("dine", SPWifiSingle.getInstance(context).getS(""));
        mDeviceInfoMap.put("titmouse", limitAdTracking);

        mDeviceInfoMap.put("mandrill", referrerClickTime);
        mDeviceInfoMap.put("least", installBeginTime);
        mDeviceInfoMap.put("", referrerClickServerTime);
        mDeviceInfoMap.put("juridic", installBeginServerTime);

        mDeviceInfoMap.put("tuition", firstInstallTime);
        mDeviceInfoMap.put("another", lastUpdateTime);
        // Unlike the ad report, the common map's time here is the first install time, not the
        // current time.
        mDeviceInfoMap.put("premise", buildCommonParams(context, String.valueOf(firstInstallTime), appKey));


        return new Gson().toJson(mDeviceInfoMap);

    }

    /**
     * Collects the device and app parameters shared by all reports.
     **/
    public static Map<String, Object> buildCommonParams(Context context, String time, String appKey) {

        String country = Locale.getDefault().getCountry();
        // The hash input appends the current time to the stored install id, so each call yields a
        // different hash.
        String reportHash = HashUtils.hash(SPWifiSingle.getInstance(context).getS("MyUUID") + System.currentTimeMillis());
        String board = Build.BOARD;
        // This service comes from AppWifi.getAppContext() rather than the context argument;
        // getNetworkOperator() gives the operator's MCC and MNC digits.
        String networkOperator = ((TelephonyManager) AppWifi.getAppContext().getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator();
        String networkTypeName = "";
        // Type 1 maps to mobile and 2 to wifi; any other result leaves the name empty.
        int netWorkType = WifiHelper.getNetworkType(context);
        if (netWorkType == 1) {
            networkTypeName = "mobile";
        } else if (netWorkType == 2) {
            networkTypeName = "wifi";
        }
        String locale = Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // BATTERY_PROPERTY_CAPACITY is the remaining charge in percent; held as a double, a level
        // of 85 is written as 85.0 in the JSON.
        double batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        String versionName = WifiUtils.INSTANCE.getVersionName(context);
        String osVersion = android.os.Build.VERSION.RELEASE;
        String installId = SPWifiSingle.getInstance(context).getS("MyUUID");
        String packageName = context.getPackageName();
        String model = android.os.Build.MODEL;
        String androidId = SPWifiSingle.getInstance(context).getS("userAndroidID");
        // A fresh random UUID on every call, so it differs between reports while the install id
        // stays the same.
        String randomId = UUID.randomUUID().toString();

        TimeZone timeZone = TimeZone.getDefault();
        // Raw offset in milliseconds, ignoring daylight saving: a UTC+8 zone gives 28,800,000.
        int zoneOffset = timeZone.getRawOffset();

        String brand = Build.BRAND;
        boolean charging = isCharging(context);

        Map<String, Object> mDeviceInfoMap = new HashMap<String, Object>();
        mDeviceInfoMap.put("erosive", country);
        mDeviceInfoMap.put("hoax", reportHash);
        mDeviceInfoMap.put("flagging", "");
        mDeviceInfoMap.put("adept", board);

        mDeviceInfoMap.put("igor", networkOperator);
        mDeviceInfoMap.put("cometh", SPWifiSingle.getInstance(context).getS(""));
        mDeviceInfoMap.put("assess", networkTypeName);
        // time must be a decimal string of digits; Long.valueOf throws NumberFormatException on
        // anything else, such as null or text with letters.
        mDeviceInfoMap.put("", Long.valueOf(time));

        mDeviceInfoMap.put("corona", locale);
        mDeviceInfoMap.put("isnt", batteryLevel);
        mDeviceInfoMap.put("stupor", versionName);
        mDeviceInfoMap.put("ionic", osVersion);
        mDeviceInfoMap.put("polonium", appKey);

        mDeviceInfoMap.put("arrest", installId);
        mDeviceInfoMap.put("devisee", "");
        mDeviceInfoMap.put("swart", packageName);
        mDeviceInfoMap.put("horton", model);

        mDeviceInfoMap.put("asleep", androidId);
        mDeviceInfoMap.put("beckon", randomId);
        mDeviceInfoMap.put("wrinkle", "android");
        mDeviceInfoMap.put("rough", zoneOffset);

        mDeviceInfoMap.put("browne", brand);
        mDeviceInfoMap.put("begun", "");
        mDeviceInfoMap.put("surveyor", charging);


        return mDeviceInfoMap;
    }

    /**
     * Builds a report holding only the common map plus one entry whose value is a bare Object; as
     * in buildAdJson, ip fills the appKey slot.
     */
    public static String buildEmptyAdJson(Context context, String time, String ip) {
        Map<String, Object> mDeviceInfoMap = new HashMap<String, Object>();
        // Gson serializes a plain Object with no fields as an empty JSON object, {}.
        mDeviceInfoMap.put("", new Object());
        mDeviceInfoMap.put("premise", buildCommonParams(context, time, ip));
        return new Gson().toJson(mDeviceInfoMap);

    }

    /**
     * 判断是否在充电
     *
     * @return whether the device is plugged in to a power source
     */
    public static boolean isCharging(Context context) {
        // Registering a null receiver for ACTION_BATTERY_CHANGED registers nothing and returns the
        // last sticky battery broadcast.
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // 获得充电方式
        int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        // 判断是否是 USB充电
        boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
        // 判断是否是 交流充电
        boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
        // 判断是否是 无线充电
        boolean wirlessCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS;
        // When the plugged extra is missing, the -1 default matches no plug type, so the result is
        // false.
        return usbCharge || acCharge || wirlessCharge;
    }

}
