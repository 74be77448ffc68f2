/*
 * Plain data holder for a subscription record that Gson maps to and from JSON under the names
 * enabled, key, nextPayment and _id; it is Serializable and has no database annotations. All four
 * fields are nullable and are filled through the four-argument constructor or the setters.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class Subscription implements Serializable {

    protected static final String MEMBER_ENABLED = "enabled";
    protected static final String MEMBER_KEY = "key";
    protected static final String MEMBER_NEXT_PAYMENT = "nextPayment";
    protected static final String MEMBER_REMOTE_ID = "_id";

    @Expose
    @SerializedName("enabled")
    @Nullable
    protected Boolean mEnabled;

    @Expose
    @SerializedName("key")
    @Nullable
    protected String mKey;

    @Expose
    @SerializedName("nextPayment")
    @Nullable
    protected Date mNextPayment;

    @Expose
    @SerializedName("_id")
    @Nullable
    protected String mRemoteId;

    /**
     * The no-argument constructor lets Gson create the object before filling its fields from JSON.
     */
    public Subscription() {

    }

    public Subscription(@Nullable String remoteId,
                        @Nullable String key,
                        @Nullable Boolean enabled,
                        @Nullable Date nextPayment) {
        mRemoteId = remoteId;
        mKey = key;
        mEnabled = enabled;
        mNextPayment = nextPayment;
    }

    @Nullable
    public Boolean getEnabled() {
        // A missing enabled flag reads as FALSE, so this getter never returns null even though the
        // field may hold null.
        return mEnabled == null ? Boolean.FALSE : mEnabled;
    }

    @Nullable
    public String getKey() {
        return mKey;
    }

    @Nullable
    public Date getNextPayment() {
        return mNextPayment;
    }

    @Nullable
    public String getRemoteId() {
        return mRemoteId;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        mEnabled = enabled;
    }

    public void setKey(@Nullable String key) {
        mKey = key;
    }

    public void setNextPayment(@Nullable Date nextPayment) {
        mNextPayment = nextPayment;
    }

    public void setRemoteId(@Nullable String remoteId) {
        mRemoteId = remoteId;
    }
}
