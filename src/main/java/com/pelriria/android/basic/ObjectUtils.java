package com.pelriria.android.basic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Common library for objects: null-safe comparisons, null checks and guarded getters.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /**
     * A getter that may fail, for example on a null link of a chain of calls.
     */
    public interface Getter<T> {
        T get() throws Exception;
    }

    /**
     * Tells if both objects are null or equal.
     */
    public static boolean equals(@Nullable Object a, @Nullable Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Tells if the value equals one of the references (null equals null).
     */
    public static boolean equalsAny(@Nullable Object value, @NonNull Object... references) {
        for (Object reference : references) {
            if (equals(value, reference)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the object itself; throws a NullPointerException when it is null.
     */
    @NonNull
    public static <T> T requireNonNull(@Nullable T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    /**
     * Throws an IllegalStateException when the condition does not hold.
     */
    public static void assertTrue(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /**
     * @return what the getter gives, or the default value when it gives null or throws.
     */
    public static <T> T getOrDefault(@NonNull Getter<T> getter, T defaultValue) {
        try {
            final T value = getter.get();
            return value != null ? value : defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * @return what the getter gives, or null when it throws.
     */
    @Nullable
    public static <T> T getOrNull(@NonNull Getter<T> getter) {
        return getOrDefault(getter, null);
    }

    /**
     * @return the text, or "" when it is null.
     */
    @NonNull
    public static String nullToEmpty(@Nullable String text) {
        return text != null ? text : "";
    }

    /**
     * @return the boxed value.
     */
    @NonNull
    public static Long toObject(long value) {
        return value;
    }
}
