/*
 * Holds a set of settings: two boolean flags, two strings wifi_m and wifi_P, a list of integers
 * wifi_H and a list of nested name-and-host entries. Everything is plain state set and read
 * through accessors. Nothing is computed or checked, and fields stay false or null until set.
 */
package com.ralvavan.beanbean;

import java.util.List;

public class WifiVPNFireBean {
    private boolean isWifiCore, isWifiDialog;

    private String wifi_m, wifi_P;

    private List<Integer> wifi_H;
    /**
     * Here WifiListBean names the nested class below, not com.ralvavan.beanbean.WifiListBean;
     * the two have different fields.
     */
    private List<WifiVPNFireBean.WifiListBean> wifiList;

    public List<WifiListBean> getWifiList() {
        return wifiList;
    }

    public List<Integer> getWifi_H() {
        return wifi_H;
    }

    public String getWifi_P() {
        return wifi_P;
    }

    public String getWifi_m() {
        return wifi_m;
    }

    /**
     * The two flags use differently shaped accessor names, isIsWifiCore/setIsWifiCore versus
     * isWifiDialog/setWifiDialog, so callers must use these exact names.
     */
    public boolean isIsWifiCore() {
        return isWifiCore;
    }

    public boolean isWifiDialog() {
        return isWifiDialog;
    }

    public void setIsWifiCore(boolean isWifiCore) {
        this.isWifiCore = isWifiCore;
    }

    public void setWifiDialog(boolean isWifiDialog) {
        this.isWifiDialog = isWifiDialog;
    }

    public void setWifiList(List<WifiListBean> wifiList) {
        this.wifiList = wifiList;
    }

    public void setWifi_H(List<Integer> wifi_H) {
        this.wifi_H = wifi_H;
    }

    public void setWifi_P(String wifi_P) {
        this.wifi_P = wifi_P;
    }

    public void setWifi_m(String wifi_m) {
        this.wifi_m = wifi_m;
    }

    /**
     * Static nested, so entries can be built without an outer instance; each holds only a name and
     * wifihost, both null until set.
     */
    public static class WifiListBean{
        private String wifiName, wifihost;

        public String getWifiName() {
            return wifiName;
        }

        public String getWifihost() {
            return wifihost;
        }

        public void setWifiName(String wifiName) {
            this.wifiName = wifiName;
        }

        public void setWifihost(String wifihost) {
            this.wifihost = wifihost;
        }
    }
}
