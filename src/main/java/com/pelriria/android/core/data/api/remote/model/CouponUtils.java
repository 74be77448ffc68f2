/*
 * Classifies a coupon into one of four status strings from its validity window and remaining
 * quota. Each call compares against the current time.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public final class CouponUtils {

    public static final String STATUS_AVAILABLE = "status_available";
    public static final String STATUS_EXPIRED = "status_expired";
    public static final String STATUS_SOON = "status_soon";
    public static final String STATUS_USED = "status_used";

    /**
     * Checks run in order. A missing quota or one of zero or less gives used, an end before now
     * gives expired, and a start after now gives soon. Anything else is available. Example: quota
     * 2, start yesterday, end tomorrow gives available; quota 0 inside that window gives used.
     */
    @NotNull
    public static String findStatus(@Nullable java.util.Date from, @Nullable java.util.Date to, @Nullable Integer quota) {
        java.util.Date d = new java.util.Date();
        if(quota == null && from == null && to == null){
            return STATUS_USED;
        }
        if (quota == null || quota <= 0){
            return STATUS_USED;
        }
        if(to != null && to.before(d)){
            return STATUS_EXPIRED;
        }
        if(from != null && from.after(d) ){
            return STATUS_SOON;
        }
        if(from != null && !from.before(d)){
            return STATUS_AVAILABLE;
        }
        if(to != null && to.after(d)){
            return STATUS_AVAILABLE;
        }
        return STATUS_AVAILABLE;
    };

}
