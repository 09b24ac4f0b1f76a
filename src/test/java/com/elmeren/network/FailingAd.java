/*
 * Stores under a slot key a WifiADMapBean whose interstitial never shows anything: show only posts
 * the bean's own show-fail callback.
 */
package com.elmeren.network;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ralvavan.beanbean.WifiADMapBean;
import com.ralvavan.beanbean.single.ADWIfiSingle;

import unnamed.InterstitialAd;

/** Caches under a slot key an interstitial that fails to show, as an expired one does. */
public final class FailingAd {
    public static void cache(String key) {
        WifiADMapBean bean = new WifiADMapBean();
        bean.setInterstitialAd(new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                // Posted to the main looper, so the failure arrives after show has returned, when
                // the test next moves the looper.
                new Handler(Looper.getMainLooper()).post(() -> bean.onCPShowFailListener(activity, key));
            }
        });
        ADWIfiSingle.getMap().put(key, bean);
    }
}
