/*
 * Subclasses fill supportedOperations and implement evaluate; handleUnsupported always throws,
 * naming the id.
 */
package unnamed;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/** Base of an expression function group: the operations it evaluates. */
public abstract class FunctionBase {
  /**
   * Starts empty, so a group supports nothing until its subclass adds operations.
   */
  protected final Set<OperationType> supportedOperations = EnumSet.noneOf(OperationType.class);

  public abstract ExprValue evaluate(String functionId, FunctionContext functionContext, List exprValueList);

  /** Refuses an id this group does not evaluate. */
  public ExprValue handleUnsupported(String functionId) {
    throw new IllegalArgumentException("Command not supported: " + functionId);
  }
}
