/*
 * Message type with two string fields and a nested PayloadMessage; its dynamicMethod answers
 * requests by index, and its single default instance is registered with ProtoMessageBase when the
 * class loads.
 */
package unnamed;

public final class StringPairMessage extends ProtoMessageBase
    implements ProtoMessage {
  private static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();

  private int bitField;
  private String first_ = "";
  private String second_ = "";
  private PayloadMessage payload_;

  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // The method index is 1-based; unknown indexes yield null.
    switch (method - 1) {
      // Index 1 returns the byte 1; index 2 has no case, so it returns null.
      case 0:
        return ((byte) 1);
      case 2: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
          return new StringPairMessage();
      }
      case 4: {
          return new StringPairMessageBuilder(null);
      }
      case 5: {
          return DEFAULT_INSTANCE;
      }
    }
    return null;
  }

  public static StringPairMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  static {
    // Static initializers run in text order, so DEFAULT_INSTANCE already exists when it is
    // registered here.
    ProtoMessageBase.registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE);
  }
}
