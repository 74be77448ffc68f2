/*
 * Pairs a nullable integer amount with a unit string under Gson keys. It offers value equality on
 * both fields and a printer that joins them.
 */
package com.pelriria.android.core.data.source.local.model;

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

    public Quantity(@Nullable Integer amount, @Nullable String unit) {
        mAmount = amount;
        mUnit = unit;
    }

    @Nullable
    public static String print(@Nullable Quantity quantity) {
        // Both parts must be present, or the result is null. They are joined with no space, so 5
        // and "kg" give "5kg".
        return quantity == null
               || quantity.mUnit == null
               || quantity.mAmount == null ? null : quantity.mAmount + quantity.mUnit;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Objects.equals lets two null amounts, or two null units, count as equal.
        return obj != null && obj instanceof Quantity
               && Objects.equals(this.mAmount, ((Quantity) obj).mAmount)
               && Objects.equals(this.mUnit, ((Quantity) obj).mUnit);
    }

    @Nullable
    public Integer getAmount() {
        return mAmount;
    }

    @Nullable
    public String getUnit() {
        return mUnit;
    }

    public Quantity() {
    }

    public void setAmount(@Nullable Integer amount) {
        mAmount = amount;
    }

    public void setUnit(@Nullable String unit) {
        mUnit = unit;
    }
}
