/*
 * An immutable pair of the Android context and the zzcgz config that an ad request runs with; both
 * are stored exactly as passed.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

/**
 * An ad request's context and config.
 */
public final class RequestTask {
  public final Context context;
  public final zzcgz config;

  public RequestTask(Context context, zzcgz config) {
    this.context = context;
    this.config = config;
  }
}
