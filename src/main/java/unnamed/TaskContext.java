/*
 * Carries an object to pass to reflected methods and the ClassLoader used to find them. findMethod
 * loads the class without initializing it and returns the first declared method with the given
 * name, made accessible.
 */
package unnamed;

import java.lang.reflect.Method;

/** What background tasks run with: the argument of their method and where it is looked up. */
public final class TaskContext {
  private final Object invokeArgument;
  private final ClassLoader classLoader;

  public TaskContext(Object invokeArgument, ClassLoader classLoader) {
    this.invokeArgument = invokeArgument;
    this.classLoader = classLoader;
  }

  public Object getInvokeArgument() {
    return invokeArgument;
  }

  /** The method of that name in the named class, or null when there is none. */
  public Method findMethod(String className, String methodName) {
    try {
      // Only methods declared in the class itself are searched, not inherited ones, and overloads
      // are not told apart: the first match in getDeclaredMethods order wins.
      for (Method method : Class.forName(className, false, classLoader).getDeclaredMethods()) {
        if (method.getName().equals(methodName)) {
          method.setAccessible(true);
          return method;
        }
      }
    } catch (ClassNotFoundException e) {
      // No such class: nothing to run.
    }
    return null;
  }
}
