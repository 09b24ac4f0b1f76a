/*
 * Two views of one value: as text and as a boxed Double.
 */
package unnamed;

/** A value of an expression. */
public interface ExprValue {
  String toText();

  Double toNumber();
}
