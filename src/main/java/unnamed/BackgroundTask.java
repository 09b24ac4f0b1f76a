/*
 * Resolves its Method once, in the constructor, through TaskContext.findMethod; subclasses
 * implement run to call it and write into target.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A task that calls the method its context finds under the given class and method names, and
 * writes the result into its target.
 */
public abstract class BackgroundTask {
  public final TaskContext context;
  public final TaskConfig target;
  public final Method method;
  public final int index;
  public final int taskId;

  public BackgroundTask(TaskContext context, String className, String methodName, TaskConfig target,
      int index, int taskId) {
    this.context = context;
    this.target = target;
    this.index = index;
    this.taskId = taskId;
    // Set after the other fields, and whatever findMethod returns is kept as is.
    this.method = context.findMethod(className, methodName);
  }

  /**
   * Reflection errors from the call pass straight out to the caller of run.
   */
  public abstract void run() throws IllegalAccessException, InvocationTargetException;
}
