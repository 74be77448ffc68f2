/*
 * Serializable Gson model of a height held as two strings, a value and a unit, with equality based
 * on those values and static helpers to build and print one. make fills both fields in one call.
 * print joins value and unit into display text and returns a non-null String in every case.
 */
package com.pelriria.android.core.data.api.remote.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Height implements Serializable {
    protected static final String MEMBER_UNIT  = "unit";
    protected static final String MEMBER_VALUE = "value";

    @Expose
    @SerializedName(MEMBER_UNIT)
    protected @Nullable String mUnit;
    @Expose
    @SerializedName(MEMBER_VALUE)
    protected @Nullable String mValue;

    /**
     * Unit-only form: the value is left null.
     */
    public static @NonNull Height make(final @NonNull String pUnit) {
        return make(pUnit, null);
    }

    public static @NonNull String print(
            final @NonNull Context pContext,
            final @Nullable Height pDistance
    ) {
        return print(pContext, pDistance, false);
    }

    /**
     * Both value and unit must match, each by reference or by equals, so two heights with null in
     * the same fields are equal.
     */
    @Override
    public boolean equals(final @Nullable Object pObject) {
        return pObject != null
                && pObject instanceof Height
                && ((mValue == ((Height) pObject).mValue)
                || (mValue != null && mValue.equals(((Height) pObject).mValue)))
                && ((mUnit == ((Height) pObject).mUnit)
                || (mUnit != null && mUnit.equals(((Height) pObject).mUnit)));
    }

    @Override
    public int hashCode() {
        // Consistent with equals: value "2" with unit "m" gives 31 * "2".hashCode() +
        // "m".hashCode(), and a null field counts as 0.
        int result = mValue != null ? mValue.hashCode() : 0;
        result = 31 * result + (mUnit != null ? mUnit.hashCode() : 0);
        return result;
    }

    public @Nullable String getUnit() {
        return mUnit;
    }

    public @Nullable String getValue() {
        return mValue;
    }

    public void setUnit(final @Nullable String pUnit) {
        mUnit = pUnit;
    }

    public void setValue(final @Nullable String pValue) {
        mValue = pValue;
    }

    public static @NonNull Height make(
            final @NonNull String pUnit,
            final @Nullable String pValue
    ) {
        final Height height = new Height();

        height.setUnit(pUnit);
        height.setValue(pValue);

        return height;
    }

    public static @NonNull String print(
            final @NonNull Context pContext,
            final @Nullable Height pDistance,
            final boolean pLong
    ) {
        // Value and unit are joined with no separator, so "2.1" and "m" give "2.1m"; a null part
        // adds nothing, and a null height gives "".
        if (pDistance != null) {
            return (pDistance.mValue != null ? pDistance.mValue : "")
                    + (pDistance.mUnit != null ? pDistance.mUnit : "");
        }
        return "";
    }
}
