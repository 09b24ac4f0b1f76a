/*
 * Creates plain threads whose names are the prefix plus a counter that starts at 1, so a factory
 * built with "io" names its threads "io #1", "io #2" and so on.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes threads named "name #n". */
public final class NamedThreadFactory implements ThreadFactory {
  private final String name;
  /**
   * AtomicInteger keeps the numbers unique when several threads ask for new threads at once.
   */
  private final AtomicInteger count = new AtomicInteger(1);

  public NamedThreadFactory(String name) {
    this.name = name;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    return new Thread(runnable, name + " #" + count.getAndIncrement());
  }
}
