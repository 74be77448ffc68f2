/*
 * Orma static type adapter that stores a Distance as "value,unit" and rebuilds it through
 * Distance.make.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.source.local.model.Distance;

@SuppressWarnings("checkstyle:staticvariablename")
@StaticTypeAdapter(
        serializedType = String.class,
        targetType = Distance.class
)
public class DistanceStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final Distance value) {
        // For example, 12.5 in "km" is stored as "12.5,km".
        return value.getValue()
                + "," + value.getUnit();
    }

    @NonNull
    public static Distance deserialize(@NonNull final String serialized) {
        try {
            final String[] raw = serialized.split(",");
            // Distance.make takes the unit first and the parsed value second, the reverse of the
            // stored order.
            return Distance.make(
                    raw[1],
                    Double.parseDouble(raw[0])
            );
        } catch (final Exception e) {
            // A missing unit or a non-numeric value yields a default Distance.
            return new Distance();
        }
    }
}
