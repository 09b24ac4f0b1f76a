/*
 * Reads Settings.Secure.ANDROID_ID through the context's content resolver with no caching; the
 * result can be null.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class DeviceIdProvider {
  /**
   * The device's Android id.
   */
  public static String getId(Context context) {
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }
}
