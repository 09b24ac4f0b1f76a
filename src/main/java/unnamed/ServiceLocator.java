/*
 * Exposes one shared Clock backed by System.currentTimeMillis; the private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

/** Shared services. */
public final class ServiceLocator {
  private ServiceLocator() {}

  /** A wall clock. */
  public interface Clock {
    long currentTimeMillis();
  }

  private static final Clock CLOCK = System::currentTimeMillis;

  public static Clock getClock() {
    return CLOCK;
  }
}
