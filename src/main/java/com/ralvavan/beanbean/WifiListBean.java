/*
 * Mutable holder for one network entry: a name, wifiBID, passType and an int wifiLevel, each set
 * only through its setter and null or 0 until then.
 */
package com.ralvavan.beanbean;

public class WifiListBean {
    private String wifiName;
    private String wifiBID;
    private String passType;
    private int wifiLevel;

    public String getPassType() {
        return passType;
    }

    public String getWifiBID() {
        return wifiBID;
    }

    public int getWifiLevel() {
        return wifiLevel;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    public void setWifiBID(String wifiBID) {
        this.wifiBID = wifiBID;
    }

    public void setWifiLevel(int wifiLevel) {
        this.wifiLevel = wifiLevel;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }
}
