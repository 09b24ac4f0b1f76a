package unnamed;

/**
 * Stand-in for the ad SDK's initialization listener (AdMob OnInitializationCompleteListener).
 */
public interface InitListener {
    void onInitComplete(InitStatus initStatus);
}
