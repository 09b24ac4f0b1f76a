package unnamed;

/**
 * Stand-in for the ad SDK's paid-event listener (AdMob OnPaidEventListener).
 */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
