/*
 * Orma static type adapter that stores a Discount as five "#"-separated fields and reads them back
 * by fixed index.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.source.local.model.Discount;

@SuppressWarnings("checkstyle:staticvariablename")
@StaticTypeAdapter(
        serializedType = String.class,
        targetType = Discount.class
)
public class DiscountStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final Discount value) {
        // Field order is code, enabled, description, percentage, type. For example,
        // "SUMMER#true#Summer deal#15#percent".
        return value.getCode()
                + "#" + value.isEnabled()
                + "#" + value.getDescription()
                + "#" + value.getPercentage()
                + "#" + value.getType();
    }

    @NonNull
    public static Discount deserialize(@NonNull final String serialized) {
        // The object is built outside the try block, so a failure keeps whatever was parsed before
        // it. A bad percentage leaves code, enabled and description set, with type unset.
        final Discount object = new Discount();
        try {
            final String[] raw = serialized.split("#");
            object.setCode(raw[0]);
            object.setEnabled(Boolean.parseBoolean(raw[1]));
            object.setDescription(raw[2]);
            object.setPercentage(Integer.parseInt(raw[3]));
            object.setType(raw[4]);
        } catch (final Exception ignore) {
            // Do nothing
        }
        // The object is always returned, even when parsing stopped partway.
        return object;
    }
}
