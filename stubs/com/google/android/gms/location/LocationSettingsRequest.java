// Stand-in for Google Play services' location (a service of the device, not served here): LocationSettingsRequest.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public final class LocationSettingsRequest {

    private final List<LocationRequest> requests;

    LocationSettingsRequest(List<LocationRequest> requests) {
        this.requests = requests;
    }

    public static final class Builder {
        private final List<LocationRequest> requests = new ArrayList<>();

        public Builder addLocationRequest(LocationRequest request) {
            requests.add(request);
            return this;
        }

        /** The resolution here is always the device's location settings screen. */
        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(requests);
        }
    }
}
