/*
 * Declares reservation fetches that return Result: single park, rent, carsharing, refill and
 * charge reservations by remote id, plus lists of past and in-progress reservations. Park, rent
 * and carsharing each have an id-only overload and an id-plus-key overload, while refill and
 * charge have only the keyed form. DefaultImpls routes the default-argument call of
 * getPastReservations and replaces omitted values with null.
 */
package com.pelriria.android.core.domain.repository;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.Reservation;
import com.pelriria.android.core.domain.model.IReservation;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReservationRepository {

    @NotNull
    public Result<Reservation> getPark(@NotNull final String remoteId);

    @NotNull
    public Result<Reservation> getRent(@NotNull final String remoteId);

    /**
     * The first parameter is the remote id. The key is matched together with it.
     */
    @NotNull
    public Result<Reservation> getPark(@NotNull final String remoteId,
                                                   @NotNull final String key);

    @NotNull
    public Result<Reservation> getCarsharing(@NotNull final String remoteId);

    @NotNull
    public Result<Reservation> getRefill(@NotNull final String remoteId,
                                                      @NotNull final String key);

    /**
     * offset and limit may each be null, which is what the default-argument path passes for an
     * omitted value.
     */
    @NotNull
    public Result<List<Reservation>> getPastReservations(@Nullable final Integer offset,
                                                         @Nullable final Integer limit);

    @NotNull
    public Result<Reservation> getRent(@NotNull final String remoteId,
                                       @NotNull final String key);

    /**
     * Unlike the single fetches, this list holds IReservation values rather than Reservation.
     */
    @NotNull
    public Result<List<IReservation>> getInProgressReservation();

    @NotNull
    public Result<Reservation> getCarsharing(@NotNull final String remoteId,
                                                           @NotNull final String key);

    @NotNull
    public Result<Reservation> getCharge(@NotNull final String remoteId,
                                         @NotNull final String key);

    final class DefaultImpls {
        /**
         * page and pageSize are passed by position as getPastReservations' offset and limit. Mask
         * bit 1 sets the first to null and bit 2 the second, so mask 2 keeps the given page and
         * passes a null limit.
         */
        public static Result getPastReservations$default(ReservationRepository reservationRepository, Integer page, Integer pageSize, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPastReservation");
            }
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
