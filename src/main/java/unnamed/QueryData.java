/*
 * An immutable holder of one ad query's id string.
 */
package unnamed;

/** Data of an ad query. */
public final class QueryData {
  public final String queryId;

  public QueryData(String queryId) {
    this.queryId = queryId;
  }
}
