/*
 * A Callable that folds the results of a list of futures into one value. Starting from
 * defaultValue, each future's signal receives the value so far and returns the next one, in list
 * order.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Applies the signals of the finished futures in turn to the default value; a failed future or a
 * null signal is skipped, so with none the default is the result.
 */
public final class SignalCombiner<T> implements Callable<T> {
  public final List<? extends ListenableFuture<? extends Signal<T>>> futures;
  public final T defaultValue;

  public SignalCombiner(List<? extends ListenableFuture<? extends Signal<T>>> futures, T defaultValue) {
    this.futures = futures;
    this.defaultValue = defaultValue;
  }

  @Override
  public T call() {
    T value = defaultValue;
    for (ListenableFuture<? extends Signal<T>> future : futures) {
      Signal<T> signal;
      try {
        // getDone never waits: it throws IllegalStateException if a future has not finished, so
        // call must run only after every future is done.
        signal = Futures.getDone(future);
      } catch (ExecutionException | CancellationException e) {
        continue;
      }
      if (signal != null) {
        // Order matters: with one signal that adds 1 and then one that doubles, a default of 3
        // becomes 4 and then 8.
        value = signal.applyTo(value);
      }
    }
    return value;
  }
}
