/*
 * Holds an immutable set of three on/off flags for travel, rent and park, marked with the Model
 * interface. Values change only by building new instances through copy or copyPartial$default,
 * which fills the fields flagged in its mask from an existing instance before delegating to copy.
 * equals and hashCode compare all three flags, so instances with the same flags are
 * interchangeable as map keys.
 */
package com.garrelor.domain.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppConfigServices implements Model {
    private final boolean travel;
    private final boolean rent;
    private final boolean park;

    public AppConfigServices(boolean travel, boolean rent, boolean park) {
        this.travel = travel;
        this.rent = rent;
        this.park = park;
    }

    // Bits set in mask keep the current value instead of the given one
    public static AppConfigServices copyPartial$default(AppConfigServices appConfigServices, boolean travel, boolean rent, boolean park, int mask, Object obj) {
        // Example: mask 5 on (true, false, true) with arguments (false, true, false) keeps travel
        // and park and takes rent, giving (true, true, true).
        if ((mask & 1) != 0) {
            travel = appConfigServices.travel;
        }
        if ((mask & 2) != 0) {
            rent = appConfigServices.rent;
        }
        if ((mask & 4) != 0) {
            park = appConfigServices.park;
        }
        return appConfigServices.copy(travel, rent, park);
    }

    public final boolean getTravel() {
        return this.travel;
    }

    public final boolean getRent() {
        return this.rent;
    }

    public final boolean getPark() {
        return this.park;
    }

    @NotNull
    public final AppConfigServices copy(boolean travel, boolean rent, boolean park) {
        return new AppConfigServices(travel, rent, park);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfigServices)) {
            return false;
        }
        AppConfigServices appConfigServices = (AppConfigServices) obj;
        return this.travel == appConfigServices.travel && this.rent == appConfigServices.rent && this.park == appConfigServices.park;
    }

    /**
     * isPark, isRent and isTravel return the same fields as the matching get accessors.
     */
    public final boolean isPark() {
        return this.park;
    }

    public final boolean isRent() {
        return this.rent;
    }

    public final boolean isTravel() {
        return this.travel;
    }

    @Override
    public int hashCode() {
        // Each flag counts as 0 or 1 in a base-31 sum; travel=true, rent=false, park=true gives
        // 31, then 961, then returns 962.
        int result = (this.travel ? 1 : 0) * 31;
        result = (result + (this.rent ? 1 : 0)) * 31;
        return result + (this.park ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "AppConfigServices(travel=" + this.travel + ", rent=" + this.rent + ", park=" + this.park + ")";
    }
}
