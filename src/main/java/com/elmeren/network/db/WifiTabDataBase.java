/*
 * Room database holding WifiTabData rows, reached through one lazily built instance and its
 * WifiTabDao.
 */
package com.elmeren.network.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.WifiTabDao;
import unnamed.WifiTabData;

/**
 * The app's report table (WifiUtils.roomAddData / roomDelete), one database per process.
 */
@Database(entities = {WifiTabData.class}, version = 1, exportSchema = false)
public abstract class WifiTabDataBase extends RoomDatabase {
    private static WifiTabDataBase instance;

    public abstract WifiTabDao wifiTabDao();

    // Synchronized so that two threads arriving first cannot build two databases; the application
    // context is used because the instance lives as long as the process and must hold no activity.
    public static synchronized WifiTabDataBase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), WifiTabDataBase.class, "wifi_tab.db").build();
        }
        return instance;
    }
}
