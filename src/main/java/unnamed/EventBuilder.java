package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Serves as a utility to create tracking events.
 */
public final class EventBuilder {

  public final EventTracker tracker;
  public final Map<String, String> params;

  public EventBuilder(final EventTracker tracker) {
    this.tracker = tracker;
    // ConcurrentHashMap rejects null keys and values, so a null value passed to any put method
    // throws NullPointerException.
    this.params = new ConcurrentHashMap<>();
  }

  /**
   * Returns an event builder with default params set.
   *
   * @param eventBuilder The EventBuilder on which default values must be set.
   */
  public static EventBuilder withDefaults(EventBuilder eventBuilder) {
    // putAll overwrites existing keys, so the defaults replace earlier values with the same key.
    eventBuilder.params.putAll(EventTracker.getDefaultParams(eventBuilder.tracker));
    return eventBuilder;
  }

  public final EventBuilder putQueryId(QueryData queryData) {
    params.put("gqi", queryData.queryId);
    return this;
  }

  public final EventBuilder putAdAppId(AdAppInfo adAppInfo) {
    params.put("aai", adAppInfo.adAppId);
    return this;
  }

  public final EventBuilder put(String key, String value) {
    params.put(key, value);
    return this;
  }

  /**
   * Reports the params asynchronously on the tracker's executor.
   *
   * @see EventBuilder#sendAndGet()
   */
  public final void sendAsync() {
    // The live map is handed over, not a snapshot, so puts made after this call may show up in the
    // report.
    EventTracker.getExecutor(tracker).execute(() -> EventTracker.getReporter(tracker).report(params));
  }

  /**
   * Returns the string the tracker's reporter renders from the params.
   *
   * @see EventBuilder#sendAsync()
   */
  public final String sendAndGet() {
    // This runs on the calling thread, unlike sendAsync.
    return EventTracker.getReporter(tracker).render(params);
  }
}
