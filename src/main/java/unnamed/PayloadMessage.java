package unnamed;

/** The payload field of a {@link StringPairMessage}. */
public interface PayloadMessage extends ProtoMessage {}
