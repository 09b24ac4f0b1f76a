package unnamed;

import com.google.android.gms.oss.licenses.OssLicensesActivity;

/**
 * Scrolls the licence screen back to its kept position.
 */
public final class ScrollToTopRunnable implements Runnable {
  private final LicenseLoadCallback callback;

  public ScrollToTopRunnable(LicenseLoadCallback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    OssLicensesActivity a = callback.activity;
    OssLicensesActivity.q(a).scrollTo(0, OssLicensesActivity.p(a));
  }
}
