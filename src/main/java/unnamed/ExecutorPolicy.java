/*
 * Static switch with no state; useSharedFactory is a constant false.
 */
package unnamed;

/** Chooses how the global pools are made. */
public final class ExecutorPolicy {
  private ExecutorPolicy() {}

  /** The pools are made by the shared {@link ExecutorFactory} only when this is on; it is off. */
  public static boolean useSharedFactory() {
    return false;
  }
}
