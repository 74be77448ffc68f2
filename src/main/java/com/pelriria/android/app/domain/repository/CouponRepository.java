/*
 * Declares coupon calls: listing all coupons, adding a mobility pass by code, and listing the
 * coupons available to a reservation, optionally narrowed by a type.
 */
package com.pelriria.android.app.domain.repository;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.Coupon;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CouponRepository {

    @NotNull
    Result<List<Coupon>> getAll();

    @NotNull
    Result<Object> addMobilityPass(@NotNull String code);

    @NotNull
    Result<List<Coupon>> getAvailableForType(@NotNull String reservationId, @Nullable String type);


    final class DefaultImpls {
        /**
         * If bit 2 of x is set, type becomes null before delegating. So x = 2 sends null and x = 0
         * keeps the given type. A non-null o throws UnsupportedOperationException instead.
         */
        public static Result getAvailableForType(CouponRepository couponRepository, String reservationId, String type, int x, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAvailableForType");
            } else {
                if ((x & 2) != 0) {
                    type = null;
                }
                return couponRepository.getAvailableForType(reservationId, type);
            }
        }
    }
}
