/*
 * Starts every supplier's future, then, once all have finished, runs a SignalCombiner over them on
 * the configured executor to yield one result; with the timing flag on, each future also gets a
 * timing listener.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Execute all {@link AsyncSupplier} instances asynchronously, then combine the results when
 * they've all finished.
 */
public final class AggregateTaskRunner<T> {
  public final Executor executor;
  public final Set<AsyncSupplier<? extends Signal<T>>> tasks;

  public AggregateTaskRunner(Executor executor, Set<AsyncSupplier<? extends Signal<T>>> tasks) {
    this.executor = executor;
    this.tasks = tasks;
  }

  public final ListenableFuture<T> combineAll(T defaultValue) {
    List<ListenableFuture<? extends Signal<T>>> futures = new ArrayList<>(this.tasks.size());

    for (final AsyncSupplier<? extends Signal<T>> task : this.tasks) {
      ListenableFuture<? extends Signal<T>> future = task.supply();

      if (SignalFlags.timingFlag.get()) {
        long taskStartTimeMs = ServiceLocator.getClock().currentTimeMillis();
        future.addListener(new SignalTimingListener(task, taskStartTimeMs), AppExecutors.directPool);
      }
      futures.add(future);
    }

    // whenAllComplete waits for failures as well as successes, so the combiner always runs, and it
    // runs at once for an empty task set.
    return Futures.whenAllComplete(futures).call(new SignalCombiner(futures, defaultValue), this.executor);
  }
}
