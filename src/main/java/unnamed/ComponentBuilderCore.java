/*
 * Setters return the builder for chaining; build makes the Component from the modules that were
 * set.
 */
package unnamed;

/** Builder of a {@link Component}: the optional modules and build(). */
public interface ComponentBuilderCore {
  ComponentBuilderCore setConfigModule(ConfigModule configModule);

  ComponentBuilderCore setSessionModule(SessionModule sessionModule);

  Component build();
}
