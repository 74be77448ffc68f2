package com.pelriria.android.core.domain.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IReservation {
    /**
     * version is the only property with a setter. Service type and status are never null, while
     * every other getter may return null.
     */
    void setVersion(@Nullable Long version);
    @Nullable
    Long getVersion();
    @NotNull
    ServiceType getServiceType();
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
    String getLocale();
    @Nullable
    String getReference();
    @NotNull
    ReservationStatus getStatus();
    @Nullable
    String getStatusReason();
    @Nullable
    Fixture getTo();
    @Nullable
    Media getVoucher();
}
