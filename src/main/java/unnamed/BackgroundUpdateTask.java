/*
 * Runs as a background task that calls a reflected static method through the base class's method
 * and context fields, then copies the returned int array into target. The constructor ignores both
 * string arguments and its last int, and passes fixed values to BackgroundTask instead.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class BackgroundUpdateTask extends BackgroundTask {

  public BackgroundUpdateTask(TaskContext taskContext, String firstUnused, String secondUnused, TaskConfig config, int index, int unusedId) {
    super(taskContext,
        "BEk7ZnZgUEtCcnEVmnqrsudDaU91B7wv3jOIcYFOdixfCZNd4CeUtXw9CNec1bEk",
        "yo1xsH8LIFCdoe+uRjR0P9Dt4jDYh0f6ba/DpB/VnXY=",
        config,
        index,
        5);
  }

  @Override
  public final void run() throws IllegalAccessException, InvocationTargetException {
    // Reset both values before the reflective call fills them in.
    target.setPrimaryValue(-1L);
    target.setSecondaryValue(-1L);
    // The returned array must hold at least three elements, because indexes 0 to 2 are read below.
    int[] data = (int[]) method.invoke(null, context.getInvokeArgument());

    // The writes happen while holding target's monitor, so code that synchronizes on target sees
    // them as one block.
    synchronized (target) {
      target.setPrimaryValue(data[0]);
      target.setSecondaryValue(data[1]);

      // Integer.MIN_VALUE marks a missing third value.
      if (data[2] != Integer.MIN_VALUE) {
        target.setOptionalValue(data[2]);
      }
    }
  }
}
