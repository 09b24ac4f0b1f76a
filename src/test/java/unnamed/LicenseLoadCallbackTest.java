/*
 * Checks that the licence screen shows the text passed in the intent's license_text extra, or the
 * license_content_error string when that extra is missing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.elmeren.network.R;
import com.google.android.gms.oss.licenses.OssLicensesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicenseLoadCallbackTest {
    // Opens the licence screen and lets its load task's callback run.
    private static String shownText(Intent intent) {
        OssLicensesActivity activity = Robolectric.buildActivity(OssLicensesActivity.class, intent).setup().get();
        // The text is set by a load callback posted to the main looper, so reading it before this
        // idle would miss it.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(R.id.license_activity_textview)).getText().toString();
    }

    @Test
    public void showsLicenceText() {
        Intent intent = new Intent().putExtra("license", "apache").putExtra("license_text", "Apache License 2.0");
        assertEquals("Apache License 2.0", shownText(intent));
    }

    @Test
    public void showsErrorWhenLicenceHasNoText() {
        // Only the licence name is given, and with no text the screen shows the error string from
        // resources.
        String error = shownText(new Intent().putExtra("license", "no_such_licence"));
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.license_content_error), error);
    }
}
