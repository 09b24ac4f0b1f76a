/*
 * Plain public fields with no logic; each card has the same four fields, with the suffix 1 or 2.
 */
package com.myWifiDev.mydev.bean;

/**
 * The SIM cards of the device: the slot count and, for the first two active cards, IMSI, country,
 * serial number and phone number.
 */
public class SimCardBean {
    public int sim_count;
    public String imsi1;
    public String sim_country_iso1;
    public String sim_serial_number1;
    public String number1;
    public String imsi2;
    public String sim_country_iso2;
    public String sim_serial_number2;
    public String number2;
}
