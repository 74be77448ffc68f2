/*
 * Orma static type adapter that stores a Quantity as "amount,unit" and parses it back.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.source.local.model.Quantity;

@SuppressWarnings("checkstyle:staticvariablename")
@StaticTypeAdapter(
        serializedType = String.class,
        targetType = Quantity.class
)
public class QuantityStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final Quantity value) {
        // For example, an amount of 3 in "kg" is stored as "3,kg".
        return value.getAmount() + "," + value.getUnit();
    }

    @NonNull
    public static Quantity deserialize(@NonNull final String serialized) {
        try {
            final String[] raw = serialized.split(",");
            // The constructor takes the amount, parsed as an int, first and the unit second,
            // matching the stored order.
            return new Quantity(
                Integer.parseInt(raw[0]),
                raw[1]
            );
        } catch (final Exception e) {
            // A non-integer amount or a missing unit yields a default Quantity.
            return new Quantity();
        }
    }
}
