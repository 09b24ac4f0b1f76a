/*
 * Immutable bundle of a context and a zzcgz config, read back through static getters that take the
 * factory.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

import java.lang.ref.WeakReference;

/**
 * Holds the ad config and the context that AdContextHolder takes over.
 */
public final class AdContextFactory {
  private final zzcgz config;
  private final Context context;
  /**
   * Refers to the same context the strong field holds, and is made once in the constructor.
   */
  private final WeakReference<Context> weakContext;

  public AdContextFactory(Context context, zzcgz config) {
    this.context = context;
    this.config = config;
    this.weakContext = new WeakReference<>(context);
  }

  public static zzcgz getConfig(AdContextFactory factory) {
    return factory.config;
  }

  public static Context getContext(AdContextFactory factory) {
    return factory.context;
  }

  public static WeakReference<Context> getWeakContext(AdContextFactory factory) {
    return factory.weakContext;
  }
}
