package unnamed;

/**
 * Timeline whose methods are all unsupported; each one throws a NullPointerException.
 */
public final class StubTimeline implements MediaTimeline {

  @Override
  public final boolean isSeekable() {
    // throw null raises a NullPointerException. Any call here fails at once, so callers must never
    // reach these methods.
    throw null;
  }

  @Override
  public final long getDurationUs() {
    throw null;
  }

  @Override
  public final SeekPoints getSeekPoints(long timeUs) {
    throw null;
  }

  @Override
  public final long getAdjustedPosition(long timeUs) {
    throw null;
  }

  @Override
  public final long getWindowCount() {
    throw null;
  }
}
