/*
 * Builds a RideTracking from a JSON object by hand. It copies status and ride id, then the address
 * location, the car details and the driver details. Each member lookup goes through a NullSafe
 * helper with a null fallback, or an empty-string fallback for make and model. Each nested section
 * is applied only when its object was obtained. A root that is not a JSON object is logged and
 * yields null.
 */
package com.pelriria.android.core.data.source.remote.common.adapter;

import androidx.annotation.NonNull;

import com.garrelor.android.common.NullSafe;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.data.source.remote.model.RideTracking;

import java.lang.reflect.Type;

public class RideTrackingDeserializer implements JsonDeserializer<RideTracking> {

    @Override
    public synchronized RideTracking deserialize(@NonNull final JsonElement json,
                                                 @NonNull final Type type,
                                                 final JsonDeserializationContext ctx) {
        try {
            // The result is created empty, and only the setters reached below fill it in.
            final RideTracking rideTracking = new RideTracking();
            final JsonObject jsonObject = json.getAsJsonObject();
            rideTracking.setStatus(NullSafe.getOrNull(() -> jsonObject.get("status").getAsString()));
            rideTracking.setRideId(NullSafe.getOrNull(() -> jsonObject.get("ride").getAsString()));

            // "address" holds a "location" array: [longitude, latitude]
            JsonObject addressJsonObject = NullSafe.getOrNull(() -> jsonObject.get("address").getAsJsonObject());
            if (addressJsonObject != null) {
                try {
                    // Index 0 is the longitude and index 1 the latitude, the reverse of the
                    // LatLngAdapter array order. A missing or short array is swallowed here. If
                    // index 0 was read but index 1 fails, the longitude stays set and the latitude
                    // stays unset.
                    JsonArray locationJsonArray = addressJsonObject.getAsJsonArray("location");
                    rideTracking.setLongitude(locationJsonArray.get(0).getAsDouble());
                    rideTracking.setLatitude(locationJsonArray.get(1).getAsDouble());
                } catch (final Exception e) {
                    // Nothing
                }
            }

            // "car" holds "make", "model" and "plateNumber"
            JsonObject carJsonObject = NullSafe.getOrNull(() -> jsonObject.get("car").getAsJsonObject());
            if (carJsonObject != null) {
                final String make = NullSafe.getOrDefault(() -> carJsonObject.get("make").getAsString(), "");
                final String model = NullSafe.getOrDefault(() -> carJsonObject.get("model").getAsString(), "");
                // Joining and then trimming avoids stray spaces. Make "Ford" with no model gives
                // "Ford", and both missing gives an empty string rather than null.
                rideTracking.setCarMake((make + " " + model).trim());
                rideTracking.setCarPlateNumber(NullSafe.getOrNull(() -> carJsonObject.get("plateNumber").getAsString()));
            }

            // "driver" holds "firstName", "lastName" and "phoneNumber"
            final JsonObject driverJsonObject = NullSafe.getOrNull(() -> jsonObject.get("driver").getAsJsonObject());
            // Each driver field falls back to null on its own, so a partial driver object still
            // fills the fields that are present.
            if (driverJsonObject != null) {
                rideTracking.setDriverFirstName(NullSafe.getOrNull(() -> driverJsonObject.get("firstName").getAsString()));
                rideTracking.setDriverLastName(NullSafe.getOrNull(() -> driverJsonObject.get("lastName").getAsString()));
                rideTracking.setDriverPhoneNumber(NullSafe.getOrNull(() -> driverJsonObject.get("phoneNumber").getAsString()));
            }

            return rideTracking;
        } catch (final Exception e) {
            // A root that is not an object fails at getAsJsonObject and lands here, as does any
            // other exception in the body.
            Log.error(e);

            return null;
        }
    }
}
