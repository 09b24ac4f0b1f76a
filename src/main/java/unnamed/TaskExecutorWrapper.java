/*
 * Adapts any Executor to TaskExecutor by forwarding execute unchanged, so the ordering and the
 * threading are those of the wrapped executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A {@link TaskExecutor} that runs its tasks on the executor it wraps. */
public final class TaskExecutorWrapper implements TaskExecutor {
  public final Executor executor;

  /** The second argument is not used; every caller passes null. */
  public TaskExecutorWrapper(Executor executor, Object unused) {
    this.executor = executor;
  }

  @Override
  public void execute(Runnable command) {
    executor.execute(command);
  }
}
