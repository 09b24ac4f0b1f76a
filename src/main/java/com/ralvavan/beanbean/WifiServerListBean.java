/*
 * Mutable row with one getter and setter per field and no checks, so values are as the caller set
 * them; an unset ping or _id reads as 0.
 */
package com.ralvavan.beanbean;

/**
 * One VPN server row: _id is the profile id that Core switches to, ping is in ms.
 */
public class WifiServerListBean {
    private String name;
    private String address;
    private int ping;
    private long _id;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getPing() {
        return ping;
    }

    public long get_id() {
        return _id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPing(int ping) {
        this.ping = ping;
    }

    public void set_id(long _id) {
        this._id = _id;
    }
}
