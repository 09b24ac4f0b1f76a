/*
 * Static slot for the Application, filled by register; getApplication returns null until then.
 */
package unnamed;

import android.app.Application;

/**
 * Holds the Application for TelephonyUtils and starts the device-info report.
 */
public final class ApplicationHolder {
  private static Application application;

  // AppWifi calls this while the report is not yet made (isMyDevUp); IdReporter sets the flag.
  public static void register(Application app) {
    // Assigned before the token load starts, so code reached from that load can already read
    // getApplication.
    application = app;
    TelephonyUtils.loadDeviceTokenAsync();
  }

  public static Application getApplication() {
    return application;
  }
}
