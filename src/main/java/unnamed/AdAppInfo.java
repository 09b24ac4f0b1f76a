/*
 * Immutable holder of one ad app id, set once in the constructor.
 */
package unnamed;

/** The ad app an event belongs to. */
public final class AdAppInfo {
  public final String adAppId;

  public AdAppInfo(String adAppId) {
    this.adAppId = adAppId;
  }
}
