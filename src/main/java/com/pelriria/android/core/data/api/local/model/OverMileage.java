/*
 * OverMileage holds a mileage Distance together with a Price for it, read from JSON by Gson and
 * exposed as a Priceable. It has no @Column fields or table annotation, so it is not stored on its
 * own by Orma, and both values may be null.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.data.api.local.model.common.Priceable;

@SuppressWarnings("unused") // Retro + serialization.
public final class OverMileage implements Priceable {

    ///////////////////////////////////////////////////////////////////////////
    // Protected Constants
    ///////////////////////////////////////////////////////////////////////////

    protected final static String MEMBER_MILEAGE = "mileage";
    /**
     * The JSON key here is "price", whereas Option uses "unitPrice" for its price.
     */
    protected final static String MEMBER_PRICE = "price";

    ///////////////////////////////////////////////////////////////////////////
    // Protected Members
    ///////////////////////////////////////////////////////////////////////////

    @Expose
    @Nullable
    @SerializedName(MEMBER_MILEAGE)
    protected Distance mMileage;

    /**
     * No default applies: a missing price stays null.
     */
    @Expose
    @Nullable
    @SerializedName(MEMBER_PRICE)
    protected Price mPrice;

    ///////////////////////////////////////////////////////////////////////////
    // Public Constructors
    ///////////////////////////////////////////////////////////////////////////

    public OverMileage() { }

    ///////////////////////////////////////////////////////////////////////////
    // Public Methods
    ///////////////////////////////////////////////////////////////////////////

    @Nullable
    public Distance getMileage() {
        return mMileage;
    }

    @Nullable
    @Override
    public Price getPrice() {
        // Satisfies Priceable, so code that needs only a price can accept this object.
        return mPrice;
    }

    public void setMileage(@Nullable Distance pMileage) {
        mMileage = pMileage;
    }

    public void setPrice(@Nullable Price pPrice) {
        mPrice = pPrice;
    }
}
