/*
 * Orma static type adapter that stores a CancellationPolicy.PriceTotal as up to six
 * comma-separated fields. The total price comes first, then type and percentage, then the fixed
 * price or "0".
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.source.local.model.CancellationPolicy;
import com.pelriria.android.core.data.source.local.model.Price;

@SuppressWarnings("checkstyle:staticvariablename")
@StaticTypeAdapter(
        serializedType = String.class,
        targetType = CancellationPolicy.PriceTotal.class
)
public class PriceTotalStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final CancellationPolicy.PriceTotal value) {
        // For example, a total of 1000 EUR, type "fixed", a null percentage and a fixed price of
        // 200 EUR give "1000,EUR,fixed,0,200,EUR".
        return PriceStaticAdapter.serialize(value.getTotal())
                + "," + value.getType()
                + "," + (value.getPercentage() == null ? "0" : value.getPercentage())
                + "," + (value.getFixed() == null ? "0" : PriceStaticAdapter.serialize(value.getFixed()));
    }

    @NonNull
    public static CancellationPolicy.PriceTotal deserialize(@NonNull final String serialized) {
        final CancellationPolicy.PriceTotal priceTotal = new CancellationPolicy.PriceTotal();

        // PriceStaticAdapter reads only the first two fields of the whole string, so the total is
        // recovered before the remaining fields are parsed.
        priceTotal.setTotal(PriceStaticAdapter.deserialize(serialized));

        try {
            // Indexes 0 and 1 hold the total, 2 the type, 3 the percentage, and 4 and 5 the fixed
            // price.
            final String[] raw = serialized.split(",");
            priceTotal.setType(raw[2]);
            priceTotal.setPercentage(Integer.parseInt(raw[3]));
            // When fixed was null, only "0" sits at index 4 and there is no index 5. The exception
            // then leaves type and percentage set and fixed unset.
            priceTotal.setFixed(new Price(
                raw[5],
                Integer.parseInt(raw[4])
            ));
        } catch (final Exception ignore) {
            // Do nothing
        }
        // A null percentage comes back as 0, not null.
        return priceTotal;
    }
}
