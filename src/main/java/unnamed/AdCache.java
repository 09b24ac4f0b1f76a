/*
 * Loads ads into ADWIfiSingle's shared map one slot key at a time, trying the slot's ids in order
 * until one fills. A per-slot flag in WifiADBean is set by load and cleared on a fill or once
 * every id has failed, so each slot runs one load at a time. Progress goes out as EventWifiBean
 * codes on the default EventBus. Show and click callbacks go to the WifiADMapBean that carries the
 * ad.
 */
package unnamed;

import android.content.Context;

import com.ralvavan.beanbean.EventWifiBean;
import com.ralvavan.beanbean.WifiADBean;
import com.ralvavan.beanbean.WifiADMapBean;
import com.ralvavan.beanbean.limit.ADLimit;
import com.ralvavan.beanbean.single.ADWIfiSingle;
import com.ralvavan.beanbean.single.SPWifiSingle;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Loads one ad per slot key into ADWIfiSingle's map. Type 0 is an interstitial, 1 a native.
 */
public class AdCache {

    /**
     * Returns whatever the last successful load stored for the key; nothing here checks its age.
     */
    public static WifiADMapBean get(String key) {
        return ADWIfiSingle.getMap().get(key);
    }

    public static void load(Context context, String key, int type, List<String> ids) {
        load(context, key, type, ids, null);
    }

    /**
     * source is "1" for a cold start, "0" for a hot one (the open ad); null for other slots.
     * Nothing is loaded when the slot is used up today, has no ids or is already loading.
     */
    public static void load(Context context, String key, int type, List<String> ids, String source) {
        // setLoading comes last in the chain, so the flag is set only after the limit, null and
        // empty checks pass; a slot they refuse is never left marked as loading.
        if (ADLimit.isLimitAD(context, key) || ids == null || ids.isEmpty() || setLoading(key, true)) {
            return;
        }
        post(143163665, key);
        if (source != null) {
            post(143163666, source);
        }
        // The application context is used for the whole chain, so pending loads and their
        // callbacks hold no activity.
        loadAt(context.getApplicationContext(), key, type, ids, 0, source);
    }

    // Tries ids[index], then the next one on failure.
    private static void loadAt(Context app, String key, int type, List<String> ids, int index, String source) {
        // Reached only after every id has failed: with ids [a, b], a fails at index 0, b fails at
        // index 1, and index 2 equals the size.
        if (index == ids.size()) {
            setLoading(key, false);
            post(143163392, key);
            post(34952, key);
            return;
        }
        String id = ids.get(index);
        // Each attempt gets a fresh bean, which reaches the map only through filled, so a failed
        // attempt leaves the key's earlier ad in place.
        WifiADMapBean bean = new WifiADMapBean();
        AdCallback callback = new AdCallback() {
            @Override
            public void onAdShowed() {
                if (type == 0) bean.onCPShowListener(app, key);
                else bean.onNaShowListener(app, key);
            }

            @Override
            public void onAdClicked() {
                if (type == 0) bean.onCPClickListener(app, key);
                else bean.onNaClickListener(app, key);
            }

            @Override
            public void onAdDismissed() {
                // Dismissal and show failure go to the CP listeners, the ones type 0 uses,
                // whatever the type.
                bean.onCPDismissListener(app, key);
            }

            @Override
            public void onAdFailedToShow(String error) {
                bean.onCPShowFailListener(app, key);
            }
        };
        if (type == 0) {
            InterstitialAd.load(app, id, new AdLoadCallback<InterstitialAd>() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    ad.setAdCallback(callback);
                    bean.setInterstitialAd(ad);
                    filled(app, key, type, id, bean, source);
                }

                @Override
                public void onAdFailedToLoad(String error) {
                    // Each failure starts the next id, so ids are tried one after another and
                    // never in parallel.
                    loadAt(app, key, type, ids, index + 1, source);
                }
            });
        } else {
            NativeAd.load(app, id, new AdLoadCallback<NativeAd>() {
                @Override
                public void onAdLoaded(NativeAd ad) {
                    ad.setAdCallback(callback);
                    bean.setNativeAd(ad);
                    filled(app, key, type, id, bean, source);
                }

                @Override
                public void onAdFailedToLoad(String error) {
                    loadAt(app, key, type, ids, index + 1, source);
                }
            });
        }
    }

    private static void filled(Context app, String key, int type, String id, WifiADMapBean bean, String source) {
        // The time is stamped before the bean goes into the map, so anyone reading the map finds
        // it set.
        bean.setAdTime(System.currentTimeMillis());
        ADWIfiSingle.getMap().put(key, bean);
        // The paid listeners read these back: e.g. mKeyNatNet keeps NatNetID and NatNetIP.
        String name = key.substring("mKey".length());
        SPWifiSingle.getInstance(app).putS(name + "ID", id);
        SPWifiSingle.getInstance(app).putS(name + "IP", AdRevenueReporter.INSTANCE.getIp());
        setLoading(key, false);
        post(143163938, key);
        if (source != null) {
            post(143163939, source);
        }
        // The last code tells listeners which kind filled: 6758930 for an interstitial, 39321 for
        // a native.
        post(type == 0 ? 6758930 : 39321, key);
    }

    private static void post(int code, Object obj) {
        EventBus.getDefault().post(new EventWifiBean(code, obj));
    }

    // Sets the slot's WifiADBean.isLoad* flag and returns its old value.
    private static boolean setLoading(String key, boolean loading) {
        // A key outside these eight cases sets nothing and returns false, so it is never treated
        // as already loading.
        boolean old = false;
        switch (key) {
            case WifiADBean.mKeyWifi0: old = WifiADBean.isLoadWifi0; WifiADBean.isLoadWifi0 = loading; break;
            case WifiADBean.mKeyWifiMain: old = WifiADBean.isLoadWifiMain; WifiADBean.isLoadWifiMain = loading; break;
            case WifiADBean.mKeyNatNet: old = WifiADBean.isLoadNatNet; WifiADBean.isLoadNatNet = loading; break;
            case WifiADBean.mKeyNatVPN: old = WifiADBean.isLoadNatVPN; WifiADBean.isLoadNatVPN = loading; break;
            case WifiADBean.mKeyNatInput: old = WifiADBean.isLoadNatInput; WifiADBean.isLoadNatInput = loading; break;
            case WifiADBean.mKeyVpnMain: old = WifiADBean.isLoadVpnMain; WifiADBean.isLoadVpnMain = loading; break;
            case WifiADBean.mKeyInterLink: old = WifiADBean.isLoadInterLink; WifiADBean.isLoadInterLink = loading; break;
            case WifiADBean.mKeyInterNet: old = WifiADBean.isLoadInterNet; WifiADBean.isLoadInterNet = loading; break;
        }
        return old;
    }
}
