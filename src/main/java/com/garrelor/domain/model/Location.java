/*
 * Holds an immutable latitude/longitude pair of doubles, with copy helpers and value-based
 * equality. copyPartial$default fills mask-flagged coordinates from an existing instance and
 * passes the result to copy.
 */
package com.garrelor.domain.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Location implements Model {
    private final double latitude;
    private final double longitude;

    public Location(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    // Bits set in mask keep the current value instead of the given one
    public static Location copyPartial$default(Location location, double latitude, double longitude, int mask, Object obj) {
        // Mask 1 keeps the old latitude with a new longitude, mask 2 the reverse, and mask 3
        // returns a copy equal to the original.
        if ((mask & 1) != 0) {
            latitude = location.latitude;
        }
        if ((mask & 2) != 0) {
            longitude = location.longitude;
        }
        return location.copy(latitude, longitude);
    }

    /**
     * component1 is latitude and component2 is longitude, the constructor order.
     */
    public final double component1() {
        return this.latitude;
    }

    public final double component2() {
        return this.longitude;
    }

    @NotNull
    public final Location copy(double latitude, double longitude) {
        return new Location(latitude, longitude);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Location)) {
            return false;
        }
        Location location = (Location) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        return Double.compare(this.latitude, location.latitude) == 0 && Double.compare(this.longitude, location.longitude) == 0;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(this.latitude) * 31) + Double.hashCode(this.longitude);
    }

    @Override
    @NotNull
    public String toString() {
        return "Location(latitude=" + this.latitude + ", longitude=" + this.longitude + ')';
    }
}
