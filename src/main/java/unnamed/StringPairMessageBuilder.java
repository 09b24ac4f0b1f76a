/*
 * Each builder creates its own StringPairMessage when it is constructed and exposes it through the
 * final field instance.
 */
package unnamed;

/** Builder of a {@link StringPairMessage}; starts from a new message. */
public final class StringPairMessageBuilder {
  public final StringPairMessage instance = new StringPairMessage();

  /** The argument only marks the generated constructor; callers pass null. */
  public StringPairMessageBuilder(Object unused) {}
}
