package com.pelriria.android.core.data.model;

import com.pelriria.android.core.data.model.common.IDetail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A {@link Reservation} that can be priced.
 */
public interface PricedReservationModel<B extends AbsDetail, O extends Option> extends Reservation, IDetail<B, O> {

    public final static class Companion {

        private Companion() {
        }

        static final PricedReservationModel.Companion INSTANCE = new PricedReservationModel.Companion();

        /**
         * True when the detail has a positive options, taxes or on-site total. A null reservation
         * or a null detail gives false.
         */
        public final boolean needsReview(@Nullable PricedReservationModel<?, ?> reservation) {
            AbsDetail detail = reservation == null ? null : reservation.getDetail();
            boolean hasOptions = detail != null && Price.Companion.positive(detail.getOptions());
            boolean hasTaxes = detail != null && Price.Companion.positive(detail.getTaxes());
            boolean hasTotal = detail != null && Price.Companion.positive(detail.getTotalOnSite());
            // Any single positive amount is enough; totalOnline and grandTotal are not checked.
            return hasOptions || hasTaxes || hasTotal;
        }
    }

    @NotNull
    PricedReservationModel.Companion COMPANION = PricedReservationModel.Companion.INSTANCE;

    /**
     * Default implementations delegating to {@link Reservation.DefaultImpls}.
     */
    final class DefaultImpls {
        @Nullable
        public static <B extends AbsDetail, O extends Option> Appointment
        getAppointment(@NotNull PricedReservationModel<B, O> reservation, int type) {
            // Forwards unchanged to Reservation's default implementation, passing the same
            // reservation and type.
            return Reservation.DefaultImpls.getAppointment(reservation, type);
        }
    }
}
