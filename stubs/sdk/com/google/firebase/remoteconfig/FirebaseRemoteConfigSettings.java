// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (firebase-config is not served).
// Only what the project calls: Builder().setMinimumFetchIntervalInSeconds(long).build().
package com.google.firebase.remoteconfig;

/**
 * Unlike the real settings, there is no fetch timeout (getFetchTimeoutInSeconds); only the minimum
 * fetch interval is kept.
 */
public class FirebaseRemoteConfigSettings {

    /** Used when no settings were set: twelve hours between fetches that reach the backend. */
    static final long DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS = 12L * 60 * 60;

    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /** A fetch within this many seconds of the last one from the same backend is served from cache. */
    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static class Builder {

        private long minimumFetchIntervalInSeconds = DEFAULT_MINIMUM_FETCH_INTERVAL_SECONDS;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("minimum fetch interval must not be negative: " + seconds);
            }
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
