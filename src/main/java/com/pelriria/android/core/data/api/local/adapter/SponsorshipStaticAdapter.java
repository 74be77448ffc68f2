/*
 * Converts a Sponsorship to and from one '#'-joined text column for Orma. The three parts are the
 * enabled flag, the fixed price text and the percentage, and they are written and read in that
 * order.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.api.local.model.Price;
import com.pelriria.android.core.data.api.local.model.Sponsorship;

@StaticTypeAdapter(
        serializedType = String.class,
        targetType = Sponsorship.class
)
public class SponsorshipStaticAdapter {
    @NonNull
    public static Sponsorship parseSponsorship(@NonNull String pSerialized) {
        final Sponsorship sponsorship = new Sponsorship();
        try {
            // Parts are read left to right, and any exception is swallowed with the parts already
            // set kept. For example, input "true" alone leaves enabled true and nothing else set.
            String[] slices = pSerialized.split("#");
            sponsorship.setEnabled(Boolean.parseBoolean(slices[0]));
            Price price = PriceStaticAdapter.deserialize(slices[1]);

            // The fixed price is kept only when both its amount and its currency come back
            // non-null.
            if (price.getAmount() != null && price.getCurrency() != null) {
                sponsorship.setFixed(price);
            }

            sponsorship.setPercentage(Integer.parseInt(slices[2]));
        } catch (Exception ex) {}

        return sponsorship;
    }

    @NonNull
    public static String formatSponsorship(@NonNull Sponsorship pSource) {
        return pSource.isEnabled()
                + "#"
                + PriceStaticAdapter.serialize(pSource.getFixed())
                + "#"
                + pSource.getPercentage();
    }
}
