package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's interstitial ad (AdMob InterstitialAd). No ad service is reached: a
 * non-empty unit id loads, an empty one fails, both answered on the main looper. show() reports
 * shown, then dismissed; it fires no paid event by itself.
 */
public class InterstitialAd {
    private AdCallback adCallback;
    // Package-private: nothing fires a paid event by itself, a test may through this listener.
    OnPaidEventListener paidListener;

    /**
     * AdMob's load also takes an AdRequest; here the context is ignored and only the unit id
     * decides.
     */
    public static void load(Context context, String adUnitId, AdLoadCallback<InterstitialAd> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad("no ad unit id");
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setAdCallback(AdCallback adCallback) {
        this.adCallback = adCallback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing()) {
                adCallback.onAdFailedToShow("activity is finishing");
                return;
            }
            adCallback.onAdShowed();
            adCallback.onAdDismissed();
        });
    }
}
