// Stand-in for the R$string class of play-services-oss-licenses (not served): its string ships in
// the app's resources.
package com.google.android.gms.oss.licenses;

public final class R$string {
  public static final int license_content_error = com.elmeren.network.R.string.license_content_error;
}
