/*
 * One method, supply, returning a Guava ListenableFuture of T.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Starts a piece of work and hands back its future result. */
public interface AsyncSupplier<T> {
  ListenableFuture<T> supply();
}
