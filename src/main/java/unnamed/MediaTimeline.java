/*
 * Times are passed and returned as long values named in microseconds, such as timeUs and
 * getDurationUs.
 */
package unnamed;

/** A media timeline: duration, seeking and windows. */
public interface MediaTimeline {
  boolean isSeekable();

  long getDurationUs();

  SeekPoints getSeekPoints(long timeUs);

  long getAdjustedPosition(long timeUs);

  long getWindowCount();
}
