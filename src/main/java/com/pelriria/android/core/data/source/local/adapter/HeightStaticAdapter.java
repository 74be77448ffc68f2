/*
 * Orma static type adapter that stores a Height as "value|unit" and rebuilds it through
 * Height.make.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.source.local.model.Height;

@SuppressWarnings("checkstyle:staticvariablename")
@StaticTypeAdapter(
        serializedType = String.class,
        targetType = Height.class
)
public class HeightStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final Height value) {
        return value.getValue() + "|" + value.getUnit();
    }

    @NonNull
    public static Height deserialize(@NonNull final String serialized) {
        try {
            // The pipe is escaped because split treats its argument as a regular expression.
            final String[] raw = serialized.split("\\|");
            // Height.make receives the unit first and the value second, both as strings; the value
            // is passed through without parsing.
            return Height.make(raw[1], raw[0]);
        } catch (final Exception e) {
            // If there is no "|" part, a default Height is returned.
            return new Height();
        }
    }
}
