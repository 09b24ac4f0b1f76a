/*
 * Static null check used before build; for example, a null AuthModule throws IllegalStateException
 * with "unnamed.AuthModule must be set".
 */
package unnamed;

/** Checks of component builders. */
public final class BuilderChecks {
  private BuilderChecks() {}

  /** Refuses a module that was not set, naming its type. */
  public static <T> void requireSet(T value, Class<T> type) {
    if (value == null) {
      throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
  }
}
