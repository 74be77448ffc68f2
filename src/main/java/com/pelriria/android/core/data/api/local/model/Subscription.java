/*
 * Serializable value object holding a subscription's remote id, key, enabled flag and next payment
 * date. Gson maps it to JSON through the @SerializedName keys, and setters let callers change each
 * value after construction.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Subscription implements Serializable {

    // Public //////////////////////////////////////////////////////////////////////////////////////

    public Subscription() {}

    @Nullable
    public Boolean getEnabled() {
        // Maps an unset flag to false, so this getter never actually returns null: after
        // setEnabled(null), getEnabled() gives false.
        return mEnabled == null
                ? false
                : mEnabled;
    }

    @Nullable
    public String getKey() {
        return mKey;
    }

    @Nullable
    public java.util.Date getNextPayment() {
        return mNextPayment;
    }

    @Nullable
    public String getRemoteId() {
        return mRemoteId;
    }

    public void setEnabled(@Nullable final Boolean pValue) {
        this.mEnabled = pValue;
    }

    public void setKey(@Nullable String key) {
        this.mKey = key;
    }

    public void setNextPayment(@Nullable final java.util.Date pValue) {
        this.mNextPayment = pValue;
    }

    public void setRemoteId(@Nullable String remoteId) {
        this.mRemoteId = remoteId;
    }

    /**
     * Stores all four values exactly as passed, with no defaults or checks; a null enabled still
     * reads back as false through getEnabled.
     */
    public Subscription(@Nullable String remoteId,
                         @Nullable String key,
                         @Nullable Boolean enabled,
                         @Nullable java.util.Date nextPayment) {
        mRemoteId = remoteId;
        mKey = key;
        mEnabled = enabled;
        mNextPayment = nextPayment;
    }

    // Protected ///////////////////////////////////////////////////////////////////////////////////

    protected final static String MEMBER_REMOTE_ID = "_id";
    protected final static String MEMBER_KEY = "key";
    protected final static String MEMBER_ENABLED = "enabled";
    protected final static String MEMBER_NEXT_PAYMENT = "nextPayment";

    @Nullable
    @Expose
    @SerializedName(MEMBER_REMOTE_ID)
    protected String mRemoteId;

    @Nullable
    @Expose
    @SerializedName(MEMBER_KEY)
    protected String mKey;

    @Nullable
    @Expose
    @SerializedName(MEMBER_ENABLED)
    protected Boolean mEnabled;

    /**
     * How the date appears in JSON depends on the Gson configuration used.
     */
    @Nullable
    @Expose
    @SerializedName(MEMBER_NEXT_PAYMENT)
    protected java.util.Date mNextPayment;
}
