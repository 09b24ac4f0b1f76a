package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgz;

import java.lang.ref.WeakReference;

public final class AdContextHolder {

  public final zzcgz config;
  public final Context context;
  public final WeakReference<Context> weakContext;

  /**
   * All three fields are read once from the factory. The second argument is not used.
   */
  public AdContextHolder(AdContextFactory factory, AdContextArgs ignoredArgs) {
    this.config = AdContextFactory.getConfig(factory);
    this.context = AdContextFactory.getContext(factory);
    this.weakContext = AdContextFactory.getWeakContext(factory);
  }

  /**
   * Returns the context taken from the factory.
   */
  public final Context getContext() {
    return context;
  }

  /**
   * Returns the weak reference to the context taken from the factory.
   */
  public final WeakReference<Context> getWeakContext() {
    return weakContext;
  }

  /**
   * Returns the value config.
   */
  public final zzcgz getConfig() {
    return config;
  }

  /**
   * Returns the string built from the context and the config's value.
   */
  public final String getConfigValue() {
    // The string is rebuilt on every call from the context and the config's o field.
    return AdsRuntime.getUtilities().buildContextString(this.context, this.config.o);
  }

  public final Requester createRequester() {
    // Each call creates a new Requester backed by a new RequestTask.
    return new Requester(new RequestTask(this.context, this.config));
  }
}
