/*
 * Abstract base holding a payment's name and its nested PaymentParams. Gson binds both to JSON
 * keys, and both stay null when their key is absent.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class AbsPayment {

    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_PARAMS = "params";

    @Nullable
    @Expose
    @SerializedName(MEMBER_NAME)
    protected String mName;

    // Nested objects
    @Nullable
    @Expose
    @SerializedName(MEMBER_PARAMS)
    protected PaymentParams mParams;

    public AbsPayment() {}

    // <editor-fold desc="Getter">

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public PaymentParams getParams() {
        return mParams;
    }

    // </editor-fold desc="Getter">

    // <editor-fold desc="Setter">

    public void setName(@Nullable String name) {
        mName = name;
    }

    /**
     * Replaces the whole params object. Passing null drops the key from Gson output under default
     * settings.
     */
    public void setParams(@Nullable PaymentParams params) {
        mParams = params;
    }

    // </editor-fold desc="Setter">

}
