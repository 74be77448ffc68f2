/*
 * Orma static type adapter that stores a Sponsorship as "enabled#fixedPrice#percentage". The fixed
 * price is written and read through PriceStaticAdapter.
 */
package com.pelriria.android.core.data.source.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.source.local.model.Price;
import com.pelriria.android.core.data.source.local.model.Sponsorship;

@SuppressWarnings("checkstyle:staticvariablename")
@StaticTypeAdapter(
        serializedType = String.class,
        targetType = Sponsorship.class
)
public class SponsorshipStaticAdapter {
    @NonNull
    public static String serialize(@NonNull final Sponsorship value) {
        // The price uses ",", so "true#500,EUR#10" splits into three parts on "#".
        return value.isEnabled()
                + "#" + PriceStaticAdapter.serialize(value.getFixed())
                + "#" + value.getPercentage();
    }

    @NonNull
    public static Sponsorship deserialize(@NonNull final String serialized) {
        // Created before the try block, so parts parsed before a failure are kept.
        final Sponsorship sponsorship = new Sponsorship();
        try {
            final String[] raw = serialized.split("#");
            sponsorship.setEnabled(Boolean.parseBoolean(raw[0]));
            final Price fixed = PriceStaticAdapter.deserialize(raw[1]);
            // PriceStaticAdapter returns a default Price on bad input. The fixed price is set only
            // when both amount and currency came back non-null, so such a placeholder is not
            // stored.
            if (fixed.getAmount() != null && fixed.getCurrency() != null) {
                sponsorship.setFixed(fixed);
            }
            // A bad percentage leaves enabled and fixed as already set, with percentage at its
            // default.
            sponsorship.setPercentage(Integer.parseInt(raw[2]));
        } catch (final Exception ignore) {
            // Do nothing
        }
        return sponsorship;
    }
}
