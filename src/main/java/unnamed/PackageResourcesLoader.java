/*
 * Pairs a Resources object with the package name its identifiers must be looked up under. load
 * fetches another app's resources through PackageManager and, when that package is not installed,
 * falls back to the calling context's own.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

/**
 * The resources of a package and its name, for looking up views and strings by name.
 */
public final class PackageResourcesLoader {
  public final Resources resources;
  public final String packageName;

  /**
   * The constructor is private, so instances come only from load, which always takes resources and
   * packageName from the same package.
   */
  private PackageResourcesLoader(Resources resources, String packageName) {
    this.resources = resources;
    this.packageName = packageName;
  }

  // An unknown package gives the context's own resources and package name.
  public static PackageResourcesLoader load(Context context, String packageName) {
    try {
      return new PackageResourcesLoader(
              context.getPackageManager().getResourcesForApplication(packageName), packageName);
    } catch (PackageManager.NameNotFoundException e) {
      // The fallback replaces both values together, so a getIdentifier call made with packageName
      // searches the resources actually held.
      return new PackageResourcesLoader(context.getResources(), context.getPackageName());
    }
  }
}
