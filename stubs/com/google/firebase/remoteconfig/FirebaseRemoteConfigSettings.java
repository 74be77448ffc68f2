// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (firebase-config, not
// served): the fetch settings of Remote Config.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

public class FirebaseRemoteConfigSettings {

    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        /** The library's default: 12 hours. */
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        @NonNull
        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            // A negative duration is stored as given here, while the library rejects it with
            // IllegalArgumentException.
            minimumFetchIntervalInSeconds = duration;
            return this;
        }

        public long getMinimumFetchIntervalInSeconds() {
            return minimumFetchIntervalInSeconds;
        }

        @NonNull
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
