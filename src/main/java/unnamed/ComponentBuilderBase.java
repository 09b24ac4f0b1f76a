/*
 * Each setter returns ComponentBuilderBase, so the four required modules can be set in one chain
 * before the core setters.
 */
package unnamed;

/** Builder of a {@link Component}: the four modules build() requires. */
public interface ComponentBuilderBase extends ComponentBuilderCore {
  ComponentBuilderBase setAuthModule(AuthModule authModule);

  ComponentBuilderBase setDataModule(DataModule dataModule);

  ComponentBuilderBase setStorageModule(StorageModule storageModule);

  ComponentBuilderBase setNetworkModule(NetworkModule networkModule);
}
