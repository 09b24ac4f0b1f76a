package unnamed;

import android.app.Application;
import android.provider.Settings;

public final class DeviceIdProvider {
  /**
   * The device's Android id.
   */
  public static String getId(Application app) {
    return Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
  }
}
