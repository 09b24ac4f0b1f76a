package com.ralvavan.beanbean.listener;

import android.content.Context;

/**
 * Callbacks for one ad's lifecycle; key is the slot key of the ad each event concerns.
 */
public interface WifiCPListener {
    void CPShowAd(Context context,String key);
    void CPClickAd(Context context,String key);
    void CPDismissAd(Context context,String key);
    void CPShowFailAd(Context context,String key);
}
