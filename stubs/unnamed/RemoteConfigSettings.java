package unnamed;

/**
 * Stand-in for the remote-config service's settings: the minimum interval between fetches.
 */
public class RemoteConfigSettings {
    private final long fetchInterval;

    private RemoteConfigSettings(long fetchInterval) {
        this.fetchInterval = fetchInterval;
    }

    public static class Builder {
        /**
         * Starts at 0 here; Firebase's minimum fetch interval defaults to 12 hours.
         */
        private long fetchInterval;

        public Builder setFetchInterval(long seconds) {
            fetchInterval = seconds;
            return this;
        }

        public RemoteConfigSettings build() {
            return new RemoteConfigSettings(fetchInterval);
        }
    }
}
