/*
 * Two callbacks, one on show and one on click, each given a Context and a key string.
 */
package com.ralvavan.beanbean.listener;

import android.content.Context;

public interface WifiNativeListener {
    void NativeShowAd(Context context,String key);
    void NativeClickAd(Context context,String key);
}
