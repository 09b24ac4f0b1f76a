/*
 * Checks ExtensionRegistry lookups, which are keyed by the containing message together with the
 * field number.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ExtensionRegistryTest {
  private final StringPairMessage message = StringPairMessage.getDefaultInstance();

  @Test
  public void defaultInstanceIsEmpty() {
    // getInstance returns the shared empty registry, which finds nothing.
    assertSame(ExtensionRegistry.emptyInstance, ExtensionRegistry.getInstance());
    assertNull(ExtensionRegistry.getInstance().findExtensionByNumber(message, 1));
  }

  @Test
  public void findsExtensionByContainingTypeAndNumber() {
    ExtensionRegistry registry = new ExtensionRegistry();
    ExtensionInfo<StringPairMessage, String> info = new ExtensionInfo<>(message, 7, "");
    registry.extensions.put(new ExtensionKey(message, 7), info);

    assertSame(info, registry.findExtensionByNumber(message, 7));
    assertNull(registry.findExtensionByNumber(message, 8));
    // The same number with a different StringPairMessage object misses, so the key compares the
    // message object and not only its class.
    assertNull(registry.findExtensionByNumber(new StringPairMessage(), 7));
  }
}
