/*
 * Callback interface whose single method receives a non-null Android Context.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public interface ContextInitializer {

  void initialize(@RecentlyNonNull Context context);
}
