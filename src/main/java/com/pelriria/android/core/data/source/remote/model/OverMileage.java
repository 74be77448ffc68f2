/*
 * Gson model pairing a mileage distance with a price, read from the mileage and price keys in the
 * JSON sketch below. Either field is null when its key is missing. It implements Serializable, so
 * when set, its Distance and Price members must be serializable too for Java serialization of it
 * to succeed.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * {
 *   "mileage": {},
 *   "price": {}
 * }
 */
public final class OverMileage implements Serializable {
    protected static final String MEMBER_MILEAGE = "mileage";
    protected static final String MEMBER_PRICE = "price";

    @SerializedName(MEMBER_MILEAGE)
    @Expose
    @Nullable
    protected Distance mMileage;

    @SerializedName(MEMBER_PRICE)
    @Expose
    @Nullable
    protected Price mPrice;

    @Nullable
    public Distance getMileage() {
        return this.mMileage;
    }

    @Nullable
    public Price getPrice() {
        return this.mPrice;
    }

    public void setMileage(@Nullable Distance aMileage) {
        this.mMileage = aMileage;
    }

    public void setPrice(@Nullable Price aPrice) {
        this.mPrice = aPrice;
    }
}
