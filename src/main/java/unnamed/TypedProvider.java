/*
 * The generic counterpart of InstanceProvider: get returns an instance typed as T.
 */
package unnamed;

/** Provides an instance of T. */
public interface TypedProvider<T> {
  T get();
}
