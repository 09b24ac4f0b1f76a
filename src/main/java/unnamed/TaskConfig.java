/*
 * Three public long fields, each with a plain setter; all three start at 0 until set.
 */
package unnamed;

/** The values a background task fills in. */
public class TaskConfig {
  public long primaryValue;
  public long secondaryValue;
  public long optionalValue;

  public void setPrimaryValue(long value) {
    primaryValue = value;
  }

  public void setSecondaryValue(long value) {
    secondaryValue = value;
  }

  public void setOptionalValue(long value) {
    optionalValue = value;
  }
}
