/*
 * Orma static type adapter that stores an OverMileage by combining the Price and Distance adapters
 * with "#". Their inner fields use ",", so the outer split on "#" does not cut inside them.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.source.local.model.OverMileage;

@SuppressWarnings("checkstyle:staticvariablename")
@StaticTypeAdapter(
        serializedType = String.class,
        targetType = OverMileage.class
)
public class OverMileageStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final OverMileage value) {
        // For example, a price of 25 EUR and a mileage of 1.0 km give "25,EUR#1.0,km".
        return PriceStaticAdapter.serialize(value.getPrice())
                + "#" + DistanceStaticAdapter.serialize(value.getMileage());
    }

    @NonNull
    public static OverMileage deserialize(@NonNull final String serialized) {
        final OverMileage object = new OverMileage();
        try {
            // The nested deserializers catch their own errors. An exception here comes from a
            // missing "#" part, and in that case the price is already set.
            final String[] raw = serialized.split("#");
            object.setPrice(PriceStaticAdapter.deserialize(raw[0]));
            object.setMileage(DistanceStaticAdapter.deserialize(raw[1]));
        } catch (final Exception ignore) {
            // Do nothing
        }
        // The object is returned even when only some of its fields were filled.
        return object;
    }
}
