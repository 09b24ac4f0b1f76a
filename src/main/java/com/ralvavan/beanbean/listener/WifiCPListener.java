package com.ralvavan.beanbean.listener;

import android.content.Context;

/**
 * Callbacks for one ad's lifecycle; id names the ad each event concerns.
 */
public interface WifiCPListener {
    void CPShowAd(Context context,String id);
    void CPClickAd(Context context,String id);
    void CPDismissAd(Context context,String id);
    void CPShowFailAd(Context context,String id);
}
