package com.pelriria.android.core.domain.repository;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.Reservation;
import com.pelriria.android.core.domain.model.IReservation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReservationRepository {

    @NotNull
    public Result<Reservation> getReservationById(@NotNull final String id);

    @NotNull
    public Result<Reservation> getReservationByReference(@NotNull final String reference);

    /**
     * The first parameter is the reference. The key is matched together with it.
     */
    @NotNull
    public Result<Reservation> getReservationByKey(@NotNull final String reference,
                                                   @NotNull final String key);

    @NotNull
    public Result<Reservation> getReservationByVoucher(@NotNull final String voucher);

    @NotNull
    public Result<Reservation> getReservationByDriver(@NotNull final String driverId,
                                                      @NotNull final String serviceType);

    /**
     * Both paging values may be null. null is also what the default-argument bridge below passes
     * for an omitted argument.
     */
    @NotNull
    public Result<List<Reservation>> getPastReservations(@Nullable final Integer page,
                                                         @Nullable final Integer pageSize);

    @NotNull
    public Result<Reservation> getRent(@NotNull final String id,
                                       @NotNull final String locale);

    /**
     * Returns the interface type, unlike the single-reservation lookups, which return Reservation.
     */
    @NotNull
    public Result<List<IReservation>> getActiveReservations();

    @NotNull
    public Result<Reservation> getReservationByIdAndLocale(@NotNull final String id,
                                                           @NotNull final String locale);

    /**
     * Static bridge that supplies default arguments when getPastReservations is called with some
     * parameters omitted.
     */
    final class DefaultImpls {
        public static Result getPastReservations$default(ReservationRepository reservationRepository, Integer page, Integer pageSize, int mask, Object marker) {
            // A non-null marker means a super call with default arguments, which is rejected.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPastReservation");
            }
            // Bit 1 is page and bit 2 is pageSize. For example, mask 2 keeps the caller's page and
            // passes a null pageSize.
            if ((mask & 1) != 0) {
                page = null;
            }
            if ((mask & 2) != 0) {
                pageSize = null;
            }
            return reservationRepository.getPastReservations(page, pageSize);
        }
    }
}
