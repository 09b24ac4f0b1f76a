package unnamed;

import android.view.LayoutInflater;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.oss.licenses.OssLicensesActivity;
import com.google.android.gms.oss.licenses.R$string;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Updates the result view once licenses are loaded.
 */
public final class LicenseLoadCallback implements OnCompleteListener<String> {

  public final OssLicensesActivity activity;

  public LicenseLoadCallback(OssLicensesActivity activity) {
    this.activity = activity;
  }

  // The TextView showing the license should be updated depending on the loading result.
  @Override
  public final void onComplete(Task<String> outcome) {
    // Once the activity is destroyed or finishing, no views are touched.
    if (activity.isDestroyed() || activity.isFinishing()) return;

    String appName = activity.getPackageName();
    // The package name is the default and is replaced by k() only when n() is true.
    if (OssLicensesActivity.g(activity).n()) {
      appName = (String) OssLicensesActivity.g(activity).k();
    }

    OssLicensesActivity.k(activity);
    activity.w = PackageResourcesLoader.load(activity, appName);

    // Use resource based strings and views.
    OssLicensesActivity.k(activity);
    LayoutInflater layoutInflater = activity.getLayoutInflater();
    // The layout and view ids are looked up by name in activity.w's resources and package. A
    // missing name yields id 0, and getXml then fails.
    activity.setContentView(
            layoutInflater.inflate(
                    activity.w.resources.getXml(activity.w.resources
                            .getIdentifier("libraries_social_licenses_license_activity",
                                    "layout", activity.w.packageName)), null, false));

    OssLicensesActivity.k(activity);
    OssLicensesActivity.h(activity,
            (ScrollView) activity.findViewById(activity.w.resources.getIdentifier(
                    "license_activity_scrollview", "id", activity.w.packageName)));

    OssLicensesActivity.k(activity);
    OssLicensesActivity.i(activity,
            (TextView) activity.findViewById(activity.w.resources.getIdentifier(
                    "license_activity_textview", "id", activity.w.packageName)));

    if (OssLicensesActivity.l(activity).n()) {
      OssLicensesActivity.j(activity, (String) OssLicensesActivity.l(activity).k());
    }

    // Text already set is kept unless it is null or empty; otherwise it is loaded through
    // LicenseTextLoader.
    if (OssLicensesActivity.m(activity) == null || OssLicensesActivity.m(activity).isEmpty()) {
      OssLicensesActivity.j(activity, LicenseTextLoader.loadLicenseText(activity, OssLicensesActivity.n(activity)));
    }

    // If loading still gives null, the error string is shown, so setText never receives null.
    if (OssLicensesActivity.m(activity) == null) {
      OssLicensesActivity.j(activity, activity.getString(R$string.license_content_error));
    }

    OssLicensesActivity.o(activity).setText(OssLicensesActivity.m(activity));

    // When p(activity) is 0, no scroll is queued.
    if (OssLicensesActivity.p(activity) == 0) return;

    // The scroll is posted so it runs after setText rather than during this call.
    OssLicensesActivity.q(activity).post(new ScrollToTopRunnable(this));
  }
}
