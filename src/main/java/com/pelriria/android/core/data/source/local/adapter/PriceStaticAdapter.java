/*
 * Orma static type adapter that stores a Price as "amount,currency". PriceTotal, OverMileage and
 * Sponsorship reuse it for nested prices.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.source.local.model.Price;

@SuppressWarnings("checkstyle:staticvariablename")
@StaticTypeAdapter(
        serializedType = String.class,
        targetType = Price.class
)
public class PriceStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final Price value) {
        // For example, 1500 in EUR is stored as "1500,EUR".
        return value.getAmount() + "," + value.getCurrency();
    }

    @NonNull
    public static Price deserialize(@NonNull final String serialized) {
        try {
            final String[] raw = serialized.split(",");
            // The constructor takes the currency first and the amount, parsed as an int, second.
            return new Price(
                raw[1],
                Integer.parseInt(raw[0])
            );
        } catch (final Exception e) {
            // A non-integer amount, including the text "null", or a missing currency yields a
            // default Price.
            return new Price();
        }
    }
}
