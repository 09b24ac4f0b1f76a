/*
 * Looks up a raw resource named after the licence in the activity's packageResources and reads the
 * whole of it into a UTF-8 string.
 */
package unnamed;

import android.content.res.Resources;

import com.google.android.gms.oss.licenses.OssLicensesActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a licence's text from the raw resource of that name in the screen's resources.
 */
public final class LicenseTextLoader {
  // null when there is no such resource or it cannot be read.
  public static String loadLicenseText(OssLicensesActivity activity, String license) {
    Resources res = activity.packageResources.resources;
    int id = res.getIdentifier(license, "raw", activity.packageResources.packageName);
    // getIdentifier returns 0 when no raw resource has that name, so a missing licence gives null
    // before anything is opened.
    if (id == 0) return null;
    try (InputStream in = res.openRawResource(id)) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[4096];
      // Copies 4 KB chunks until read reports the end of the stream.
      for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
      return out.toString("UTF-8");
    } catch (IOException e) {
      // A read failure gives null, just as a missing resource does; the try block closes the
      // stream in both cases.
      return null;
    }
  }
}
