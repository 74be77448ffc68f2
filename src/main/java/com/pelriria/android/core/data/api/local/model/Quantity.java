/*
 * A Gson-mapped pair of a nullable integer amount and a unit string. It has null-safe field
 * equality and a compact text form.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class Quantity {

    protected static final String MEMBER_AMOUNT = "amount";

    protected static final String MEMBER_UNIT = "unit";

    @Expose
    @SerializedName(MEMBER_AMOUNT)
    @Nullable
    protected Integer mAmount;

    @Expose
    @SerializedName(MEMBER_UNIT)
    @Nullable
    protected String mUnit;

    public Quantity() {

    }

    @Nullable
    public static String print(@Nullable Quantity quantity) {
        // Joins the two parts with no separator, so 5 and "kg" give "5kg". If the quantity, the
        // unit or the amount is null, it returns null rather than "".
        return quantity != null && quantity.mUnit != null && quantity.mAmount != null
            ? quantity.mAmount + quantity.mUnit
            : null;
    }

    /**
     * Takes the amount first and then the unit, the reverse of Price's constructor order.
     */
    public Quantity(
        @Nullable
        final Integer pAmount,
        @Nullable
        final String pUnit
    ) {
        mAmount = pAmount;
        mUnit = pUnit;
    }

    @Override
    public boolean equals(
        @Nullable
        final Object pObject
    ) {
        boolean equals = false;

        // `Objects.equals` treats two nulls as equal, so two empty quantities compare equal.
        if (pObject != null && pObject instanceof Quantity) {
            equals = Objects.equals(mAmount, ((Quantity) pObject).mAmount)
                && Objects.equals(mUnit, ((Quantity) pObject).mUnit);
        }

        return equals;
    }

    @Nullable
    public Integer getAmount() {
        return mAmount;
    }

    @Nullable
    public String getUnit() {
        return mUnit;
    }

    public void setAmount(@Nullable Integer pAmount) {
        mAmount = pAmount;
    }

    public void setUnit(@Nullable String pUnit) {
        mUnit = pUnit;
    }
}
