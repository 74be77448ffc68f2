/*
 * An abstract reservation type with a price breakdown. It is generic over its detail, option and
 * tax types through IDetail, and adds a static test for whether a reservation's priced parts call
 * for a review.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.Nullable;

import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.model.common.IDetail;

@ModelClass
public abstract class PricedReservationModel
    <B extends AbsDetail, O extends Option, T extends Tax>
    extends Reservation
    implements IDetail<B, O, T> {

    public static boolean needsReview(@Nullable PricedReservationModel reservation) {
        boolean needsReview = false;

        final AbsDetail detail = reservation != null
            ? reservation.getDetail()
            : null;

        // Each of the three checks uses `Price.positive`, which also accepts an amount of 0, so a
        // zero option, tax or on-site total still makes this return true. A null reservation or a
        // null detail returns false.
        final boolean hasOptions = detail != null
            && Price.positive(detail.getOptions());
        final boolean hasTaxes = detail != null
            && Price.positive(detail.getTaxes());
        final boolean hasTotalOnSite = detail != null
            && Price.positive(detail.getTotalOnSite());
        if (hasOptions || hasTaxes || hasTotalOnSite) {
            needsReview = true;
        }

        return needsReview;
    }
}
