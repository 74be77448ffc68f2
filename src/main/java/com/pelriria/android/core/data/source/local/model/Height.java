/*
 * Holds a height as a unit string and a value string, both nullable and exposed to Gson under the
 * names unit and value. print formats a height for display, make builds one, and equals and
 * hashCode compare the two fields null-safely.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Height implements Serializable {

    protected static final String MEMBER_UNIT = "unit";
    protected static final String MEMBER_VALUE = "value";

    @Nullable
    @Expose
    @SerializedName(MEMBER_UNIT)
    protected String mUnit;

    @Nullable
    @Expose
    @SerializedName(MEMBER_VALUE)
    protected String mValue;

    @NonNull
    public static String print(@NonNull final Context context,
                               @Nullable final Height height) {
        // Delegates with full set to false.
        return print(context, height, false);
    }

    @NonNull
    public static String print(@NonNull final Context context,
                               @Nullable final Height height,
                               final boolean full) {
        // A null height, or one without a value, prints as an empty string. Otherwise the value is
        // followed directly by the unit, e.g. value "180" and unit "cm" give "180cm".
        if (height != null && height.mValue != null) {
            return (height.mValue != null ? height.mValue : "") + (height.mUnit != null ? height.mUnit : "");
        }
        return "";
    }

    @Nullable
    public String getUnit() {
        return mUnit;
    }

    @Nullable
    public String getValue() {
        return mValue;
    }

    public void setUnit(@Nullable String unit) {
        mUnit = unit;
    }

    public void setValue(@Nullable String value) {
        mValue = value;
    }

    @NonNull
    public static Height make(@NonNull final String unit){
        // The value stays null, so print on the result returns an empty string.
        return make(unit, null);
    }

    @NonNull
    public static Height make(@NonNull final String unit,
                              @Nullable final String value) {
        final Height model = new Height();
        model.setUnit(unit);
        model.setValue(value);
        return model;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Two null fields count as equal; otherwise String.equals decides, so both value and unit
        // must match.
        if (o != null && o instanceof Height) {
            final Height model = (Height) o;
            return (mValue == model.mValue || (mValue != null && mValue.equals(model.mValue)))
                    && (mUnit == model.mUnit || (mUnit != null && mUnit.equals(model.mUnit)));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: value "a" and unit null give 31 * 97 + 0 = 3007.
        return 31 * (mValue != null ? mValue.hashCode() : 0) + (mUnit != null ? mUnit.hashCode() : 0);
    }
}
