/*
 * Asks each provider that ServiceLoader finds for its extensions and returns the first one of the
 * wanted type.
 */
package unnamed;

import java.util.ServiceLoader;

/** Loads the registry that generated code provides as a service. */
public abstract class GeneratedRegistryLoader {
  protected abstract Object getExtensions();

  /** The first provided registry of the type; with none, a new empty one. */
  public static <T> T load(Class<T> type) {
    for (GeneratedRegistryLoader loader : ServiceLoader.load(GeneratedRegistryLoader.class)) {
      Object extensions = loader.getExtensions();
      if (type.isInstance(extensions)) {
        return type.cast(extensions);
      }
    }
    try {
      // Needs a public no-argument constructor; if there is none, or it throws, the reflection
      // error is wrapped in IllegalStateException.
      return type.getConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
