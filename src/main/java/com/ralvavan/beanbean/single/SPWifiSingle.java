/*
 * Wraps the SharedPreferences file WifiHelper in typed getters and putters. getInstance must run
 * first, because it sets the static preferences and editor that every other method reads; a method
 * called before that throws NullPointerException.
 */
package com.ralvavan.beanbean.single;

import android.content.Context;
import android.content.SharedPreferences;

public class SPWifiSingle {

    private static SPWifiSingle single = null;

    /**
     * Only the first call's context is used; later calls return the same instance and ignore their
     * argument.
     */
    public static SPWifiSingle getInstance(Context context){
        if (single==null){
            single = new SPWifiSingle();
        }
        if (sharedPreferences==null){
            sharedPreferences = context.getSharedPreferences("WifiHelper", Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
            editor.apply();
        }
        return single;
    }

    private static SharedPreferences sharedPreferences = null;
    private static SharedPreferences.Editor editor = null;

    /**
     * A stored -1 reads the same as a missing key, since -1 is the default.
     */
    public int getI(String key) {
        return sharedPreferences.getInt(key, -1);
    }

    public int getI(String key,int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public Boolean getB(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public Long getL(String key) {
        return sharedPreferences.getLong(key, -1);
    }

    public String getS(String key) {
        return sharedPreferences.getString(key, "");
    }

    /**
     * Each put reuses the one shared editor; apply updates memory at once and writes to disk in
     * the background.
     */
    public void putB(String key, Boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public void putI(String key, int value) {
        editor.putInt(key, value).apply();
    }

    /**
     * Unboxing value means a null Long throws NullPointerException.
     */
    public void putL(String key, Long value) {
        editor.putLong(key, value).apply();
    }

    public void putS(String key, String value) {
        editor.putString(key, value).apply();
    }
}
