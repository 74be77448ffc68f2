/*
 * Orma static type adapter that stores an Enablable as a Boolean column holding its enabled flag,
 * and wraps the flag back in a new Enablable.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.source.local.model.Enablable;

@SuppressWarnings("checkstyle:staticvariablename")
@StaticTypeAdapter(
        serializedType = Boolean.class,
        targetType = Enablable.class
)
public class EnablableStaticAdapter {
    @NonNull
    public static Boolean serialize(@NonNull final Enablable value) {
        // Only the enabled flag is written, so the round trip keeps just that one value.
        return value.getEnabled();
    }

    @NonNull
    public static Enablable deserialize(@NonNull final Boolean serialized) {
        return new Enablable(serialized);
    }
}
