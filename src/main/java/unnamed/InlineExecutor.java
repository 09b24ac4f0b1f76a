/*
 * execute returns only after the task has finished, and any exception the task throws reaches the
 * caller directly.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Runs each task on the calling thread. */
public final class InlineExecutor implements Executor {
  @Override
  public void execute(Runnable command) {
    command.run();
  }
}
