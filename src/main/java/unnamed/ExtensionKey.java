/*
 * Map key matching extensions by the identity of their containing type plus the field number.
 */
package unnamed;

/** Key of an extension: its containing type (by identity) and field number. */
public final class ExtensionKey {
  private final Object containingType;
  private final int number;

  public ExtensionKey(Object containingType, int number) {
    this.containingType = containingType;
    this.number = number;
  }

  @Override
  public int hashCode() {
    // Built from the identity hash to agree with the == test in equals; if the multiplication
    // overflows, it wraps, and equal keys still hash alike.
    return System.identityHashCode(containingType) * 65535 + number;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof ExtensionKey)) {
      return false;
    }
    ExtensionKey other = (ExtensionKey) obj;
    // Two equal but distinct containing objects give different keys.
    return containingType == other.containingType && number == other.number;
  }
}
