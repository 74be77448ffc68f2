package com.garrelor.domain.repository;

import com.garrelor.domain.model.Carsharing;
import com.garrelor.domain.model.ElectricCharge;
import com.garrelor.domain.model.IReservation;
import com.garrelor.domain.model.Park;
import com.garrelor.domain.model.Refill;
import com.garrelor.domain.model.Rent;
import com.garrelor.domain.model.Ride;
import com.garrelor.kotlin.functional.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReservationRepository {
    /**
     * Takes no paging arguments, unlike getPastReservation.
     */
    @Nullable
    Object getAllReservations(@NotNull Continuation<? super Result<? extends List<? extends IReservation>>> continuation);

    /**
     * Every single-reservation lookup needs both an id and a key and returns its own reservation
     * subtype.
     */
    @Nullable
    Object getCarsharingReservation(@NotNull String id, @NotNull String key, @NotNull Continuation<? super Result<Carsharing>> continuation);

    @Nullable
    Object getElectricChargeReservation(@NotNull String id, @NotNull String key, @NotNull Continuation<? super Result<ElectricCharge>> continuation);

    @Nullable
    Object getParkReservation(@NotNull String id, @NotNull String key, @NotNull Continuation<? super Result<Park>> continuation);

    /**
     * page and size may be null; getPastReservation$default passes null for any that are omitted.
     */
    @Nullable
    Object getPastReservation(@Nullable Integer page, @Nullable Integer size, @NotNull Continuation<? super Result<? extends List<? extends IReservation>>> continuation);

    @Nullable
    Object getRefillReservation(@NotNull String id, @NotNull String key, @NotNull Continuation<? super Result<Refill>> continuation);

    @Nullable
    Object getRentReservation(@NotNull String id, @NotNull String key, @NotNull Continuation<? super Result<Rent>> continuation);

    @Nullable
    Object getRideReservation(@NotNull String id, @NotNull String key, @NotNull Continuation<? super Result<Ride>> continuation);

    // Applies the Kotlin default arguments of the interface methods
    public static final class DefaultImpls {
        public static Object getPastReservation$default(ReservationRepository reservationRepository, Integer page, Integer size, Continuation continuation, int mask, Object obj) {
            // Super calls with default arguments throw before any argument is touched.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPastReservation");
            }
            // Bit 1 is page and bit 2 is size. For example, mask 1 sends a null page together with
            // the given size.
            if ((mask & 1) != 0) {
                page = null;
            }
            if ((mask & 2) != 0) {
                size = null;
            }
            return reservationRepository.getPastReservation(page, size, continuation);
        }
    }
}
