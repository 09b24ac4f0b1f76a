package unnamed;

/** The seek points next to a time in a {@link MediaTimeline}. */
public final class SeekPoints {}
