/*
 * Registers lifecycle callbacks on the Application that write the current time in milliseconds to
 * SPWifiSingle when a start brings AppWifi's activity count to one. Only onActivityStarted has a
 * body. Callbacks run in the order they were registered, so track must be called after AppWifi has
 * registered its own counter.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.elmeren.network.app.AppWifi;
import com.ralvavan.beanbean.SPWifiBean;
import com.ralvavan.beanbean.single.SPWifiSingle;

/**
 * Notes when each session starts: the time the first activity of the app becomes visible is kept
 * under UserSessionTime.
 */
public class ActivityTracker {
    /**
     * Call once: each call adds another callback, and each would write the time again.
     */
    public static void track(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // AppWifi's own counter, registered earlier, has already counted this start.
                if (AppWifi.getActivityCount() == 1) {
                    SPWifiSingle.getInstance(activity).putL(SPWifiBean.UserSessionTime, System.currentTimeMillis());
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
