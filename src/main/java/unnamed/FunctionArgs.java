/*
 * Static checks for expression functions: mapping an id to its OperationType and checking argument
 * counts.
 */
package unnamed;

import java.util.List;

/** Argument helpers of the expression functions. */
public final class FunctionArgs {
  private FunctionArgs() {}

  /** The operation named by the id; an unknown id is refused. */
  public static OperationType toOperationType(String functionId) {
    try {
      // valueOf matches exactly, so the id must equal a constant's name, case included.
      return OperationType.valueOf(functionId);
    } catch (IllegalArgumentException e) {
      throw new IllegalArgumentException("Unknown function: " + functionId, e);
    }
  }

  /** Refuses an argument list whose size is not count. */
  public static void checkArgCount(String name, int count, List args) {
    if (args.size() != count) {
      // For example, name add with count 2 and three args gives "add operation requires 2
      // parameters found 3".
      throw new IllegalArgumentException(String.format(
          "%s operation requires %d parameters found %d", name, count, args.size()));
    }
  }
}
