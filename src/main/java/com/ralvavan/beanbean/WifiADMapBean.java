/*
 * Bundles one interstitial ad, one native ad, a listener for each and a stored time value. The on*
 * methods forward an event to the matching listener. The show and click methods then call
 * ADLimit.adLog, with 0 for a show and 1 for a click, which feeds the daily caps that
 * ADLimit.isLimitAD checks.
 */
package com.ralvavan.beanbean;

import android.content.Context;

import com.ralvavan.beanbean.limit.ADLimit;
import com.ralvavan.beanbean.listener.WifiCPListener;
import com.ralvavan.beanbean.listener.WifiNativeListener;

import unnamed.InterstitialAd;
import unnamed.NativeAd;

/**
 * 描述：广告对象类
 **/

public class WifiADMapBean {

    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;
    private WifiNativeListener nativeListener;
    private WifiCPListener cpListener;
    /**
     * Stored and returned as given; nothing in this class reads it.
     */
    private long adTime;

    /**
     * The listener runs before the click is logged, so an exception from it leaves the count
     * unchanged; cpListener must be set first, since it is called without a null check.
     */
    public void onCPClickListener(Context context, String key) {
        cpListener.CPClickAd(context, key);
        ADLimit.adLog(context, key, 1);
    }

    public void onCPShowListener(Context context, String key) {
        cpListener.CPShowAd(context, key);
        ADLimit.adLog(context, key, 0);
    }

    /**
     * Dismiss and show-fail are only forwarded, never logged, so they do not count toward the
     * daily caps.
     */
    public void onCPDismissListener(Context context, String key) {
        cpListener.CPDismissAd(context, key);
    }

    public void onCPShowFailListener(Context context, String key) {
        cpListener.CPShowFailAd(context, key);
    }

    public void onNaClickListener(Context context, String key) {
        nativeListener.NativeClickAd(context, key);
        ADLimit.adLog(context, key, 1);
    }

    public void onNaShowListener(Context context, String key) {
        nativeListener.NativeShowAd(context, key);
        ADLimit.adLog(context, key, 0);
    }

    public long getAdTime() {
        return adTime;
    }

    public WifiCPListener getCpListener() {
        return cpListener;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public WifiNativeListener getNativeListener() {
        return nativeListener;
    }

    public void setAdTime(long adTime) {
        this.adTime = adTime;
    }

    public void setCpListener(WifiCPListener cpListener) {
        this.cpListener = cpListener;
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setNativeListener(WifiNativeListener nativeListener) {
        this.nativeListener = nativeListener;
    }
}
