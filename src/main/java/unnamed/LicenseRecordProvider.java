/*
 * Provider whose get fetches a LicenseDependency from the wrapped provider on each call and wraps
 * it in a new LicenseRecord, caching nothing.
 */
package unnamed;

public final class LicenseRecordProvider implements InstanceProvider {

  public final TypedProvider<LicenseDependency> dependencyProvider;

  @Override
  public final Object get() {
    LicenseDependency dependency = this.dependencyProvider.get();
    return new LicenseRecord(dependency);
  }

  public LicenseRecordProvider(TypedProvider<LicenseDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }
}
