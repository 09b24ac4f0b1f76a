/*
 * Adds no behaviour of its own; the pool size and the thread creation come entirely from the
 * constructor arguments.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/** Scheduled pool of the app. */
public final class ScheduledTaskExecutor extends ScheduledThreadPoolExecutor {
  public ScheduledTaskExecutor(int corePoolSize, ThreadFactory factory) {
    super(corePoolSize, factory);
  }
}
