package unnamed;

/**
 * Stand-in for the ad SDK's show callbacks (AdMob FullScreenContentCallback and the native
 * AdListener): shown (native: impression), clicked, dismissed, failed to show.
 */
public interface AdCallback {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    /**
     * AdMob passes an AdError here, not a string.
     */
    void onAdFailedToShow(String error);
}
