/*
 * Argument checks and null-tolerant lookups. The checks throw IllegalArgumentException,
 * NullPointerException or IllegalStateException. getOrDefault, getOrNull and firstNonNull run
 * Nillable lambdas that may dereference nulls along a chain, and treat a NullPointerException or a
 * null result as no value. Dates.formatDateWithZone relies on this to turn formatting failures
 * into an empty string.
 */
package com.garrelor.android.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Null-handling utility.
 */
public final class NullSafe {
    private NullSafe() {
    }

    public static void requireTrue(boolean condition) {
        requireTrueWithMessage(condition, null);
    }

    public static void requireTrueWithMessage(boolean condition, @Nullable String error) {
        if (!condition) {
            // When called through requireTrue, the exception carries a null message.
            throw new IllegalArgumentException(error);
        }
    }

    public static boolean equal(@Nullable Object a, @Nullable Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Unlike equal, two nulls do not count as equal here.
     */
    public static boolean equalIfNotBothNull(@Nullable Object a, @Nullable Object b) {
        return !(a == null && b == null) && equal(a, b);
    }

    /**
     * Null is treated as the empty string, so null matches "" as well as null.
     */
    public static boolean equalIgnoringNull(@Nullable String a, @Nullable String b) {
        String _a = a != null ? a : "";
        String _b = b != null ? b : "";
        return _a.equals(_b);
    }

    public static boolean isAnyOf(@Nullable Object value, @NonNull Object... references) {
        for (Object reference : references) {
            // True when any reference equals value under NullSafe.equal; an empty references array
            // gives false.
            if (equal(reference, value)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public static <T> T getOrDefault(@NonNull Nillable<T> getter, @Nullable T defaultValue) {
        try {
            // Both a NullPointerException thrown at any depth while evaluating the getter and a
            // null result end in the catch and give defaultValue.
            return requireNonNull(getter.get());
        } catch (NullPointerException e) {
            return defaultValue;
        }
    }

    @Nullable
    public static <T> T getOrNull(@NonNull Nillable<T> getter) {
        return NullSafe.getOrDefault(getter, null);
    }

    @SafeVarargs
    @Nullable
    public static <T> T firstNonNull(
            @NonNull Nillable<T>... values) {
        // Getters run in order and evaluation stops at the first non-null result, so later getters
        // are not invoked.
        for (Nillable<T> value : values) {
            T getValue = getOrNull(value);
            if (getValue != null) {
                return getValue;
            }
        }
        return null;
    }

    @NonNull
    public static <T> T requireNull(@Nullable T obj) {
        // Throws IllegalStateException when obj is non-null, so the value returned is null.
        if (obj != null) {
            throw new IllegalStateException();
        }
        return obj;
    }

    @NonNull
    public static <T> T requireNonNull(@Nullable T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    /**
     * Getter that may throw NullPointerException to mean no value.
     */
    public interface Nillable<T> {
        T get() throws NullPointerException;
    }
}
