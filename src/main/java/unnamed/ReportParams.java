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
     * Builds the JSON report for an AdMob ad, including the common device parameters.
     */
    public static String buildAdJson(Context context, long pike, String frank, String broccoli, String mixture,
                                     int politic, int verona, String bernini, String thisll) {

        pike = pike / 1000000;
        String cowpony = "admob";
        String glee = "admob";
        String solute = "";
        String beware = "";
        String politicName;
        if (politic == 1) {
            politicName = "native";
        } else {
            politicName = "intersitial";
        }

        String veronaName = "UNKNOWN";
        if (verona == 1) {
            veronaName = "ESTIMATED";
        } else if (verona == 2) {
            veronaName = "PUBLISHER_PROVIDED";
        } else if (verona == 3) {
            veronaName = "PRECISE";
        }

        Map<String, Object> mDeviceInfoMap = new HashMap<String, Object>();
        mDeviceInfoMap.put("pike", pike);
        mDeviceInfoMap.put("frank", frank);
        mDeviceInfoMap.put("glee", glee);
        mDeviceInfoMap.put("cowpony", cowpony);
        mDeviceInfoMap.put("broccoli", broccoli);
        mDeviceInfoMap.put("mixture", mixture);
        mDeviceInfoMap.put("solute", solute);
        mDeviceInfoMap.put("beware", beware);
        mDeviceInfoMap.put("politic", politicName);
        mDeviceInfoMap.put("verona", veronaName);
        mDeviceInfoMap.put("bernini", bernini);
        mDeviceInfoMap.put("thisll", thisll);
        mDeviceInfoMap.put("throttle", "20.5.0");
        mDeviceInfoMap.put("premise", buildCommonParams(context, String.valueOf(System.currentTimeMillis()), thisll));
        mDeviceInfoMap.put("satiable", "trag");

        String feed = new Gson().toJson(mDeviceInfoMap);

        return feed;

    }

    /**
     * Builds the JSON report for the install referrer, including the common device parameters.
     */
    public static String buildInstallJson(Context context, ReferrerDetails referrerDetails, String appKey) {

        String seashell = "build/" + Build.ID;
        String dine = SPWifiSingle.getInstance(context).getS("");
        String titmouse = SPWifiSingle.getInstance(context).getS("UserIsLimitAd");
        String injure = referrerDetails.getInstallReferrer();
        String crucifix = referrerDetails.getInstallVersion();
        long mandrill = referrerDetails.getReferrerClickTimestampSeconds();
        long least = referrerDetails.getInstallBeginTimestampSeconds();
        long l = referrerDetails.getReferrerClickTimestampServerSeconds();
        long juridic = referrerDetails.getInstallBeginTimestampServerSeconds();
        // Stored values are used when the package info cannot be read
        long tuition = SPWifiSingle.getInstance(context).getL("UserInstallFirstTime");
        long another = System.currentTimeMillis();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            tuition = packageInfo.firstInstallTime;
            another = packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Map<String, Object> mDeviceInfoMap = new HashMap<String, Object>();
        mDeviceInfoMap.put("satiable", "martial");
        mDeviceInfoMap.put("seashell", seashell);

        mDeviceInfoMap.put("injure", injure);
        mDeviceInfoMap.put("crucifix", crucifix);
        mDeviceInfoMap.put("dine", dine);
        mDeviceInfoMap.put("titmouse", titmouse);

        mDeviceInfoMap.put("mandrill", mandrill);
        mDeviceInfoMap.put("least", least);
        mDeviceInfoMap.put("", l);
        mDeviceInfoMap.put("juridic", juridic);

        mDeviceInfoMap.put("tuition", tuition);
        mDeviceInfoMap.put("another", another);
        mDeviceInfoMap.put("premise", buildCommonParams(context, String.valueOf(tuition), appKey));


        String feed = new Gson().toJson(mDeviceInfoMap);

        return feed;

    }

    /**
     * Collects the device and app parameters shared by all reports.
     **/
    public static Map<String, Object> buildCommonParams(Context context, String _time, String appKey) {

        String erosive = Locale.getDefault().getCountry();
        String hoax = HashUtils.hash(SPWifiSingle.getInstance(context).getS("MyUUID") + System.currentTimeMillis());
        String adept = Build.BOARD;
        String igor = ((TelephonyManager) AppWifi.getAppContext().getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator();
        String cometh = SPWifiSingle.getInstance(context).getS("");
        String assess = "";
        int netWorkType = WifiHelper.getNetworkType(context);
        if (netWorkType == 1) {
            assess = "mobile";
        } else if (netWorkType == 2) {
            assess = "wifi";
        }
        String corona = Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        double isnt = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        String stupor = WifiUtils.INSTANCE.getVersionName(context);
        String ionic = android.os.Build.VERSION.RELEASE;
        String arrest = SPWifiSingle.getInstance(context).getS("MyUUID");
        String swart = context.getPackageName();
        String horton = android.os.Build.MODEL;
        String asleep = SPWifiSingle.getInstance(context).getS("userAndroidID");
        String beckon = UUID.randomUUID().toString();

        TimeZone timeZone = TimeZone.getDefault();
        int rough = timeZone.getRawOffset();

        String browne = Build.BRAND;
        String begun = "";
        boolean surveyor = isCharging(context);

        Map<String, Object> mDeviceInfoMap = new HashMap<String, Object>();
        mDeviceInfoMap.put("erosive", erosive);
        mDeviceInfoMap.put("hoax", hoax);
        mDeviceInfoMap.put("flagging", "");
        mDeviceInfoMap.put("adept", adept);

        mDeviceInfoMap.put("igor", igor);
        mDeviceInfoMap.put("cometh", cometh);
        mDeviceInfoMap.put("assess", assess);
        mDeviceInfoMap.put("", Long.valueOf(_time));

        mDeviceInfoMap.put("corona", corona);
        mDeviceInfoMap.put("isnt", isnt);
        mDeviceInfoMap.put("stupor", stupor);
        mDeviceInfoMap.put("ionic", ionic);
        mDeviceInfoMap.put("polonium", appKey);

        mDeviceInfoMap.put("arrest", arrest);
        mDeviceInfoMap.put("devisee", "");
        mDeviceInfoMap.put("swart", swart);
        mDeviceInfoMap.put("horton", horton);

        mDeviceInfoMap.put("asleep", asleep);
        mDeviceInfoMap.put("beckon", beckon);
        mDeviceInfoMap.put("wrinkle", "android");
        mDeviceInfoMap.put("rough", rough);

        mDeviceInfoMap.put("browne", browne);
        mDeviceInfoMap.put("begun", begun);
        mDeviceInfoMap.put("surveyor", surveyor);


        return mDeviceInfoMap;
    }

    public static String buildEmptyAdJson(Context context, String pike, String thisll) {
        Map<String, Object> mDeviceInfoMap = new HashMap<String, Object>();
        mDeviceInfoMap.put("", new Object());
        mDeviceInfoMap.put("premise", buildCommonParams(context, pike, thisll));
        String feed = new Gson().toJson(mDeviceInfoMap);

        return feed;

    }

    /**
     * 判断是否在充电
     *
     * @return whether the device is plugged in to a power source
     */
    public static boolean isCharging(Context context) {
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // 获得充电方式
        int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        // 判断是否是 USB充电
        boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
        // 判断是否是 交流充电
        boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
        // 判断是否是 无线充电
        boolean wirlessCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS;
        return usbCharge || acCharge || wirlessCharge;
    }

}
