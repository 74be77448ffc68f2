/*
 * Stores a Time as "value,unit" text for Orma.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.api.local.model.Time;

@StaticTypeAdapter(
        serializedType = String.class,
        targetType = Time.class
)
public class TimeStaticAdapter {
    @NonNull
    public static Time parseTime(@NonNull String pSerialized) {
        try {
            // For example, "2.5,min" gives value 2.5 and unit "min". Any text after a second comma
            // is dropped.
            String[] slices = pSerialized.split(",");
            return new Time(Double.valueOf(Double.parseDouble(slices[0])), slices[1]);
        } catch (Exception ex) {}

        // Reached on a bad number or a missing comma. A default Time is returned instead of
        // throwing.
        return new Time();
    }

    @NonNull
    public static String formatTime(@NonNull Time pSource) {
        return pSource.getValue()
                + ","
                + pSource.getUnit();
    }
}
