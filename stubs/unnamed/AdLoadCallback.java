package unnamed;

/**
 * Stand-in for the ad SDK's load callback (AdMob AdLoadCallback).
 */
public interface AdLoadCallback<T> {
    void onAdLoaded(T ad);

    /**
     * AdMob passes a LoadAdError, not a string.
     */
    void onAdFailedToLoad(String error);
}
