package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.Nullable;

import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.source.local.model.common.IDetail;

@ModelClass
public abstract class PricedReservationModel<B extends AbsDetail, O extends Option, T extends Tax>
    extends Reservation implements IDetail<B, O, T> {

    /**
     * A null model or a null detail gives false. Otherwise the result is true when options, taxes
     * or the on-site total has an amount above zero.
     */
    public static boolean needsReview(@Nullable PricedReservationModel model) {
        final AbsDetail detail = model != null ? model.getDetail() : null;
        final boolean optionsPositive = detail != null && Price.positive(detail.getOptions());
        final boolean taxesPositive = detail != null && Price.positive(detail.getTaxes());
        final boolean totalOnSitePositive = detail != null && Price.positive(detail.getTotalOnSite());

        return optionsPositive || taxesPositive || totalOnSitePositive;
    }
}
