/*
 * Holds four immutable boolean car options behind the ICarOption getters. The has* methods,
 * toString, equals and hashCode all read the flags through those is* getters, not the fields. copy
 * always builds a new instance. copy$default fills any parameters chosen by a bit mask from an
 * existing instance before calling copy.
 */
package com.pelriria.android.core.domain.model;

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

    /**
     * Returns the same value as isAirConditioning. Each has* method is another name for its is*
     * getter.
     */
    public final boolean hasAirConditioning() {
        return this.isAirConditioning();
    }

    @Override
    public boolean isGps() {
        return this.gps;
    }

    public final boolean hasCruiseControl() {
        return this.isCruiseControl();
    }

    @Override
    public boolean isCruiseControl() {
        return this.cruiseControl;
    }

    public final boolean hasGps() {
        return this.isGps();
    }

    public final boolean hasRearViewCamera() {
        return this.isRearViewCamera();
    }

    @NotNull
    public final ICarOptionData copy(boolean airConditioning, boolean cruiseControl, boolean gps, boolean rearViewCamera) {
        return new ICarOptionData(airConditioning, cruiseControl, gps, rearViewCamera);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ICarOptionData(airConditioning=");
        builder.append(this.isAirConditioning());
        builder.append(", cruiseControl=");
        builder.append(this.isCruiseControl());
        builder.append(", gps=");
        builder.append(this.isGps());
        builder.append(", rearViewCamera=");
        builder.append(this.isRearViewCamera());
        builder.append(")");
        return builder.toString();
    }

    /**
     * Each mask bit makes one argument come from data instead: 1 is air conditioning, 2 cruise
     * control, 4 gps and 8 rear-view camera. For example, mask 5 keeps data's air conditioning and
     * gps and uses the passed cruise control and camera values. The marker is not read.
     */
    public static ICarOptionData copy$default(ICarOptionData data, boolean airConditioning, boolean cruiseControl, boolean gps, boolean rearViewCamera, int mask, Object marker) {
        if ((mask & 1) != 0) {
            airConditioning = data.isAirConditioning();
        }
        if ((mask & 2) != 0) {
            cruiseControl = data.isCruiseControl();
        }
        if ((mask & 4) != 0) {
            gps = data.isGps();
        }
        if ((mask & 8) != 0) {
            rearViewCamera = data.isRearViewCamera();
        }
        return data.copy(airConditioning, cruiseControl, gps, rearViewCamera);
    }

    @Override
    public int hashCode() {
        // Folds the four flags as 0 or 1 digits in base 31, in field order. For example, with only
        // gps true the result is ((0*31+0)*31+1)*31+0 = 31. Equal objects share all four flags, so
        // their hashes match.
        int result = this.isAirConditioning() ? 1 : 0;
        result = result * 31 + (this.isCruiseControl() ? 1 : 0);
        result = result * 31 + (this.isGps() ? 1 : 0);
        result = result * 31 + (this.isRearViewCamera() ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // this check also means the same exact type.
        if (!(object instanceof ICarOptionData)) {
            return false;
        }
        ICarOptionData iCarOptionData = (ICarOptionData)object;
        if (this.isAirConditioning() != iCarOptionData.isAirConditioning()) {
            return false;
        }
        if (this.isCruiseControl() != iCarOptionData.isCruiseControl()) {
            return false;
        }
        if (this.isGps() != iCarOptionData.isGps()) {
            return false;
        }
        return this.isRearViewCamera() == iCarOptionData.isRearViewCamera();
    }

    @Override
    public boolean isRearViewCamera() {
        return this.rearViewCamera;
    }

    @Override
    public boolean isAirConditioning() {
        return this.airConditioning;
    }
}
