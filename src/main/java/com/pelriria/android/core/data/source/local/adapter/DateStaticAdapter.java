/*
 * Orma static type adapter that stores a Date as its formatted instant and its timezone, joined by
 * "@". It uses the format held by UtcDateTypeAdapter for both writing and reading.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.source.local.model.Date;
import com.pelriria.android.core.data.source.remote.common.adapter.UtcDateTypeAdapter;

@SuppressWarnings("checkstyle:staticvariablename")
@StaticTypeAdapter(
        serializedType = String.class,
        targetType = Date.class
)
public class DateStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final Date value) {
        // The instant is formatted with mFormat from a fresh UtcDateTypeAdapter, and the timezone
        // is appended after "@".
        return (new UtcDateTypeAdapter()).mFormat.format(value.getValue()) + "@"
                + value.getTimezone();
    }

    @NonNull
    public static Date deserialize(@NonNull final String serialized) {
        try {
            final UtcDateTypeAdapter dateTypeAdapter = new UtcDateTypeAdapter();
            // raw[0] is the formatted instant, parsed back with the same format, and raw[1] is the
            // timezone.
            final String[] raw = serialized.split("@");
            return Date.make(dateTypeAdapter.mFormat.parse(raw[0]), raw[1]);
        } catch (final Exception e) {
            // A missing "@" or an unparseable instant gives a default Date.
            return new Date();
        }
    }
}
