/*
 * When run, takes the activity from its LicenseLoadCallback and scrolls that activity's scroll
 * view to the saved vertical position, with x at 0; the activity is read at run time, not when the
 * object is built.
 */
package unnamed;

import com.google.android.gms.oss.licenses.OssLicensesActivity;

/**
 * Scrolls the licence screen back to its kept position.
 */
public final class RestoreScrollRunnable implements Runnable {
  private final LicenseLoadCallback callback;

  public RestoreScrollRunnable(LicenseLoadCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    OssLicensesActivity a = callback.activity;
    OssLicensesActivity.getScrollView(a).scrollTo(0, OssLicensesActivity.getScrollPos(a));
  }
}
