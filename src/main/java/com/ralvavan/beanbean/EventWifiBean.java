/*
 * Pairs an int cord with an arbitrary Object payload; the constructor sets both, the setters can
 * replace either later, and no value is checked.
 */
package com.ralvavan.beanbean;

public class EventWifiBean {
    private int cord;
    private Object object;

    public EventWifiBean(int cord, Object object) {
        this.cord = cord;
        this.object = object;
    }

    public int getCord() {
        return cord;
    }

    public Object getObject() {
        return object;
    }

    public void setCord(int cord) {
        this.cord = cord;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
