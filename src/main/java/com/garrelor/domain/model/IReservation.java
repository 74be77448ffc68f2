package com.garrelor.domain.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IReservation {
    @Nullable
    String getCurrency();

    @Nullable
    Discount getDiscount();

    @Nullable
    Time getDuration();

    @Nullable
    Fixture getFrom();

    @Nullable
    String getId();

    @Nullable
    String getKey();

    @Nullable
    Long getNumber();

    @Nullable
    String getLocale();

    @Nullable
    String getReference();

    /**
     * Only the service type and status are non-null; every other field may be absent.
     */
    @NotNull
    ServiceType getServiceType();

    @NotNull
    ReservationStatus getStatus();

    @Nullable
    String getStatusReason();

    @Nullable
    Fixture getTo();

    @Nullable
    Media getVoucher();

    /**
     * The only setter. number is nullable, so null is an accepted argument.
     */
    void setNumber(@Nullable Long number);
}
