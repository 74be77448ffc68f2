/*
 * OverMileage is a plain Gson value that pairs a Distance with a Price, and its price is also
 * reachable through the Priceable interface. It has no Orma column annotations. Both fields are
 * exposed to Gson and may be null.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.data.source.local.model.common.Priceable;

public final class OverMileage implements Priceable {

    protected static final String MEMBER_MILEAGE = "mileage";
    protected static final String MEMBER_PRICE = "price";

    @Expose
    @SerializedName(MEMBER_MILEAGE)
    @Nullable protected Distance mMileage;
    @Expose
    @SerializedName(MEMBER_PRICE)
    @Nullable protected Price mPrice;

    @Nullable
    public Distance getMileage() {
        return mMileage;
    }

    @Override
    @Nullable
    public Price getPrice() {
        return mPrice;
    }

    public void setMileage(@Nullable final Distance value) {
        mMileage = value;
    }

    public void setPrice(@Nullable final Price value) {
        mPrice = value;
    }
}
