/*
 * Subscription is a Serializable Gson model holding whether a subscription is enabled and when its
 * next payment is due, read from the "enabled" and "nextPayment" JSON keys. Both fields may be
 * null, but getEnabled reports a missing value as false.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Subscription implements Serializable {
    // <editor-fold desc="Members" defaultstate="collapsed">
    protected static final String MEMBER_ENABLED            = "enabled";
    protected static final String MEMBER_NEXT_PAYMENT       = "nextPayment";
    // </editor-fold desc="Members">

    // <editor-fold desc="Members" defaultstate="collapsed">
    @Expose
    @SerializedName(Subscription.MEMBER_ENABLED)
    @Nullable
    protected Boolean mEnabled;
    @Expose
    @SerializedName(Subscription.MEMBER_NEXT_PAYMENT)
    @Nullable
    protected Date mNextPayment;
    // </editor-fold desc="Members">

    // <editor-fold desc="Contructors" defaultstate="collapsed">
    public Subscription() {
    }

    /**
     * Stores both values as given, nulls included.
     */
    public Subscription(Boolean enabled, Date nextPayment) {
        this.mEnabled = enabled;
        this.mNextPayment = nextPayment;
    }
    // </editor-fold desc="Contructors">

    // <editor-fold desc="Getters & Setters" defaultstate="collapsed">
    @Nullable
    public Boolean getEnabled() {
        // A null field reads as false, so this getter never returns null; a JSON object without
        // "enabled" gives false.
        return (mEnabled == null ? false : mEnabled);
    }

    @Nullable
    public Date getNextPayment() {
        // Returns the stored Date object itself, and Date is mutable, so changes made through it
        // reach this subscription.
        return mNextPayment;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        // Null is kept in the field, yet getEnabled still reports it as false.
        this.mEnabled = enabled;
    }

    public void setNextPayment(@Nullable Date nextPayment) {
        this.mNextPayment = nextPayment;
    }
    // </editor-fold desc="Getters & Setters">
}
