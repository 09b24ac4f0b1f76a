/*
 * One shared instance makes fixed-size and single-thread pools from the given ThreadFactory. Both
 * are wrapped by unconfigurableExecutorService, so callers cannot cast them back to
 * ThreadPoolExecutor and resize them.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Shared maker of thread pools. */
public final class ExecutorFactory {
  private static final ExecutorFactory INSTANCE = new ExecutorFactory();

  public static ExecutorFactory getInstance() {
    return INSTANCE;
  }

  /** A pool of a fixed number of threads; the last argument (priority) is not used. */
  public ExecutorService newThreadPool(int threads, ThreadFactory factory, int priority) {
    // Threads are made on demand, up to the given number, and stay alive until shutdown.
    return Executors.unconfigurableExecutorService(Executors.newFixedThreadPool(threads, factory));
  }

  /** A pool of one thread; the last argument (priority) is not used. */
  public ExecutorService newSingleThreadPool(ThreadFactory factory, int priority) {
    return Executors.unconfigurableExecutorService(Executors.newSingleThreadExecutor(factory));
  }
}
