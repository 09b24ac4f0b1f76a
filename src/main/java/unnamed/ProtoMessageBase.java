/*
 * Base for message classes. Each subclass answers every generated operation through the single
 * dynamicMethod dispatcher, registers its default instance in a map shared across classes and
 * keyed by class, and builds its field description with newMessageInfo.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of the generated lite messages. */
public abstract class ProtoMessageBase {
  /**
   * ConcurrentHashMap lets classes register from any thread; registering the same class again
   * replaces the earlier instance.
   */
  private static final Map<Class<?>, Object> defaultInstances = new ConcurrentHashMap<>();

  /**
   * One method for the generated operations, chosen by a 1-based index: 1 is-initialized, 3 message
   * info, 4 new instance, 5 new builder, 6 default instance.
   */
  public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

  public static void registerDefaultInstance(Class<?> type, Object defaultInstance) {
    defaultInstances.put(type, defaultInstance);
  }

  /** Field layout of a message type: its default instance, the info string and its objects. */
  public static final class MessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    MessageInfo(Object defaultInstance, String info, Object[] objects) {
      this.defaultInstance = defaultInstance;
      this.info = info;
      this.objects = objects;
    }
  }

  /**
   * Only wraps the three arguments in a MessageInfo. The MessageInfo constructor is
   * package-private, so code in other packages gets an instance through this protected method.
   */
  protected static Object newMessageInfo(Object defaultInstance, String info, Object[] objects) {
    return new MessageInfo(defaultInstance, info, objects);
  }
}
