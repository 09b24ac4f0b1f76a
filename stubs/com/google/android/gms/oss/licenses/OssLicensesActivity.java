// Stand-in for com.google.android.gms.oss.licenses.OssLicensesActivity of play-services-oss-licenses
// (not served): the screen that shows one licence's text. The intent names the licence
// ("license"), and may carry its text ("license_text") and the package whose resources hold the
// screen ("package_name"). Its load task is handed unnamed.LicenseLoadCallback.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Optional;

import unnamed.LicenseLoadCallback;
import unnamed.PackageResourcesLoader;

public class OssLicensesActivity extends Activity {
  public PackageResourcesLoader packageResources;
  private String license;
  private String licenseText;
  private Optional<String> resourcePackage;
  private Optional<String> givenText;
  private ScrollView scrollView;
  private TextView textView;
  private int scrollPos;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    license = getIntent().getStringExtra("license");
    resourcePackage = Optional.fromNullable(getIntent().getStringExtra("package_name"));
    givenText = Optional.fromNullable(getIntent().getStringExtra("license_text"));
    if (savedInstanceState != null) scrollPos = savedInstanceState.getInt("scroll_pos");
    // The licence is named in the intent, so the task is done at once.
    Tasks.forResult(license).addOnCompleteListener(new LicenseLoadCallback(this));
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (scrollView != null) outState.putInt("scroll_pos", scrollView.getScrollY());
  }

  public static Optional<String> getResourcePackage(OssLicensesActivity a) {
    return a.resourcePackage;
  }

  // The library checks its state here; the stand-in has none to check.
  public static void checkState(OssLicensesActivity a) {
  }

  public static void setScrollView(OssLicensesActivity a, ScrollView v) {
    a.scrollView = v;
  }

  public static void setTextView(OssLicensesActivity a, TextView v) {
    a.textView = v;
  }

  public static Optional<String> getGivenText(OssLicensesActivity a) {
    return a.givenText;
  }

  public static void setLicenseText(OssLicensesActivity a, String text) {
    a.licenseText = text;
  }

  public static String getLicenseText(OssLicensesActivity a) {
    return a.licenseText;
  }

  public static String getLicense(OssLicensesActivity a) {
    return a.license;
  }

  public static TextView getTextView(OssLicensesActivity a) {
    return a.textView;
  }

  public static int getScrollPos(OssLicensesActivity a) {
    return a.scrollPos;
  }

  public static ScrollView getScrollView(OssLicensesActivity a) {
    return a.scrollView;
  }
}
