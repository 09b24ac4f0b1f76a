/*
 * Sends the user to this app's store listing, first as a market: link for an installed store app,
 * and, when no activity handles that link, as the web address of the same page.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class RateUtils {

    /**
     * Opens this app's page in the store app, or in the browser when no store app is installed.
     */
    public static void rateApp(Activity activity) {
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
