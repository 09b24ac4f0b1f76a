/*
 * Builds the app-wide executors once, in the static initializer, and exposes each one wrapped in a
 * TaskExecutorWrapper. For the default, loader and active-view pools,
 * ExecutorPolicy.useSharedFactory() picks between pools supplied by ExecutorFactory and locally
 * tuned ThreadPoolExecutors, and the policy is asked separately for each pool.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Global executors. */
public final class AppExecutors {
  /** Executor backed by "Default" threads. */
  public static final TaskExecutor defaultPool;

  /** Executor backed by up to five "Loader" threads. */
  public static final TaskExecutor loaderPool;

  /** Executor backed by a single "Activeview" thread. */
  public static final TaskExecutor activeViewPool;

  /** Scheduled executor with three core "Schedule" threads. */
  public static final ScheduledExecutorService scheduledPool;

  public static final TaskExecutor inlinePool;

  public static final TaskExecutor directPool;


  static {
    ExecutorService defaultService;
    if (ExecutorPolicy.useSharedFactory()) {
      ExecutorFactory.getInstance();
      defaultService =
          Executors.unconfigurableExecutorService(
              Executors.newCachedThreadPool(new NamedThreadFactory("Default")));
    } else {
      // A SynchronousQueue holds no tasks, so each submission either reuses an idle thread or
      // starts a new one; with no upper bound on the pool, threads beyond the two core ones exit
      // after ten idle seconds.
      defaultService =
          new ThreadPoolExecutor(
              /* corePoolSize= */ 2,
              /* maxPoolSize= */ Integer.MAX_VALUE,
              /* keepAliveTime= */ 10L,
              /* units */ TimeUnit.SECONDS,
              new SynchronousQueue<>(),
              new NamedThreadFactory("Default"));
    }
    defaultPool = new TaskExecutorWrapper(defaultService, null);

    ExecutorService loaderService;
    if (ExecutorPolicy.useSharedFactory()) {
      loaderService =
          ExecutorFactory.getInstance()
              .newThreadPool(
                  /* corePoolSize= */ 5,
                              new NamedThreadFactory("Loader"),
                  1);
    } else {
      // With an unbounded LinkedBlockingQueue the pool never grows past its core size, so at most
      // five tasks run at once and the rest wait in the queue.
      loaderService =
              new ThreadPoolExecutor(
                      /* corePoolSize= */ 5,
                      /* maxPoolSize= */ 5,
                      /* keepAliveTime= */ 10L,
                      /* units= */ TimeUnit.SECONDS,
                      new LinkedBlockingQueue<>(),
                      new NamedThreadFactory("Loader"));
      ((ThreadPoolExecutor) loaderService).allowCoreThreadTimeOut(true);
    }
    loaderPool = new TaskExecutorWrapper(loaderService, null);

    ExecutorService activeViewService;
    if (ExecutorPolicy.useSharedFactory()) {
      activeViewService =
          ExecutorFactory.getInstance().newSingleThreadPool(new NamedThreadFactory("Activeview"), 1);
    } else {
      // One thread and an unbounded queue make tasks run one at a time, in submission order.
      activeViewService =
              new ThreadPoolExecutor(
                      /* corePoolSize= */ 1,
                      /* maxPoolSize= */ 1,
                      /* keepAliveTime= */ 10L,
                      /* units= */ TimeUnit.SECONDS,
                      new LinkedBlockingQueue<>(),
                      new NamedThreadFactory("Activeview"));
      ((ThreadPoolExecutor) activeViewService).allowCoreThreadTimeOut(true);
    }
    activeViewPool = new TaskExecutorWrapper(activeViewService, null);


    scheduledPool = new ScheduledTaskExecutor(3, new NamedThreadFactory("Schedule"));
    inlinePool = new TaskExecutorWrapper(new InlineExecutor(), null);
    // The direct executor runs each task on the thread that submits it or completes the future, so
    // it suits short listeners such as the timing listener.
    directPool = new TaskExecutorWrapper(MoreExecutors.directExecutor(), null);
  }
}
