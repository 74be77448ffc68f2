/*
 * A contract detail record that inherits everything from AbsDetail and adds only a nullable offer
 * Price, mapped to the JSON key "offer" and read and written directly by its accessors.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ContractDetail extends AbsDetail {
    protected static final String MEMBER_OFFER = "offer";

    // Price
    @Nullable
    @SerializedName(MEMBER_OFFER)
    @Expose
    protected Price mOffer;

    // Access ----------------------------------------------------------------------------------------

    @Nullable
    public Price getOffer() {
        return mOffer;
    }

    public void setOffer(@Nullable Price offer) {
        mOffer = offer;
    }
}
