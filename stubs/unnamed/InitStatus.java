package unnamed;

/**
 * Stand-in for the ad SDK's initialization status (AdMob InitializationStatus); the app reads
 * nothing from it.
 */
public class InitStatus {
}
