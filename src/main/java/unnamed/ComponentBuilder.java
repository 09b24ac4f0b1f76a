/*
 * Collects modules through chained setters, then builds a GeneratedComponent from them. The parent
 * module is fixed at construction, and the BuilderKey argument is unused. build uses
 * BuilderChecks.requireSet on the auth, data, storage and network modules, while the config and
 * session modules may stay null. Each build call creates new events, platform, settings, view and
 * telemetry modules.
 */
package unnamed;

public final class ComponentBuilder implements ComponentBuilderBase {

  public final ParentModule parentModule;
  public AuthModule authModule;
  public DataModule dataModule;
  public StorageModule storageModule;
  public NetworkModule networkModule;
  public ConfigModule configModule;
  public SessionModule sessionModule;

  public ComponentBuilder(ParentModule parentModule, BuilderKey ignoredKey) {
    this.parentModule = parentModule;
  }

  @Override
  public final ComponentBuilderBase setAuthModule(AuthModule authModule) {
    this.authModule = authModule;
    return this;
  }

  @Override
  public final ComponentBuilderBase setDataModule(DataModule dataModule) {
    this.dataModule = dataModule;
    return this;
  }

  @Override
  public final ComponentBuilderBase setStorageModule(StorageModule storageModule) {
    this.storageModule = storageModule;
    return this;
  }

  @Override
  public final ComponentBuilderBase setNetworkModule(NetworkModule networkModule) {
    this.networkModule = networkModule;
    return this;
  }

  /**
   * This setter and the session setter return the narrower ComponentBuilderCore type, unlike the
   * four setters above.
   */
  @Override
  public final ComponentBuilderCore setConfigModule(ConfigModule configModule) {
    this.configModule = configModule;
    return this;
  }

  @Override
  public final ComponentBuilderCore setSessionModule(SessionModule sessionModule) {
    this.sessionModule = sessionModule;
    return this;
  }

  @Override
  public final Component build() {
    BuilderChecks.requireSet(this.authModule, AuthModule.class);
    BuilderChecks.requireSet(this.dataModule, DataModule.class);
    BuilderChecks.requireSet(this.storageModule, StorageModule.class);
    BuilderChecks.requireSet(this.networkModule, NetworkModule.class);
    // The arguments follow the GeneratedComponent constructor's parameter order, with null in two
    // positions, so a reordering here would pass modules to the wrong parameters.
    return new GeneratedComponent(this.parentModule, this.networkModule, this.storageModule,
            new EventsModule(), new PlatformModule(), new SettingsModule(), new ViewModule(),
            this.authModule, this.dataModule, new TelemetryModule(), null,
            this.configModule, this.sessionModule, null);
  }
}
