/*
 * Registry that maps a containing message and field number, combined into an ExtensionKey, to an
 * ExtensionInfo. Two lazily set static instances use double-checked locking on the class:
 * getInstance falls back to the shared empty registry, and getGeneratedInstance loads a registry
 * through GeneratedRegistryLoader. Both fields are volatile, so the unsynchronized first read sees
 * a fully built object.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {

  public static volatile ExtensionRegistry instance;
  public static volatile ExtensionRegistry generatedInstance;

  public static final ExtensionRegistry emptyInstance = new ExtensionRegistry(true);
  public final Map<ExtensionKey, ExtensionInfo<?, ?>> extensions;

  public ExtensionRegistry() {
    this.extensions = new HashMap<>();
  }

  public static ExtensionRegistry getGeneratedInstance() {
    ExtensionRegistry extensionRegistry = generatedInstance;
    if (extensionRegistry != null) {
      return extensionRegistry;
    }
    synchronized (ExtensionRegistry.class) {
      ExtensionRegistry lockedRegistry = generatedInstance;
      if (lockedRegistry != null) {
        return lockedRegistry;
      }
      // Loading happens under the class lock after a second null check, so concurrent first
      // callers load only once.
      ExtensionRegistry loaded = GeneratedRegistryLoader.load(ExtensionRegistry.class);
      generatedInstance = loaded;
      return loaded;
    }
  }

  public static ExtensionRegistry getInstance() {
    ExtensionRegistry extensionRegistry = instance;
    // Avoid locking if it's initialized.
    if (extensionRegistry == null) {
      synchronized (ExtensionRegistry.class) {
        extensionRegistry = instance;
        if (extensionRegistry == null) {
          extensionRegistry = emptyInstance;
          instance = extensionRegistry;
        }
      }
    }
    return extensionRegistry;
  }

  public final <ContainingType extends ProtoMessage> ExtensionInfo<ContainingType, ?> findExtensionByNumber(ContainingType containingType, int number) {
    // The empty registry always returns null here, and the unchecked cast assumes entries were
    // stored with a matching containing type.
    return (ExtensionInfo<ContainingType, ?>) this.extensions.get(new ExtensionKey(containingType, number));
  }

  /**
   * The boolean is ignored: this constructor always uses an immutable empty map, whose put throws
   * UnsupportedOperationException.
   */
  public ExtensionRegistry(boolean empty) {
    this.extensions = Collections.emptyMap();
  }
}
