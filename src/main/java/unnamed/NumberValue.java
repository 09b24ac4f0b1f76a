/*
 * Wraps a Double as an ExprValue: toNumber returns it unchanged, and toText uses Double.toString,
 * so 3 becomes "3.0".
 */
package unnamed;

/** A number value. */
public final class NumberValue implements ExprValue {
  public final Double value;

  public NumberValue(Double value) {
    this.value = value;
  }

  @Override
  public String toText() {
    return value.toString();
  }

  @Override
  public Double toNumber() {
    return value;
  }
}
