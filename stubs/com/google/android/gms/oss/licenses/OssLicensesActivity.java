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

import unnamed.LicenseLoadCallback;
import unnamed.PackageResourcesLoader;

public class OssLicensesActivity extends Activity {
  public PackageResourcesLoader w;
  private String license;
  private String licenseText;
  private Option packageName;
  private Option givenText;
  private ScrollView scrollView;
  private TextView textView;
  private int scrollPos;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    license = getIntent().getStringExtra("license");
    packageName = new Option(getIntent().getStringExtra("package_name"));
    givenText = new Option(getIntent().getStringExtra("license_text"));
    if (savedInstanceState != null) scrollPos = savedInstanceState.getInt("scroll_pos");
    // The licence is named in the intent, so the task is done at once.
    Tasks.forResult(license).addOnCompleteListener(new LicenseLoadCallback(this));
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (scrollView != null) outState.putInt("scroll_pos", scrollView.getScrollY());
  }

  /** A value that may be absent: n() tells whether it is there, k() gives it. */
  public static final class Option {
    private final Object value;

    Option(Object value) {
      this.value = value;
    }

    public boolean n() {
      return value != null;
    }

    public Object k() {
      return value;
    }
  }

  public static Option g(OssLicensesActivity a) {
    return a.packageName;
  }

  // The library checks its state here; the stand-in has none to check.
  public static void k(OssLicensesActivity a) {
  }

  public static void h(OssLicensesActivity a, ScrollView v) {
    a.scrollView = v;
  }

  public static void i(OssLicensesActivity a, TextView v) {
    a.textView = v;
  }

  public static Option l(OssLicensesActivity a) {
    return a.givenText;
  }

  public static void j(OssLicensesActivity a, String text) {
    a.licenseText = text;
  }

  public static String m(OssLicensesActivity a) {
    return a.licenseText;
  }

  public static String n(OssLicensesActivity a) {
    return a.license;
  }

  public static TextView o(OssLicensesActivity a) {
    return a.textView;
  }

  public static int p(OssLicensesActivity a) {
    return a.scrollPos;
  }

  public static ScrollView q(OssLicensesActivity a) {
    return a.scrollView;
  }
}
