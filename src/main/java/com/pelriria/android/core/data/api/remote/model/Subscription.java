/*
 * Serializable, Gson-mapped subscription state holding an enabled flag and the next payment date,
 * with a no-argument constructor and one that sets both values.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Subscription
        implements Serializable {

    // Constants
    protected static final String MEMBER_ENABLED = "enabled";
    protected static final String MEMBER_NEXT_PAYMENT = "nextPayment";

    // Properties
    @Expose
    @SerializedName(MEMBER_ENABLED)
    @Nullable
    protected Boolean mEnabled;

    @Expose
    @SerializedName(MEMBER_NEXT_PAYMENT)
    @Nullable
    protected Date mNextPayment;

    public Subscription() {}

    public Subscription(final Boolean pEnabled, final Date nextPayment) {
        mEnabled = pEnabled;
        mNextPayment = nextPayment;
    }

    // Getters
    @Nullable
    public Boolean getEnabled() {
        // The conditional maps an unset flag to false, so despite the Nullable annotation this
        // getter never returns null and callers can unbox it directly.
        return mEnabled == null ? false : mEnabled;
    }

    @Nullable
    public Date getNextPayment() {
        return mNextPayment;
    }

    // Setters
    public void setEnabled(@Nullable final Boolean pValue) {
        mEnabled = pValue;
    }
    public void setNextPayment(@Nullable final Date pValue) {
        mNextPayment = pValue;
    }
}
