/*
 * Immutable record of the fourteen modules a built component carries, each stored as passed with
 * no null checks.
 */
package unnamed;

/** The component {@link ComponentBuilder} builds; holds its modules. */
public final class GeneratedComponent implements Component {
  public final ParentModule parentModule;
  public final NetworkModule networkModule;
  public final StorageModule storageModule;
  public final EventsModule eventsModule;
  public final PlatformModule platformModule;
  public final SettingsModule settingsModule;
  public final ViewModule viewModule;
  public final AuthModule authModule;
  public final DataModule dataModule;
  public final TelemetryModule telemetryModule;
  /**
   * Typed as Object, so any value fits and readers must cast it.
   */
  public final Object extraModule;
  public final ConfigModule configModule;
  public final SessionModule sessionModule;
  public final Object lastModule;

  /**
   * Arguments are in the same order as the fields; swapping two of the same type, such as
   * extraModule and lastModule, still compiles, so keep the order when changing callers.
   */
  public GeneratedComponent(ParentModule parentModule, NetworkModule networkModule,
      StorageModule storageModule, EventsModule eventsModule, PlatformModule platformModule,
      SettingsModule settingsModule, ViewModule viewModule, AuthModule authModule,
      DataModule dataModule, TelemetryModule telemetryModule, Object extraModule,
      ConfigModule configModule, SessionModule sessionModule, Object lastModule) {
    this.parentModule = parentModule;
    this.networkModule = networkModule;
    this.storageModule = storageModule;
    this.eventsModule = eventsModule;
    this.platformModule = platformModule;
    this.settingsModule = settingsModule;
    this.viewModule = viewModule;
    this.authModule = authModule;
    this.dataModule = dataModule;
    this.telemetryModule = telemetryModule;
    this.extraModule = extraModule;
    this.configModule = configModule;
    this.sessionModule = sessionModule;
    this.lastModule = lastModule;
  }
}
