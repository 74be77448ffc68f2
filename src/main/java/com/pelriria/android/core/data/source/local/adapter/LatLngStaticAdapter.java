/*
 * Orma static type adapter that stores a LatLng as "latitude|longitude" and parses both parts back
 * as doubles.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.source.local.model.LatLng;

@StaticTypeAdapter(
        serializedType = String.class,
        targetType = LatLng.class
)
public class LatLngStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final LatLng value) {
        // For example, 48.85 and 2.35 are stored as "48.85|2.35".
        return value.getLatitude() + "|"
                + value.getLongitude();
    }

    @NonNull
    public static LatLng deserialize(@NonNull final String serialized) {
        try {
            // The pipe is escaped because split treats its argument as a regular expression.
            final String[] raw = serialized.split("\\|");
            int i = 0;
            // Left-to-right evaluation makes raw[0] the latitude and raw[1] the longitude.
            return new LatLng(
                    Double.parseDouble(raw[i++]),
                    Double.parseDouble(raw[i++])
            );
        } catch (final Exception e) {
            // A missing part or a non-numeric part yields a default LatLng.
            return new LatLng();
        }
    }
}
