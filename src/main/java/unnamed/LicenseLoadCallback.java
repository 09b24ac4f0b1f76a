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
    // The package name is the default and is replaced only by a package the intent names.
    if (OssLicensesActivity.getResourcePackage(activity).isPresent()) {
      appName = OssLicensesActivity.getResourcePackage(activity).get();
    }

    OssLicensesActivity.checkState(activity);
    activity.packageResources = PackageResourcesLoader.load(activity, appName);

    // Use resource based strings and views.
    OssLicensesActivity.checkState(activity);
    LayoutInflater layoutInflater = activity.getLayoutInflater();
    // The layout and view ids are looked up by name in the resources and package of
    // activity.packageResources. A missing name yields id 0, and getXml then fails.
    activity.setContentView(
            layoutInflater.inflate(
                    activity.packageResources.resources.getXml(activity.packageResources.resources
                            .getIdentifier("libraries_social_licenses_license_activity",
                                    "layout", activity.packageResources.packageName)), null, false));

    OssLicensesActivity.checkState(activity);
    OssLicensesActivity.setScrollView(activity,
            (ScrollView) activity.findViewById(activity.packageResources.resources.getIdentifier(
                    "license_activity_scrollview", "id", activity.packageResources.packageName)));

    OssLicensesActivity.checkState(activity);
    OssLicensesActivity.setTextView(activity,
            (TextView) activity.findViewById(activity.packageResources.resources.getIdentifier(
                    "license_activity_textview", "id", activity.packageResources.packageName)));

    if (OssLicensesActivity.getGivenText(activity).isPresent()) {
      OssLicensesActivity.setLicenseText(activity, OssLicensesActivity.getGivenText(activity).get());
    }

    // Text already set is kept unless it is null or empty; otherwise it is loaded through
    // LicenseTextLoader.
    if (OssLicensesActivity.getLicenseText(activity) == null || OssLicensesActivity.getLicenseText(activity).isEmpty()) {
      OssLicensesActivity.setLicenseText(activity, LicenseTextLoader.loadLicenseText(activity, OssLicensesActivity.getLicense(activity)));
    }

    // If loading still gives null, the error string is shown, so setText never receives null.
    if (OssLicensesActivity.getLicenseText(activity) == null) {
      OssLicensesActivity.setLicenseText(activity, activity.getString(R$string.license_content_error));
    }

    OssLicensesActivity.getTextView(activity).setText(OssLicensesActivity.getLicenseText(activity));

    // When the kept position is 0, no scroll is queued.
    if (OssLicensesActivity.getScrollPos(activity) == 0) return;

    // The scroll is posted so it runs after setText rather than during this call.
    OssLicensesActivity.getScrollView(activity).post(new RestoreScrollRunnable(this));
  }
}
