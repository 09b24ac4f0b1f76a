/*
 * Holds, per ad slot, a list of string IDs that Gson fills from JSON, along with load flags and
 * the slot key strings used for daily limits. The lists are instance state read through getters.
 * The isLoad flags are static, so every instance and caller shares one copy. The mKey constants
 * are the slot keys passed to ADLimit.isLimitAD and ADLimit.adLog.
 */
package com.ralvavan.beanbean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WifiADBean {

    /* 各广告位的ID列表 */
    @SerializedName("wifi-0")
    private List<String> wifi0;
    private List<String> wifimain;
    private List<String> nat_NetSec;
    private List<String> nat_vpn;
    private List<String> nat_input;
    private List<String> vpnmain;
    private List<String> inter_link;
    private List<String> inter_NetSec;

    /* 判断广告加载的标志参数 */
    public static boolean isLoadWifi0 = false;
    public static boolean isLoadWifiMain = false;
    public static boolean isLoadNatNet = false;
    public static boolean isLoadNatVPN = false;
    public static boolean isLoadNatInput = false;
    public static boolean isLoadVpnMain = false;
    public static boolean isLoadInterLink = false;
    public static boolean isLoadInterNet = false;

    /* 广告每次加载的Key */
    public final static String mKeyWifi0 = "mKeyWifi0";
    /**
     * ADLimit.adLog matches these values as plain string literals, so each value must stay equal
     * to its constant's name or that slot's shows and clicks stop being counted.
     */
    public final static String mKeyWifiMain = "mKeyWifiMain";
    public final static String mKeyNatNet = "mKeyNatNet";
    public final static String mKeyNatVPN = "mKeyNatVPN";
    public final static String mKeyNatInput = "mKeyNatInput";
    public final static String mKeyVpnMain = "mKeyVpnMain";
    public final static String mKeyInterLink = "mKeyInterLink";
    public final static String mKeyInterNet = "mKeyInterNet";

    /**
     * Like the other getters, returns null if the parsed JSON had no matching key, because Gson
     * leaves absent fields unset.
     */
    public List<String> getInter_NetSec() {
        return inter_NetSec;
    }

    public List<String> getInter_link() {
        return inter_link;
    }

    public List<String> getNat_NetSec() {
        return nat_NetSec;
    }

    public List<String> getNat_input() {
        return nat_input;
    }

    public List<String> getNat_vpn() {
        return nat_vpn;
    }

    public List<String> getVpnmain() {
        return vpnmain;
    }

    public List<String> getWifi0() {
        return wifi0;
    }

    public List<String> getWifimain() {
        return wifimain;
    }

    public void setInter_NetSec(List<String> inter_NetSec) {
        this.inter_NetSec = inter_NetSec;
    }

    public void setInter_link(List<String> inter_link) {
        this.inter_link = inter_link;
    }

    public void setNat_NetSec(List<String> nat_NetSec) {
        this.nat_NetSec = nat_NetSec;
    }

    public void setNat_input(List<String> nat_input) {
        this.nat_input = nat_input;
    }

    public void setNat_vpn(List<String> nat_vpn) {
        this.nat_vpn = nat_vpn;
    }

    public void setVpnmain(List<String> vpnmain) {
        this.vpnmain = vpnmain;
    }

    public void setWifi0(List<String> wifi0) {
        this.wifi0 = wifi0;
    }

    public void setWifimain(List<String> wifimain) {
        this.wifimain = wifimain;
    }
}
