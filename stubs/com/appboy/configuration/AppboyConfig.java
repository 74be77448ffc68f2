// Stand-in for com.appboy.configuration.AppboyConfig (the legacy Braze SDK, not served): the
// settings given to Appboy.configure.
package com.appboy.configuration;

import androidx.annotation.NonNull;

public class AppboyConfig {

    public final String apiKey;
    public final String firebaseCloudMessagingSenderIdKey;
    public final String customEndpoint;
    public final Boolean handlePushDeepLinksAutomatically;

    private AppboyConfig(Builder builder) {
        apiKey = builder.apiKey;
        firebaseCloudMessagingSenderIdKey = builder.firebaseCloudMessagingSenderIdKey;
        customEndpoint = builder.customEndpoint;
        handlePushDeepLinksAutomatically = builder.handlePushDeepLinksAutomatically;
    }

    public static class Builder {
        private String apiKey;
        private String firebaseCloudMessagingSenderIdKey;
        private String customEndpoint;
        private Boolean handlePushDeepLinksAutomatically;

        @NonNull
        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        @NonNull
        public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) {
            this.firebaseCloudMessagingSenderIdKey = senderId;
            return this;
        }

        @NonNull
        public Builder setCustomEndpoint(String customEndpoint) {
            this.customEndpoint = customEndpoint;
            return this;
        }

        @NonNull
        public Builder setHandlePushDeepLinksAutomatically(boolean handlePushDeepLinksAutomatically) {
            this.handlePushDeepLinksAutomatically = handlePushDeepLinksAutomatically;
            return this;
        }

        @NonNull
        public AppboyConfig build() {
            return new AppboyConfig(this);
        }
    }
}
