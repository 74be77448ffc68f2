package com.pelriria.android.basic;

import androidx.annotation.Nullable;

import java.math.BigInteger;

import nl.garvelink.iban.IBAN;

/**
 * Common library for numbers.
 */
public final class Numbers {
    private Numbers() {
    }

    private static final int MIN_IBAN_LENGTH = 15;
    private static final int MAX_IBAN_LENGTH = 34;
    private static final BigInteger MOD_97 = new BigInteger("97");

    /**
     * Method to check Valid IBAN code
     *
     * @param iban value to check if it is a valid IBAN number
     * @return true/false
     */
    public static boolean isValidIban(final @Nullable String iban) {
        // Null is rejected without calling into the library.
        if (null == iban) return false;
        try {
            // Any IllegalArgumentException thrown here counts as invalid. Other exceptions
            // propagate to the caller.
            IBAN.parse(iban);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Returns the value of a Double, handling null-pointer exceptions.
     *
     * @param value a Double
     * @return its value or 0 if the value was null.
     */
    public static double doubleOrZero(@Nullable Double value) {
        // The int 0 widens to 0.0.
        return doubleOrDefault(value, 0);
    }

    /**
     * Returns the value of a Double, handling null-pointer exceptions,
     * and also providing a default value.
     *
     * @param value        a Double
     * @param defaultValue the default value returned when {@code value} is null
     * @return its value or defaultValue if the given Double was null.
     */
    public static double doubleOrDefault(@Nullable Double value, double defaultValue) {
        // Unboxing happens only on the non-null branch, so null never throws.
        return (null != value) ? value : defaultValue;
    }

    /**
     * Returns the value of a float, handling null-pointer exceptions.
     *
     * @param value a Float
     * @return its value or 0 if the value was null.
     */
    public static float floatOrZero(@Nullable Float value) {
        return floatOrDefault(value, 0);
    }

    /**
     * Returns the value of a float, handling null-pointer exceptions,
     * and also providing a default value.
     *
     * @param value        a Float
     * @param defaultValue the default value returned when {@code value} is null
     * @return its value or defaultValue if the given Float was null.
     */
    public static float floatOrDefault(@Nullable Float value, float defaultValue) {
        return (null != value) ? value : defaultValue;
    }

    /**
     * Returns the value of an integer, handling null-pointer exceptions.
     *
     * @param value an integer
     * @return its value or 0 if the value was null.
     */
    public static int intOrZero(@Nullable Integer value) {
        return intOrDefault(value, 0);
    }

    /**
     * Returns the value of an integer, handling null-pointer exceptions,
     * and also providing a default value.
     *
     * @param value        an integer
     * @param defaultValue the default value returned when {@code value} is null
     * @return its value or defaultValue if the given integer was null.
     */
    public static int intOrDefault(@Nullable Integer value, int defaultValue) {
        return (null != value) ? value : defaultValue;
    }

    /**
     * Returns the value of a long, handling null-pointer exceptions,
     * and also providing a default value.
     *
     * @param value        a long
     * @param defaultValue the default value returned when {@code value} is null
     * @return its value or defaultValue if the given long was null.
     */
    public static long longOrDefault(@Nullable Long value, long defaultValue) {
        return (null != value) ? value : defaultValue;
    }

    /**
     * Converts miles into kilometers, based on an approximation (1 mile = 1.609344 km).
     *
     * @param miles a distance in miles.
     * @return the conversion into kilometers.
     */
    @Deprecated
    public static double milesToKilometers(final double miles) {
        // Example: 10 miles gives 16.09344 km.
        return miles * 1.609344;
    }

    /**
     * Converts kilometers into miles, based on an approximation (1 km = 0.621371 mi).
     *
     * @param kilometers a distance in kilometers.
     * @return the conversion into miles.
     */
    @Deprecated
    public static double kilometersToMiles(final double kilometers) {
        // Example: 10 km gives 6.21371 miles. The two factors are not exact inverses: 1.609344 ×
        // 0.621371 ≈ 0.99999969, so a round trip drifts slightly.
        return kilometers * 0.621371;
    }
}
