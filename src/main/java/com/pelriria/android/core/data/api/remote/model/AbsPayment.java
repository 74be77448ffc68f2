/*
 * Base model pairing a payment name with its PaymentParams, both nullable and bound by Gson to the
 * JSON keys "name" and "params"; the accessors read and write the fields without validation.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class AbsPayment {

    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_PARAMS = "params";

    @Expose
    @SerializedName(AbsPayment.MEMBER_NAME)
    @Nullable
    protected String mName;
    /**
     * A nested object that Gson builds from the "params" member; a missing or null member leaves
     * this field null.
     */
    @Expose
    @SerializedName(AbsPayment.MEMBER_PARAMS)
    @Nullable
    protected PaymentParams mParams;

    @Nullable
    public String getName() {
        return mName;
    }

    @Nullable
    public PaymentParams getParams() {
        return mParams;
    }

    public void setName(@Nullable final String pName) {
        mName = pName;
    }

    public void setParams(@Nullable final PaymentParams pParams) {
        mParams = pParams;
    }
}
