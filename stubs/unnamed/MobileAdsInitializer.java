package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's start (AdMob MobileAds.initialize): there are no adapters to start,
 * so it reports completion on the main looper.
 */
public class MobileAdsInitializer {
    /**
     * The context is ignored here.
     */
    public static void initialize(Context context, InitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(new InitStatus()));
    }
}
