package com.pelriria.android.core.data.model.common;

import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adds fuel, seats, doors, transmission and seating position to the simple car identity. Every
 * setter accepts null.
 */
public interface CarIdentifiable extends SimpleCarIdentifiable {
    final class Companion {

        static final CarIdentifiable.Companion INSTANCE = new CarIdentifiable.Companion();

        private Companion() {}

        @Nullable
        public final String printMakeModel(@Nullable CarIdentifiable carIdentifiable) {
            if (carIdentifiable == null) return "";
            final String make = carIdentifiable.getMake();
            final String model = carIdentifiable.getCarModel();
            String result = "";

            if (!TextUtils.isEmpty(make))
                result = make;

            // When make is empty, the model stands alone, so the result has no leading separator.
            if (!TextUtils.isEmpty(model))
                result = TextUtils.isEmpty(result) ? model : result + " - " + model;

            return result;
        }
    }

    @NotNull CarIdentifiable.Companion COMPANION = CarIdentifiable.Companion.INSTANCE;

    @Nullable String getFuel();
    @Nullable Integer getSeats();
    @Nullable Integer getDoors();
    @Nullable String getTransmission();
    @Nullable String getDriverSeatingPosition();

    void setFuel(@Nullable String fuel);
    void setSeats(@Nullable Integer seats);
    void setDoors(@Nullable Integer doors);
    void setTransmission(@Nullable String transmission);
    void setDriverSeatingPosition(@Nullable String driverSeatingPosition);

}
