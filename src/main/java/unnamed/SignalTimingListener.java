/*
 * Built with a supplier and its start time. When run, it subtracts the start time from the time on
 * ServiceLocator's clock and logs the difference at verbose level with the supplier's class name.
 */
package unnamed;

import android.util.Log;

/** Logs how long a supplier took once its future is done. */
public final class SignalTimingListener implements Runnable {
  public final AsyncSupplier<?> task;
  public final long startTimeMs;

  public SignalTimingListener(AsyncSupplier<?> task, long startTimeMs) {
    this.task = task;
    this.startTimeMs = startTimeMs;
  }

  @Override
  public void run() {
    // A task started at 1000 and run at 1250 logs 250.
    long elapsed = ServiceLocator.getClock().currentTimeMillis() - startTimeMs;
    Log.v("AggregateTaskRunner", "Signal runtime (ms) : " + task.getClass().getName() + " = " + elapsed);
  }
}
