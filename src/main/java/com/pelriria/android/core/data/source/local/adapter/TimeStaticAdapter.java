/*
 * Orma static type adapter that stores a Time as "value,unit" and parses it back.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.source.local.model.Time;

@SuppressWarnings("checkstyle:staticvariablename")
@StaticTypeAdapter(
        serializedType = String.class,
        targetType = Time.class
)
public class TimeStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final Time value) {
        // For example, 1.5 in "h" is stored as "1.5,h".
        return value.getValue() + "," + value.getUnit();
    }

    @NonNull
    public static Time deserialize(@NonNull final String serialized) {
        try {
            final String[] raw = serialized.split(",");
            // The constructor takes the value, parsed as a double, first and the unit second.
            return new Time(
                Double.parseDouble(raw[0]),
                raw[1]
            );
        } catch (final Exception e) {
            // A non-numeric value or a missing unit yields a default Time.
            return new Time();
        }
    }
}
