/*
 * Holds one static AtomicBoolean that stays false until set and that any thread can read or
 * change; the class cannot be instantiated.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Switches of the signal collection. */
public final class SignalFlags {
  private SignalFlags() {}

  /** When set, the time each supplier takes is logged. */
  public static final AtomicBoolean timingFlag = new AtomicBoolean();
}
