package unnamed;

import android.annotation.SuppressLint;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.myWifiDev.mydev.bean.SimCardBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Utils for get device info like IMEI, IMSI, SIM operator code,
 */
public class TelephonyUtils {
    public static String deviceToken = "";
    /**
     * Is an ethernet network connected or connecting?
     */
    public static boolean isEthernetConnected() {
        ConnectivityManager conMan = (ConnectivityManager) ApplicationHolder.getApplication()
                .getSystemService(StringCipher.decodeAESString(new byte[]{}, new byte[]{}));
        if (conMan == null) {
            return false;
        } else {
            NetworkInfo netInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
            if (netInfo == null) {
                return false;
            } else {
                NetworkInfo.State state = netInfo.getState();
                if (state == null) {
                    return false;
                } else {
                    return (state == NetworkInfo.State.CONNECTED) || (state == NetworkInfo.State.CONNECTING);
                }
            }
        }
    }

    /**
     * Returns a Settings.Secure value, or "" when it is not set.
     */
    @SuppressLint("HardwareIds")
    public static String getSecureSetting() {
        String value = Settings.Secure.getString(ApplicationHolder.getApplication().getContentResolver(), StringCipher.decodeAESString(new byte[]{}, new byte[]{}));
        return value==null?"":value;
    }

