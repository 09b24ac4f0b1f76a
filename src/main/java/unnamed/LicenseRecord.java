/*
 * Holds one final reference to the LicenseDependency it was constructed with; a null argument is
 * not rejected.
 */
package unnamed;

/** A licence record built from its dependency. */
public final class LicenseRecord {
  public final LicenseDependency dependency;

  public LicenseRecord(LicenseDependency dependency) {
    this.dependency = dependency;
  }
}
