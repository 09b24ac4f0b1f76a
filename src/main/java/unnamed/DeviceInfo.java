/*
 * Reads the SIM slot count from TelephonyManager through ApplicationHolder's application, so
 * ApplicationHolder.register must have run first.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public final class DeviceInfo {
  /**
   * The number of SIM slots; one before Android 6, which cannot tell.
   */
  public static int getSimCount() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return 1;
    TelephonyManager tm = (TelephonyManager) ApplicationHolder.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
    return tm.getPhoneCount();
  }
}
