package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the ad SDK's native ad (AdMob NativeAd). No ad service is reached: a non-empty unit
 * id loads an ad with no text, an empty one fails, both answered on the main looper. A registered
 * view reports one impression once it is attached, and a click on it; no paid event is fired.
 */
public class NativeAd {
    private final String headline;
    private final String body;
    private AdCallback adCallback;
    // Package-private: nothing fires a paid event by itself, a test may through this listener.
    OnPaidEventListener paidListener;

    public NativeAd(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }

    /**
     * AdMob's NativeAd has no static load; native ads come through an AdLoader.
     */
    public static void load(Context context, String adUnitId, AdLoadCallback<NativeAd> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad("no ad unit id");
            } else {
                callback.onAdLoaded(new NativeAd(null, null));
            }
        });
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public void setAdCallback(AdCallback adCallback) {
        this.adCallback = adCallback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    /**
     * Replaces any click listener the view had; AdMob has no registerView and binds ads through
     * NativeAdView.setNativeAd.
     */
    public void registerView(View view) {
        view.setOnClickListener(v -> adCallback.onAdClicked());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                v.post(() -> adCallback.onAdShowed());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
