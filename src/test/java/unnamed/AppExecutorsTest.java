/*
 * Checks that each shared AppExecutors pool runs a task on a thread with its expected name prefix,
 * and that the inline and direct pools run it on the caller's thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class AppExecutorsTest {
  private static String runOn(Executor executor) throws InterruptedException {
    // A one-slot array lets the lambda store the name. The latch's countDown and await make that
    // write visible to the reading thread.
    String[] thread = new String[1];
    CountDownLatch done = new CountDownLatch(1);
    executor.execute(() -> {
      thread[0] = Thread.currentThread().getName();
      done.countDown();
    });
    // Fails the test if the task has not run within five seconds.
    assertTrue(done.await(5, TimeUnit.SECONDS));
    return thread[0];
  }

  @Test
  public void poolsRunTasks() throws Exception {
    assertTrue(runOn(AppExecutors.defaultPool).startsWith("Default #"));
    assertTrue(runOn(AppExecutors.loaderPool).startsWith("Loader #"));
    assertTrue(runOn(AppExecutors.activeViewPool).startsWith("Activeview #"));
    assertTrue(runOn(AppExecutors.scheduledPool).startsWith("Schedule #"));
    String caller = Thread.currentThread().getName();
    assertEquals(caller, runOn(AppExecutors.inlinePool));
    assertEquals(caller, runOn(AppExecutors.directPool));
  }
}
