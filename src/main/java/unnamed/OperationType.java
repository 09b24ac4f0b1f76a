/*
 * Covers binary arithmetic plus negation and the pre and post forms of increment and decrement.
 */
package unnamed;

/** Operations of the expression functions; a function id is the constant's name. */
public enum OperationType {
  ADD, DIVIDE, MODULUS, MULTIPLY, NEGATE, POST_DECREMENT, POST_INCREMENT, PRE_DECREMENT,
  PRE_INCREMENT, SUBTRACT
}
