/*
 * Detail block of a contract: it keeps the AbsDetail fields, including the grand total that
 * Contract.getPrice reads. It adds an optional offer price under the JSON key "offer".
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ContractDetail extends AbsDetail {

    protected static final String MEMBER_OFFER = "offer";

    @Expose
    @SerializedName(MEMBER_OFFER)
    @Nullable()
    protected Price mOffer;

    @Nullable
    public Price getOffer() {
        return mOffer;
    }

    public void setOffer(@Nullable Price offer) {
        mOffer = offer;
    }
}
