/*
 * Declares payment calls for reservations, carsharing and refills as Kotlin suspend functions in
 * their Java form. Each takes a Continuation that receives a typed response from
 * ui.payment.PaymentRepository. Each returns an Object that is either that response or the
 * coroutine suspension marker. Paying, 3-D Secure processing, retrying, deposits and submission
 * take a Reservation; the discount calls take a code.
 */
package com.pelriria.android.app.domain.repository;

import com.pelriria.android.app.ui.payment.PaymentRepository.CarsharingResponse;
import com.pelriria.android.app.ui.payment.PaymentRepository.DepositResponse;
import com.pelriria.android.app.ui.payment.PaymentRepository.DiscountResponse;
import com.pelriria.android.app.ui.payment.PaymentRepository.PayResponse;
import com.pelriria.android.app.ui.payment.PaymentRepository.SubmitResponse;
import com.pelriria.android.app.ui.payment.PaymentRepository.Success3DSResponse;
import com.pelriria.android.core.data.model.Carsharing;
import com.pelriria.android.core.data.model.Discount;
import com.pelriria.android.core.data.model.Refill;
import com.pelriria.android.core.data.model.Reservation;
import com.pelriria.android.core.data.source.local.room.entity.CreditCard;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentRepository {

    @Nullable
    Object pay(@NotNull Reservation rent, @NotNull CreditCard card, @NotNull Continuation<? super PayResponse> $completion);

    /**
     * Only a frameId string goes with the Reservation here, and the outcome arrives as a
     * Success3DSResponse rather than a PayResponse.
     */
    @Nullable
    Object process3DSecure(@NotNull Reservation rent, @NotNull String frameId, @NotNull Continuation<? super Success3DSResponse> $completion);

    /**
     * Takes the same arguments as pay and completes with the same PayResponse type.
     */
    @Nullable
    Object retryPayment(@NotNull Reservation rent, @NotNull CreditCard card, @NotNull Continuation<? super PayResponse> $completion);

    @Nullable
    Object payDeposit(@NotNull Reservation rent, @NotNull CreditCard card, @NotNull Continuation<? super DepositResponse> $completion);

    @Nullable
    Object payCarsharing(@NotNull Carsharing carsharing, @NotNull Continuation<? super CarsharingResponse> $completion);

    /**
     * The discount type may be null, unlike the code; applyRefillDiscount takes no type at all.
     */
    @Nullable
    Object applyDiscount(@NotNull Carsharing carsharing, @NotNull String code, @Nullable Discount.DiscountType type, @NotNull Continuation<? super DiscountResponse> $completion);

    @Nullable
    Object submitReservation(@NotNull Reservation rent, @NotNull Continuation<? super SubmitResponse> $completion);

    @Nullable
    Object applyRefillDiscount(@NotNull Refill refill, @NotNull String code, @NotNull Continuation<? super DiscountResponse> $completion);

}