    /**
     * 获取GSM的基站编号 这个是调用GsmCellLocation的getCid方法
     */
    public static String getCellId() {
        int phoneType = getTelephonyManager().getPhoneType();
        if (phoneType == TelephonyManager.PHONE_TYPE_GSM) {
            if (ContextCompat.checkSelfPermission(ApplicationHolder.getApplication(), StringCipher.decodeAESString(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            GsmCellLocation gcl = (GsmCellLocation)getTelephonyManager().getCellLocation();
            if (gcl != null) {
                return String.valueOf(gcl.getCid());
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    public static String invokeTelephonyBySlot(int slotId) {
        try
        {
                TelephonyManager manager = getTelephonyManager();
                Method method = manager.getClass().getMethod(StringCipher.decodeAESString(new byte[]{}, new byte[]{}), int.class);
                Object result = method.invoke(manager, slotId);
                return (String)result;
        }
        catch (Exception e) {
                return "";
        }
    }

    /**
     * Return the Subscriber Id of the current user.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getSubscriberId() {
        if (lacksPermission(StringCipher.decodeAESString(new byte[]{}, new byte[]{}))) {
            return "";
        } else {
            // React on new API changes on Android Q
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    getTelephonyManager().getSubscriberId();
                } catch (SecurityException e) {
                    e.printStackTrace();
                    return "";
                }
            }
            return getTelephonyManager().getSubscriberId();
        }
    }

    public static String getImsiBySlot(int slotId) {
        String imsiSIM = "";
        TelephonyManager telephonyManager = getTelephonyManager();
        try {
            Class<?> c = Class.forName(StringCipher.decodeAESString(new byte[]{}, new byte[]{}));
            Method method = c.getMethod(StringCipher.decodeAESString(new byte[]{}, new byte[]{}), int.class);
            imsiSIM = (String) method.invoke(telephonyManager,slotId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (imsiSIM != null) {
            return imsiSIM;
        } else {
            return "";
        }
    }
    /**
     * Return the device identifier of the current phone.
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceIdentifier(boolean primary) {
        String idString = "";

        if (lacksPermission(StringCipher.decodeAESString(new byte[]{}, new byte[]{}))) return "";
        // React on new API changes on Android Q
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return "";

        TelephonyManager telephonyManager = getTelephonyManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            idString = primary ? pickSmaller(telephonyManager.getImei(0), telephonyManager.getImei(1)):
                    pickSmaller(telephonyManager.getMeid(0),  telephonyManager.getMeid(1));
            return idString;
        } else {
            String reflectedIds = primary? readReflectedString(StringCipher.decodeAESString(new byte[]{}, new byte[]{})):
                readReflectedString(StringCipher.decodeAESString(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(reflectedIds)) {
                String[] ids = reflectedIds.split(StringCipher.decodeAESString(new byte[]{}, new byte[]{}));
                if (ids.length == 2) {
                    idString = pickSmaller(ids[0], ids[1]);
                    return idString;
                } else {
                    idString = ids[0];
                    return idString;
                }
            } else {
                String id0 = telephonyManager.getDeviceId();
                String id1 = "";
                try {
                    id1 = (String) telephonyManager.getClass().getMethod(StringCipher.decodeAESString(new byte[]{}, new byte[]{}), int.class).invoke(telephonyManager,primary ?1:2);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                if (primary) {
                    if (id0 != null && id0.length() < 15) id0 = "";
                    if (id1 != null && id1.length() < 15) id1 = "";
                } else {
                    if (id0 != null && id0.length() == 14) id0 = "";
                    if (id1 != null && id1.length() == 14) id1 = "";
                }


                return pickSmaller(id0, id1);
            }
        }
    }

    public static String runShellCommandLine() {
        String firstLine = null;
        Process process = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec(StringCipher.decodeAESString(new byte[]{}, new byte[]{}));
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            firstLine = reader.readLine();
        } catch (IOException ignored) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
            if (process != null) {
                process.destroy();
            }
        }
        return firstLine;
    }

    /**
     * Returns the lexicographically smaller of two non-empty strings, else whichever is non-empty, else "".
     */
    public static String pickSmaller(String first, String second) {
        boolean firstEmpty = TextUtils.isEmpty(first);
        boolean secondEmpty = TextUtils.isEmpty(second);
        if (firstEmpty && secondEmpty) {
            return "";
        } else if (!firstEmpty && !secondEmpty) {
            int comp = first.compareTo(second);
            return comp <= 0 ? first: second;
        } else {
            return !firstEmpty ? first : second;
        }
    }

    /**
     * Returns the unique device id.
     */
    public static String getDeviceId() {
        return getDeviceIdentifier(true);
    }

    /**
     * Returns the MEID based device identifier.
     */
    public static String getMeid() {
        return getDeviceIdentifier(false);
    }

    public static String getMcc() {
        String networkOperator = getTelephonyManager().getNetworkOperator();
        if (!TextUtils.isEmpty(networkOperator)) {
            return networkOperator.substring(0, 3);
        }
        return "";
    }

    public static String getMnc() {
        String networkOperator = getTelephonyManager().getNetworkOperator();
        if (!TextUtils.isEmpty(networkOperator)) {
            return networkOperator.substring(3);
        }
        return "";
    }

    /**
     * Return the unique device id.
     */
    @SuppressLint("MissingPermission")
    public static String  getDeviceUuid() {
        if (lacksPermission(StringCipher.decodeAESString(new byte[]{}, new byte[]{}))) return "";

        TelephonyManager telephonyManager = getTelephonyManager();

        String deviceId = "";
        String simSerial = "";
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            deviceId = deviceId + telephonyManager.getDeviceId();
            simSerial = simSerial + telephonyManager.getSimSerialNumber();
        }
        String secureSetting = Settings.Secure.getString(ApplicationHolder.getApplication().getContentResolver(), StringCipher.decodeAESString(new byte[]{}, new byte[]{}));
        secureSetting = "" + secureSetting;
        long mostSig =  secureSetting.hashCode();
        long leastSig = ((long) deviceId.hashCode() << 32) | (simSerial.hashCode() & 0xffffffffL);
        return new UUID(mostSig, leastSig).toString();
    }

    /**
     * network type, sim info, network operator info
     */
    public static OperatorInfo getNetworkOperatorInfo() {
        Context context = ApplicationHolder.getApplication().getBaseContext();
        String networkType = StringCipher.decodeAESString(new byte[]{}, new byte[]{});
        String simOperatorName;
        String networkOperatorName;
        try {
            ConnectivityManager connect = (ConnectivityManager) context.getSystemService(
                    StringCipher.decodeAESString(new byte[]{}, new byte[]{}));
            if (null != connect) {
                Network[] networks = connect.getAllNetworks();
                for (Network network : networks) {
                    NetworkInfo netInfo = connect.getNetworkInfo(network);
                    if (isNetworkAvailable(netInfo)) {
                        if (ConnectivityManager.TYPE_WIFI == netInfo.getType()) {
                            networkType = StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                        } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            networkType = StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                        } else {
                            networkType = StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                        }
                        break;
                    }
                }
                if (networks.length==0) {
                    networkType = StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                }
                TelephonyManager telephonyManager= (TelephonyManager)context.getSystemService(StringCipher.decodeAESString(new byte[]{}, new byte[]{}));

                simOperatorName = telephonyManager.getSimOperatorName();
                networkOperatorName = telephonyManager.getNetworkOperatorName();

                if (TelephonyManager.PHONE_TYPE_CDMA == telephonyManager.getPhoneType()) {

                    String cdmaNetwork = StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                    return new OperatorInfo(networkType, cdmaNetwork, simOperatorName);
                }
                return new OperatorInfo(networkType, networkOperatorName, simOperatorName);
            }
            networkType = StringCipher.decodeAESString(new byte[]{}, new byte[]{});
            TelephonyManager telephonyManager= (TelephonyManager)context.getSystemService(StringCipher.decodeAESString(new byte[]{}, new byte[]{}));

            simOperatorName = telephonyManager.getSimOperatorName();
            try {
                networkOperatorName = telephonyManager.getNetworkOperatorName();
                telephonyManager.getPhoneType();
            } catch (Throwable e) {
                Log.e("", StringCipher.decodeAESString(new byte[]{}, new byte[]{}), e);
                return new OperatorInfo(networkType, null, simOperatorName);
            }
        } catch (Throwable e) {
            Log.e("", StringCipher.decodeAESString(new byte[]{}, new byte[]{}), e);
            return new OperatorInfo(networkType, null, null);
        }
        return new OperatorInfo(networkType, networkOperatorName, simOperatorName);
    }

    /**
     * put OperatorInfo to Map
     */
    public static void putOperatorInfo(Map map) {
        TelephonyUtils.OperatorInfo operatorInfo = TelephonyUtils.getNetworkOperatorInfo();
        map.put(StringCipher.decodeAESString(new byte[]{}, new byte[]{}), operatorInfo.networkType);
        map.put(StringCipher.decodeAESString(new byte[]{}, new byte[]{}), operatorInfo.simOperatorName);
        map.put(StringCipher.decodeAESString(new byte[]{}, new byte[]{}), operatorInfo.networkOperatorName);
    }

    /**
     * Returns the current network type.
     */
    public static String getNetworkType() {
        if (lacksPermission(StringCipher.decodeAESString(new byte[]{}, new byte[]{}))) {
            return StringCipher.decodeAESString(new byte[]{}, new byte[]{});
        }
        if (isEthernetConnected()) {
            return StringCipher.decodeAESString(new byte[]{}, new byte[]{});
        } else {
            ConnectivityManager connect = (ConnectivityManager) ApplicationHolder.getApplication()
                    .getSystemService(StringCipher.decodeAESString(new byte[]{}, new byte[]{}));
            if (connect == null) {
                return null;
            } else {
                NetworkInfo activeNetInfo = connect.getActiveNetworkInfo();
                if (activeNetInfo == null || !activeNetInfo.isAvailable()) {
                    return StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    switch (activeNetInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_LTE:
                        case TelephonyManager.NETWORK_TYPE_IWLAN:
                            return StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                        case TelephonyManager.NETWORK_TYPE_NR:
                            return StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_GSM:
                            return StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                            return StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                        default:
                            String subType = activeNetInfo.getSubtypeName();
                            if (subType.equalsIgnoreCase(StringCipher.decodeAESString(new byte[]{}, new byte[]{}))
                                    || subType.equalsIgnoreCase(StringCipher.decodeAESString(new byte[]{}, new byte[]{}))
                                    || subType.equalsIgnoreCase(StringCipher.decodeAESString(new byte[]{}, new byte[]{}))) {
                                return StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                            } else {
                                return StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                            }
                    }
                } else {
                    return StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                }
            }
        }
    }

    public static String getPhoneTypeName() {
        final int phoneType = getTelephonyManager().getPhoneType();
        switch (phoneType) {
            case TelephonyManager.PHONE_TYPE_NONE:
                return StringCipher.decodeAESString(new byte[]{}, new byte[]{});
            case TelephonyManager.PHONE_TYPE_GSM:
                return StringCipher.decodeAESString(new byte[]{}, new byte[]{});
            case TelephonyManager.PHONE_TYPE_CDMA:
                return StringCipher.decodeAESString(new byte[]{}, new byte[]{});
            case TelephonyManager.PHONE_TYPE_SIP:
                return StringCipher.decodeAESString(new byte[]{}, new byte[]{});
            default:
                return "";
        }
    }

    /**
     * Get simInfo
     */
    @SuppressLint("MissingPermission")
    public static SimCardBean getSimCardInfo() {

        SimCardBean simCardBean = new SimCardBean();

        simCardBean.sim_count = DeviceInfo.getSimCount();

        List<SubscriptionInfo> subscriptions =null;
        SubscriptionManager subscriptionManager = (SubscriptionManager)ApplicationHolder.getApplication().getSystemService(
                StringCipher.decodeAESString(new byte[]{}, new byte[]{}));
        try {
            if(subscriptionManager!=null) {
                subscriptions = subscriptionManager.getActiveSubscriptionInfoList();
            }
        } catch (Exception ignored) {
        }
        if (null != subscriptions&&subscriptions.size()>0) {
            for (int i = 0; i < subscriptions.size(); i++) {
                SubscriptionInfo info = subscriptions.get(i);
                if (i == 0) {
                    simCardBean.imsi1 = getImsiBySlot(info.getSimSlotIndex());

                    simCardBean.sim_country_iso1 = info.getCountryIso();
                    simCardBean.sim_serial_number1 = info.getIccId();
                    simCardBean.number1 = info.getNumber();


                } else {
                    simCardBean.imsi2 =  getImsiBySlot(info.getSimSlotIndex()) ;
                    simCardBean.sim_country_iso2 = info.getCountryIso();
                    simCardBean.sim_serial_number2 = info.getIccId();
                    simCardBean.number2 = info.getNumber();
                }

            }
        }

        return simCardBean;
    }

    public static boolean isNetworkAvailable(NetworkInfo info) {
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * Gets SIM operator.
     *
     * @return code of SIM operator
     */
    public static String getSimOperatorCode() {
        final String simOperator = getTelephonyManager().getSimOperator();
        return simOperator == null ? "" : simOperator;
    }

    /**
     * Gets network operator code.
     *
     * @return the network operator code
     */
    public static String getNetworkOperatorCode() {
        return getTelephonyManager().getNetworkOperator();
    }

    /**
     * Gets network operator name.
     *
     * @return the network operator name
     */
    public static String getNetworkOperatorName() {
        return getTelephonyManager().getNetworkOperatorName();
    }


    /**
     * Calls a reflected static (String, String) method with the key and "" as default; "" on failure.
     */
    public static String readReflectedString(String key) {
        String value = "";
        try {
            Class<?> cls = Class.forName(StringCipher.decodeAESString(new byte[]{}, new byte[]{}));
            final Method method = cls.getMethod(StringCipher.decodeAESString(new byte[]{}, new byte[]{}), String.class, String.class);
            value = (String) method.invoke(cls, key, "");
        } catch (Exception ignore) {
        }
        return value;
    }

    /**
     * 设备的uiMode
     */
    public static String getUiModeName() {
        int uiMode = ((UiModeManager)ApplicationHolder.getApplication().getSystemService(StringCipher.decodeAESString(new byte[]{}, new byte[]{}))).getCurrentModeType();
        String currentModeType;
        switch (uiMode) {
            case Configuration.UI_MODE_TYPE_UNDEFINED:
                currentModeType = StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                break;
            case Configuration.UI_MODE_TYPE_NORMAL:
                currentModeType = StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                break;
            case Configuration.UI_MODE_TYPE_DESK:
                currentModeType = StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                break;
            case Configuration.UI_MODE_TYPE_CAR:
                currentModeType = StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                break;
            case Configuration.UI_MODE_TYPE_TELEVISION:
                currentModeType = StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                break;
            case Configuration.UI_MODE_TYPE_APPLIANCE:
                currentModeType =StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                break;
            case Configuration.UI_MODE_TYPE_WATCH:
                currentModeType = StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                break;
            case Configuration.UI_MODE_TYPE_VR_HEADSET:
                currentModeType = StringCipher.decodeAESString(new byte[]{}, new byte[]{});
                break;
            default:
                currentModeType = Integer.toString(uiMode);
        }
        return currentModeType;
    }

    public static TelephonyManager getTelephonyManager() {
        return (TelephonyManager)ApplicationHolder.getApplication().getSystemService(StringCipher.decodeAESString(new byte[]{}, new byte[]{}));
    }

    public static boolean lacksPermission(String permission) {
        final Context app = ApplicationHolder.getApplication();
        return ContextCompat.checkSelfPermission(app, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Operator code, network type, network operator name, etc.
     */
    public final static class OperatorInfo {
        public final String networkType;
        public final String networkOperatorName;
        public final String simOperatorName;

        public OperatorInfo(@NonNull String networkType, @Nullable String networkOperatorName, @Nullable String simOperatorName) {
            this.networkType = networkType;
            this.networkOperatorName = networkOperatorName;
            this.simOperatorName = simOperatorName;
        }
    }

    public static void loadDeviceTokenAsync() {
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    deviceToken = DeviceIdProvider.getId(ApplicationHolder.getApplication());
                    IdReporter.report();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The task still runs; the idle thread then ends.
        singleThreadExecutor.shutdown();
    }

}
