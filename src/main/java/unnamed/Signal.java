/*
 * Each signal transforms the value passed in and returns the new value, which lets signals be
 * chained.
 */
package unnamed;

/** One collected signal: applies itself to the combined value and returns the result. */
public interface Signal<T> {
  T applyTo(T value);
}
