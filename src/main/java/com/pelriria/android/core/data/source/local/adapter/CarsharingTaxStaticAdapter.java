/*
 * Orma static type adapter that stores a CarsharingTax as "name#rate" in a String column and
 * parses that string back.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.source.local.model.CarsharingTax;

@SuppressWarnings("checkstyle:staticvariablename")
@StaticTypeAdapter(
        serializedType = String.class,
        targetType = CarsharingTax.class
)
public class CarsharingTaxStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final CarsharingTax value) {
        // For example, name "VAT" with rate 20 is stored as "VAT#20".
        return value.getName() + "#" + value.getRate();
    }

    @NonNull
    public static CarsharingTax deserialize(@NonNull final String serialized) {
        final CarsharingTax object = new CarsharingTax();
        // The object is created before the try block, so fields parsed before a failure are kept.
        // For "VAT#x", the name is set but the rate keeps its default.
        try {
            final String[] raw = serialized.split("#");
            object.setName(raw[0]);
            object.setRate(Integer.parseInt(raw[1]));
        } catch (final Exception ignore) {
            // Do nothing
        }
        return object;
    }
}
