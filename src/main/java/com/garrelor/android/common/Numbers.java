/*
 * Unboxing helpers that substitute a default for null wrapper values, an IBAN check delegated to
 * the IBAN library, and two deprecated distance conversions.
 */
package com.garrelor.android.common;

import androidx.annotation.Nullable;

import java.math.BigInteger;

import nl.garvelink.iban.IBAN;

public final class Numbers {
    private static final int IBAN_MIN_LENGTH = 15;
    private static final int IBAN_MAX_LENGTH = 34;
    private static final BigInteger MODULUS = new BigInteger("97");

    private Numbers() {
    }

    public static double doubleOrDefault(Double value, double other) {
        // Unboxing happens only on the non-null branch, so a null value never throws.
        return value != null ? value : other;
    }

    public static double doubleOrZero(Double value) {
        return doubleOrDefault(value, 0d);
    }

    public static float floatOrDefault(Float value, float other) {
        return value != null ? value : other;
    }

    public static float floatOrZero(Float value) {
        return floatOrDefault(value, 0f);
    }

    public static int intOrDefault(Integer value, int other) {
        return value != null ? value : other;
    }

    public static int intOrZero(Integer value) {
        return intOrDefault(value, 0);
    }

    public static boolean isValidIban(@Nullable String iban) {
        if (iban == null) {
            return false;
        }
        // Any IllegalArgumentException from IBAN.parse is read as invalid; other exceptions
        // propagate to the caller.
        try {
            IBAN.parse(iban);
            return true;
        } catch (
                IllegalArgumentException expected) {
            return false;
        }
    }

    @Deprecated
    public static double milesToKilometers(double miles) {
        // 1.609344 km per international mile. kilometersToMiles uses a rounded reciprocal, so a
        // round trip is close but not exact: one mile comes back as about 0.9999997.
        return miles * 1.609344;
    }

    @Deprecated
    public static double kilometersToMiles(double kilometers) {
        return kilometers * 0.621371;
    }

    public static long longOrDefault(Long value, long other) {
        return value != null ? value : other;
    }
}
