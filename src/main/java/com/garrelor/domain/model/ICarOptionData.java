/*
 * Carries an immutable record of four car equipment flags and supplies them through the ICarOption
 * accessors. New variants come from copy or copyPartial$default, the latter filling mask-flagged
 * fields from an existing instance. equals, hashCode and toString read the flags through the
 * accessor methods rather than the fields, and component1 to component4 expose them in constructor
 * order.
 */
package com.garrelor.domain.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ICarOptionData implements ICarOption {
    private final boolean airConditioning;
    private final boolean cruiseControl;
    private final boolean gps;
    private final boolean rearViewCamera;

    public ICarOptionData(boolean airConditioning, boolean cruiseControl, boolean gps, boolean rearViewCamera) {
        this.airConditioning = airConditioning;
        this.cruiseControl = cruiseControl;
        this.gps = gps;
        this.rearViewCamera = rearViewCamera;
    }

    // Bits set in mask keep the current value instead of the given one
    public static ICarOptionData copyPartial$default(ICarOptionData iCarOptionData, boolean airConditioning, boolean cruiseControl, boolean gps, boolean rearViewCamera, int mask, Object obj) {
        // Mask 9, for example, keeps airConditioning (bit 1) and rearViewCamera (bit 8) from the
        // existing instance and takes cruiseControl and gps from the arguments.
        if ((mask & 1) != 0) {
            airConditioning = iCarOptionData.getAirConditioning();
        }
        if ((mask & 2) != 0) {
            cruiseControl = iCarOptionData.getCruiseControl();
        }
        if ((mask & 4) != 0) {
            gps = iCarOptionData.getGps();
        }
        if ((mask & 8) != 0) {
            rearViewCamera = iCarOptionData.getRearViewCamera();
        }
        return iCarOptionData.copy(airConditioning, cruiseControl, gps, rearViewCamera);
    }

    /**
     * component1 to component4 return airConditioning, cruiseControl, gps and rearViewCamera,
     * matching the constructor's parameter order, so positional unpacking depends on that order.
     */
    public final boolean component1() {
        return getAirConditioning();
    }

    public final boolean component2() {
        return getCruiseControl();
    }

    public final boolean component3() {
        return getGps();
    }

    public final boolean component4() {
        return getRearViewCamera();
    }

    @NotNull
    public final ICarOptionData copy(boolean airConditioning, boolean cruiseControl, boolean gps, boolean rearViewCamera) {
        return new ICarOptionData(airConditioning, cruiseControl, gps, rearViewCamera);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ICarOptionData)) {
            return false;
        }
        ICarOptionData iCarOptionData = (ICarOptionData) obj;
        // Flags are compared in constructor order and the first mismatch returns false.
        if (getAirConditioning() != iCarOptionData.getAirConditioning()) {
            return false;
        }
        if (getCruiseControl() != iCarOptionData.getCruiseControl()) {
            return false;
        }
        if (getGps() != iCarOptionData.getGps()) {
            return false;
        }
        return getRearViewCamera() == iCarOptionData.getRearViewCamera();
    }

    /**
     * These overrides satisfy ICarOption, so code holding only the interface reads the same four
     * fields.
     */
    @Override
    public boolean getAirConditioning() {
        return this.airConditioning;
    }

    @Override
    public boolean getCruiseControl() {
        return this.cruiseControl;
    }

    @Override
    public boolean getGps() {
        return this.gps;
    }

    @Override
    public boolean getRearViewCamera() {
        return this.rearViewCamera;
    }

    @Override
    public int hashCode() {
        // With all four flags true the sum runs 31, 992, 30783 and returns 30784; with all false
        // it returns 0.
        int result = (getAirConditioning() ? 1 : 0) * 31;
        result = (result + (getCruiseControl() ? 1 : 0)) * 31;
        result = (result + (getGps() ? 1 : 0)) * 31;
        return result + (getRearViewCamera() ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "ICarOptionData(airConditioning=" + getAirConditioning() + ", cruiseControl=" + getCruiseControl() + ", gps=" + getGps() + ", rearViewCamera=" + getRearViewCamera() + ')';
    }
}
