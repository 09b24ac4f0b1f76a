/*
 * Immutable descriptor of an extension: the message type it extends, its field number and its
 * default value.
 */
package unnamed;

/** An extension field of a message type. */
public final class ExtensionInfo<ContainingType extends ProtoMessage, Type> {
  public final ContainingType containingType;
  public final int number;
  public final Type defaultValue;

  public ExtensionInfo(ContainingType containingType, int number, Type defaultValue) {
    this.containingType = containingType;
    this.number = number;
    this.defaultValue = defaultValue;
  }
}
