/*
 * Wraps a String: toText returns it unchanged, and toNumber parses it after trimming spaces, so "
 * 2.5 " gives 2.5 and "abc" gives NaN.
 */
package unnamed;

/** A string value; as a number it is its parsed value, or NaN. */
public final class StringValue implements ExprValue {
  public final String value;

  public StringValue(String value) {
    this.value = value;
  }

  @Override
  public String toText() {
    return value;
  }

  @Override
  public Double toNumber() {
    try {
      return Double.valueOf(value.trim());
    } catch (NumberFormatException e) {
      return Double.NaN;
    }
  }
}
