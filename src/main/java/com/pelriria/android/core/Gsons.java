/*
 * Copies and converts objects by writing them to JSON with a new Gson and reading that JSON back
 * as the target type; null in gives null out.
 */
package com.pelriria.android.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class Gsons {
    private Gsons() {
    }

    @NonNull
    private static Gson createGson() {
        return new Gson();
    }

    @Nullable
    public static <T> T copy(@Nullable T orig) {
        // Uses the runtime class, so a subclass instance comes back as that subclass.
        return (orig != null) ? convert(orig, orig.getClass()) : null;
    }

    @Nullable
    public static <T> T convert(@Nullable T from, @NonNull Type to) {
        final Gson gson = createGson();
        return (from != null) ? gson.fromJson(gson.toJson(from), to) : null;
    }
}
