/*
 * One method mapping an argument value to its resolved value.
 */
package unnamed;

/** Where an expression is evaluated: resolves an argument to its value. */
public interface FunctionContext {
  ExprValue resolve(ExprValue value);
}
