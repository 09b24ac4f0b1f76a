/*
 * Immutable holder of the three parts an event report needs, read back through static getters that
 * take the tracker.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

/** What {@link EventBuilder} reports through: default params, an executor and a reporter. */
public final class EventTracker {
  /** Sends the params of an event, or renders them as a string. */
  public interface Reporter {
    void report(Map<String, String> params);

    String render(Map<String, String> params);
  }

  /**
   * Kept as passed, so a caller that later changes the map changes the defaults as well.
   */
  private final Map<String, String> defaultParams;
  private final Executor executor;
  /**
   * render returns the params as a string, while report hands them on to be sent.
   */
  private final Reporter reporter;

  public EventTracker(Map<String, String> defaultParams, Executor executor, Reporter reporter) {
    this.defaultParams = defaultParams;
    this.executor = executor;
    this.reporter = reporter;
  }

  public static Map<String, String> getDefaultParams(EventTracker tracker) {
    return tracker.defaultParams;
  }

  public static Executor getExecutor(EventTracker tracker) {
    return tracker.executor;
  }

  public static Reporter getReporter(EventTracker tracker) {
    return tracker.reporter;
  }
}
