/*
 * Represents a height as a unit string and a value string, both read from JSON. It offers
 * factories that set both at once, a printer that joins them into display text, and value equality
 * over the pair.
 */
package com.pelriria.android.core.data.source.remote.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Height implements Serializable {
    /* JSON Members */

    protected static final String MEMBER_UNIT = "unit";
    protected static final String MEMBER_VALUE = "value";

    @Expose
    @SerializedName(MEMBER_UNIT)
    @Nullable
    protected String mUnit;

    @Expose
    @SerializedName(MEMBER_VALUE)
    @Nullable
    protected String mValue;

    @NonNull
    public static Height make(@NonNull final String unit) {
        // Leaves the value null, so print shows only the unit.
        return make(unit, null);
    }

    @NonNull
    public static Height make(@NonNull final String unit, @Nullable final String value) {
        final Height height = new Height();

        height.setUnit(unit);
        height.setValue(value);

        return height;
    }

    @NonNull
    public static String print(
            @NonNull final Context ctx,
            @Nullable final Height height
    ) {
        return print(ctx, height, false);
    }

    @NonNull
    public static String print(
            @NonNull final Context ctx,
            @Nullable final Height height,
            final boolean longFormat
    ) {
        // Joins value then unit with no separator, and a missing part becomes empty. Value "1.80"
        // with unit "m" prints "1.80m", a null value with unit "m" prints "m", and a null height
        // prints the empty string.
        String str = "";

        if (height != null) {
            str += (height.mValue != null ? height.mValue : "")
                    + (height.mUnit != null ? height.mUnit : "");
        }

        return str;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        // Equal only when both value and unit match, with two nulls counting as a match for each.
        return o != null &&
                o instanceof Height &&
                (mValue == ((Height) o).mValue ||
                        (mValue != null && mValue.equals(((Height) o).mValue))) &&
                (mUnit == ((Height) o).mUnit ||
                        mUnit != null && mUnit.equals(((Height) o).mUnit));
    }

    @Override
    public int hashCode() {
        // Computes 31 times the value's hash plus the unit's hash, using 0 for a null part. This
        // covers the same two fields as equals, so equal heights hash alike.
        int result = mValue != null ? mValue.hashCode() : 0;
        result = 31 * result + (mUnit != null ? mUnit.hashCode() : 0);
        return result;
    }

    @Nullable
    public String getUnit() {
        return mUnit;
    }

    @Nullable
    public String getValue() {
        return mValue;
    }

    public void setUnit(@Nullable final String unit) {
        mUnit = unit;
    }

    public void setValue(@Nullable final String value) {
        mValue = value;
    }
}
