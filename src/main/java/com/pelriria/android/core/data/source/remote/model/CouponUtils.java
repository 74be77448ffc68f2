/*
 * Derives a coupon's display status from its start and end dates and its remaining use count,
 * returning one of the four STATUS_ constants and never null.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public final class CouponUtils {
    public final static String STATUS_AVAILABLE = "status_available";
    public final static String STATUS_SOON = "status_soon";
    public final static String STATUS_USED = "status_used";
    public final static String STATUS_EXPIRED = "status_expired";

    @NotNull
    public static String findStatus(@Nullable final java.util.Date startDate, @Nullable final java.util.Date endDate,
                                    @Nullable final Integer used) {
        // The current time is read once, so every comparison below uses the same instant.
        final java.util.Date now = new java.util.Date();
        // No usage count and no validity period
        if (used == null && startDate == null && endDate == null) {
            return STATUS_USED;
        }
        // Uses remaining
        if (used != null && used > 0) {
            // Is expired
            if (endDate != null && endDate.before(now)) {
                return STATUS_EXPIRED;
            }
            // Is soon
            if (startDate != null && startDate.after(now)) {
                return STATUS_SOON;
            }
            // Is still available
            if (startDate != null && !startDate.before(now)) {
                return STATUS_AVAILABLE;
            }
            // Is still available
            if (endDate != null) {
                endDate.after(now);
            }
            return STATUS_AVAILABLE;
        }
        // No uses remaining
        return STATUS_USED;
    }
}
