/*
 * Enforces daily caps on ad shows and clicks, keeping every counter in SPWifiSingle storage under
 * fixed string keys. adLog adds one to a slot's show or click counter and to the matching all-slot
 * total. isLimitAD compares those counters with thresholds and answers whether the slot should be
 * held back. The day rollover lives only in isLimitAD: when the stored ReLimit date differs from
 * today it zeroes every counter, so anything adLog records on a new day before the first isLimitAD
 * call is wiped by that reset.
 */
package com.ralvavan.beanbean.limit;

import android.content.Context;

import com.ralvavan.beanbean.WifiADBean;
import com.ralvavan.beanbean.single.SPWifiSingle;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ADLimit {
    /**
     * Slot keys are WifiADBean's mKey constants; a true result means today's counts already
     * reached a cap for that slot or overall.
     */
    public static boolean isLimitAD(Context act, String key) {

        // ReLimit stores the date of the last reset; comparing it with today's yyyy-MM-dd string
        // is the only way a new day is noticed.
        String storedDay = SPWifiSingle.getInstance(act).getS("ReLimit");
        String today = getReLimit();

        if (storedDay.equals(today)) {

            int iAllShow = SPWifiSingle.getInstance(act).getI("mKeyAllShow", 0);
            int iAllClick = SPWifiSingle.getInstance(act).getI("mKeyAllClick", 0);

            // The global caps are checked before the per-slot ones and apply to every key: for
            // example, 59 total shows with 10 total clicks returns true even if the slot itself
            // has no counts.
            if (iAllShow >= 60 || iAllClick >= 10) {

                return true;

            } else {

                // Each slot then has its own pair of limits, reached with >=; most slots stop at
                // 10 shows or 3 clicks. Example: mKeyWifiMain with 9 shows and 3 clicks returns
                // true.
                switch (key) {
                    case WifiADBean.mKeyWifiMain: {
                        int iShow = SPWifiSingle.getInstance(act).getI("mKeyWifiMainShow", 0);
                        int iClick = SPWifiSingle.getInstance(act).getI("mKeyWifiMainClick", 0);

                        return iShow >= 10 || iClick >= 3;
                    }
                    // The NetSec slots allow 15 shows or 4 clicks, and their storage keys add Sec
                    // to the constant's name, so adLog must write these same names for the cap to
                    // see them.
                    case WifiADBean.mKeyNatNet: {
                        int iShow = SPWifiSingle.getInstance(act).getI("mKeyNatNetSecShow", 0);
                        int iClick = SPWifiSingle.getInstance(act).getI("mKeyNatNetSecClick", 0);

                        return iShow >= 15 || iClick >= 4;
                    }
                    case WifiADBean.mKeyNatVPN: {
                        int iShow = SPWifiSingle.getInstance(act).getI("mKeyNatVPNShow", 0);
                        int iClick = SPWifiSingle.getInstance(act).getI("mKeyNatVPNClick", 0);

                        return iShow >= 10 || iClick >= 3;
                    }
                    case WifiADBean.mKeyNatInput: {
                        int iShow = SPWifiSingle.getInstance(act).getI("mKeyNatInputShow", 0);
                        int iClick = SPWifiSingle.getInstance(act).getI("mKeyNatInputClick", 0);

                        return iShow >= 10 || iClick >= 3;
                    }
                    case WifiADBean.mKeyVpnMain: {
                        // Storage keys spell VPNMain in capitals, unlike the constant mKeyVpnMain;
                        // adLog writes the same spelling, and both must keep it.
                        int iShow = SPWifiSingle.getInstance(act).getI("mKeyVPNMainShow", 0);
                        int iClick = SPWifiSingle.getInstance(act).getI("mKeyVPNMainClick", 0);

                        return iShow >= 10 || iClick >= 3;
                    }
                    case WifiADBean.mKeyInterLink: {
                        int iShow = SPWifiSingle.getInstance(act).getI("mKeyInterLinkShow", 0);
                        int iClick = SPWifiSingle.getInstance(act).getI("mKeyInterLinkClick", 0);

                        return iShow >= 10 || iClick >= 3;
                    }
                    case WifiADBean.mKeyInterNet: {
                        int iShow = SPWifiSingle.getInstance(act).getI("mKeyInterNetSecShow", 0);
                        int iClick = SPWifiSingle.getInstance(act).getI("mKeyInterNetSecClick", 0);

                        return iShow >= 15 || iClick >= 4;
                    }
                    case WifiADBean.mKeyWifi0: {
                        int iShow = SPWifiSingle.getInstance(act).getI("mKeyWifi0Show", 0);
                        int iClick = SPWifiSingle.getInstance(act).getI("mKeyWifi0Click", 0);

                        return iShow >= 10 || iClick >= 3;
                    }
                    // An unlisted key has already passed the global caps here and gets no limit of
                    // its own; adLog records nothing for it either.
                    default:
                        return false;
                }
            }

        } else {

            // 新的一天：重置所有展示和点击计数
            SPWifiSingle.getInstance(act).putS("ReLimit", getReLimit());

            // The date is saved before the counters are zeroed, so later calls today take the
            // comparison branch above.
            SPWifiSingle.getInstance(act).putI("mKeyAllShow", 0);
            SPWifiSingle.getInstance(act).putI("mKeyAllClick", 0);

            // Each key read in the switch above is zeroed here; a new slot needs its pair added in
            // both places or its counts would carry across days.
            SPWifiSingle.getInstance(act).putI("mKeyWifi0Show", 0);
            SPWifiSingle.getInstance(act).putI("mKeyWifi0Click", 0);

            SPWifiSingle.getInstance(act).putI("mKeyWifiMainShow", 0);
            SPWifiSingle.getInstance(act).putI("mKeyWifiMainClick", 0);

            SPWifiSingle.getInstance(act).putI("mKeyInterNetSecShow", 0);
            SPWifiSingle.getInstance(act).putI("mKeyInterNetSecClick", 0);

            SPWifiSingle.getInstance(act).putI("mKeyNatNetSecShow", 0);
            SPWifiSingle.getInstance(act).putI("mKeyNatNetSecClick", 0);

            SPWifiSingle.getInstance(act).putI("mKeyVPNMainShow", 0);
            SPWifiSingle.getInstance(act).putI("mKeyVPNMainClick", 0);

            SPWifiSingle.getInstance(act).putI("mKeyInterLinkShow", 0);
            SPWifiSingle.getInstance(act).putI("mKeyInterLinkClick", 0);

            SPWifiSingle.getInstance(act).putI("mKeyNatVPNShow", 0);
            SPWifiSingle.getInstance(act).putI("mKeyNatVPNClick", 0);

            SPWifiSingle.getInstance(act).putI("mKeyNatInputShow", 0);
            SPWifiSingle.getInstance(act).putI("mKeyNatInputClick", 0);

            // All counters were just set to 0, so no cap can apply and the check is skipped for
            // this call.
            return false;

        }
    }

    /**
     * Formats the current time in the default time zone, so a new day begins at local midnight; a
     * new formatter is made on each call.
     */
    public static String getReLimit() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /* type 为 0 记录展示，否则记录点击 */
    public static void adLog(Context ctx, String code, int type) {
        // Both totals are read once before the switch and written back as the read value plus one,
        // so each call with a listed code raises one total and one slot counter.
        int allShow = SPWifiSingle.getInstance(ctx).getI("mKeyAllShow", 0);
        int allClick = SPWifiSingle.getInstance(ctx).getI("mKeyAllClick", 0);
        // Cases are string literals equal to WifiADBean's mKey values rather than the constants; a
        // code with no case writes nothing, totals included.
        switch (code) {
            case "mKeyWifiMain": {
                if (type == 0) {
                    int slotShow = SPWifiSingle.getInstance(ctx).getI("mKeyWifiMainShow", 0);
                    SPWifiSingle.getInstance(ctx).putI("mKeyWifiMainShow", slotShow + 1);
                    SPWifiSingle.getInstance(ctx).putI("mKeyAllShow", allShow + 1);
                } else {
                    int slotClick = SPWifiSingle.getInstance(ctx).getI("mKeyWifiMainClick", 0);
                    SPWifiSingle.getInstance(ctx).putI("mKeyWifiMainClick", slotClick + 1);
                    SPWifiSingle.getInstance(ctx).putI("mKeyAllClick", allClick + 1);
                }

                break;
            }
            case "mKeyWifi0": {
                if (type == 0) {
                    int slotShow = SPWifiSingle.getInstance(ctx).getI("mKeyWifi0Show", 0);
                    SPWifiSingle.getInstance(ctx).putI("mKeyWifi0Show", slotShow + 1);
                    SPWifiSingle.getInstance(ctx).putI("mKeyAllShow", allShow + 1);
                } else {
                    int slotClick = SPWifiSingle.getInstance(ctx).getI("mKeyWifi0Click", 0);
                    SPWifiSingle.getInstance(ctx).putI("mKeyWifi0Click", slotClick + 1);
                    SPWifiSingle.getInstance(ctx).putI("mKeyAllClick", allClick + 1);
                }

                break;
            }
            // mKeyInterNet writes the InterNetSec keys, the names isLimitAD reads for this slot
            // under its limit of 15 shows or 4 clicks.
            case "mKeyInterNet": {
                if (type == 0) {
                    int slotShow = SPWifiSingle.getInstance(ctx).getI("mKeyInterNetSecShow", 0);
                    SPWifiSingle.getInstance(ctx).putI("mKeyInterNetSecShow", slotShow + 1);
                    SPWifiSingle.getInstance(ctx).putI("mKeyAllShow", allShow + 1);
                } else {
                    int slotClick = SPWifiSingle.getInstance(ctx).getI("mKeyInterNetSecClick", 0);
                    SPWifiSingle.getInstance(ctx).putI("mKeyInterNetSecClick", slotClick + 1);
                    SPWifiSingle.getInstance(ctx).putI("mKeyAllClick", allClick + 1);
                }

                break;
            }
            // Example: with mKeyNatNetSecShow at 14 and mKeyAllShow at 30, a show writes 15 and
            // 31, after which isLimitAD for mKeyNatNet returns true because 15 >= 15.
            case "mKeyNatNet": {
                if (type == 0) {
                    int slotShow = SPWifiSingle.getInstance(ctx).getI("mKeyNatNetSecShow", 0);
                    SPWifiSingle.getInstance(ctx).putI("mKeyNatNetSecShow", slotShow + 1);
                    SPWifiSingle.getInstance(ctx).putI("mKeyAllShow", allShow + 1);
                } else {
                    int slotClick = SPWifiSingle.getInstance(ctx).getI("mKeyNatNetSecClick", 0);
                    SPWifiSingle.getInstance(ctx).putI("mKeyNatNetSecClick", slotClick + 1);
                    SPWifiSingle.getInstance(ctx).putI("mKeyAllClick", allClick + 1);
                }

                break;
            }
            case "mKeyVpnMain": {
                if (type == 0) {
                    int slotShow = SPWifiSingle.getInstance(ctx).getI("mKeyVPNMainShow", 0);
                    SPWifiSingle.getInstance(ctx).putI("mKeyVPNMainShow", slotShow + 1);
                    SPWifiSingle.getInstance(ctx).putI("mKeyAllShow", allShow + 1);
                } else {
                    int slotClick = SPWifiSingle.getInstance(ctx).getI("mKeyVPNMainClick", 0);
                    SPWifiSingle.getInstance(ctx).putI("mKeyVPNMainClick", slotClick + 1);
                    SPWifiSingle.getInstance(ctx).putI("mKeyAllClick", allClick + 1);
                }

                break;
            }
            case "mKeyInterLink": {
                if (type == 0) {
                    int slotShow = SPWifiSingle.getInstance(ctx).getI("mKeyInterLinkShow", 0);
                    SPWifiSingle.getInstance(ctx).putI("mKeyInterLinkShow", slotShow + 1);
                    SPWifiSingle.getInstance(ctx).putI("mKeyAllShow", allShow + 1);
                } else {
                    int slotClick = SPWifiSingle.getInstance(ctx).getI("mKeyInterLinkClick", 0);
                    SPWifiSingle.getInstance(ctx).putI("mKeyInterLinkClick", slotClick + 1);
                    SPWifiSingle.getInstance(ctx).putI("mKeyAllClick", allClick + 1);
                }

                break;
            }
            case "mKeyNatVPN": {
                if (type == 0) {
                    int slotShow = SPWifiSingle.getInstance(ctx).getI("mKeyNatVPNShow", 0);
                    SPWifiSingle.getInstance(ctx).putI("mKeyNatVPNShow", slotShow + 1);
                    SPWifiSingle.getInstance(ctx).putI("mKeyAllShow", allShow + 1);
                } else {
                    int slotClick = SPWifiSingle.getInstance(ctx).getI("mKeyNatVPNClick", 0);
                    SPWifiSingle.getInstance(ctx).putI("mKeyNatVPNClick", slotClick + 1);
                    SPWifiSingle.getInstance(ctx).putI("mKeyAllClick", allClick + 1);
                }

                break;
            }
            // Every case repeats the same read, add one, write pattern; a new slot needs a case
            // here, a case in isLimitAD and its keys in the reset block.
            case "mKeyNatInput": {
                if (type == 0) {
                    int slotShow = SPWifiSingle.getInstance(ctx).getI("mKeyNatInputShow", 0);
                    SPWifiSingle.getInstance(ctx).putI("mKeyNatInputShow", slotShow + 1);
                    SPWifiSingle.getInstance(ctx).putI("mKeyAllShow", allShow + 1);
                } else {
                    int slotClick = SPWifiSingle.getInstance(ctx).getI("mKeyNatInputClick", 0);
                    SPWifiSingle.getInstance(ctx).putI("mKeyNatInputClick", slotClick + 1);
                    SPWifiSingle.getInstance(ctx).putI("mKeyAllClick", allClick + 1);
                }

                break;
            }
        }
    }
}
