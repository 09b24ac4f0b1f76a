/*
 * A stateless ExprValue whose toText returns null, so any code that uses its text must handle
 * null.
 */
package unnamed;

/** The undefined value: no text, and NaN as a number. */
public final class UndefinedValue implements ExprValue {
  @Override
  public String toText() {
    return null;
  }

  @Override
  public Double toNumber() {
    return Double.NaN;
  }
}
