/*
 * Checks that AggregateTaskRunner feeds a start value through each supplier's signal in turn and
 * skips suppliers whose future fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.LinkedHashSet;
import java.util.Set;
import org.junit.Test;

public class AggregateTaskRunnerTest {
  @Test
  public void combinesSupplierResults() throws Exception {
    // LinkedHashSet keeps insertion order. Applied as times10 then add2, the result would be 12,
    // so the 30 also pins the order.
    Set<AsyncSupplier<? extends Signal<Integer>>> tasks = new LinkedHashSet<>();
    AsyncSupplier<Signal<Integer>> add2 = () -> Futures.immediateFuture(v -> v + 2);
    AsyncSupplier<Signal<Integer>> times10 = () -> Futures.immediateFuture(v -> v * 10);
    AsyncSupplier<Signal<Integer>> failed =
        () -> Futures.immediateFailedFuture(new IllegalStateException());
    tasks.add(add2);
    tasks.add(failed);
    tasks.add(times10);

    ListenableFuture<Integer> result =
        new AggregateTaskRunner<>(MoreExecutors.directExecutor(), tasks).combineAll(1);

    // (1 + 2) * 10; the failed supplier is left out.
    assertEquals(30, (int) result.get());
  }
}
