/*
 * Holds a distance as a unit code and a value, serialized through Gson, and turns it into
 * localized display text from app resources. getDeviceUnit picks miles or kilometres from the
 * default locale's country, and make builds instances. The print overloads all lead to one method
 * that rounds the value, picks a "less than" phrase for zero, and otherwise formats by unit.
 * Equality and hashing use both fields.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;

import java.util.Locale;

public class Distance {

    public static final String UNIT_M  = "m";
    public static final String UNIT_KM = "km";
    public static final String UNIT_MI = "mi";
    protected static final String MEMBER_UNIT = "unit";
    protected static final String MEMBER_VALUE = "value";

    @Expose
    @SerializedName(MEMBER_UNIT)
    @Nullable
    protected String mUnit;

    @Expose
    @SerializedName(MEMBER_VALUE)
    @Nullable
    protected Double mValue;

    /**
     * Only the country part of the default locale is checked. US, LR and MM give miles, and every
     * other country, including an empty one, gives kilometres, so this never returns UNIT_M.
     */
    public static String getDeviceUnit() {
        final String country = Locale.getDefault().getCountry();

        // Countries that use miles
        if ("US".equals(country)) {
            return UNIT_MI;
        }
        if ("LR".equals(country)) {
            return UNIT_MI;
        }
        if ("MM".equals(country)) {
            return UNIT_MI;
        }
        return UNIT_KM;
    }

    @NonNull
    public static Distance make(@NonNull String unit) {
        // Leaves the value null, which print renders as an empty string.
        return make(unit, null);
    }

    @NonNull
    public static Distance make(@NonNull String unit, @Nullable Double value) {
        final Distance distance = new Distance();
        distance.setUnit(unit);
        distance.setValue(value);
        return distance;
    }

    @NonNull
    public static String print(@NonNull Context context, @Nullable Distance distance) {
        // The shorter overloads set plural and noLessThan to false.
        return print(context, distance, false);
    }

    @NonNull
    public static String print(@NonNull Context context, @Nullable Distance distance, boolean plural) {
        return print(context, distance, plural, false);
    }

    @NonNull
    public static String print(@NonNull Context context,
                               @Nullable Distance distance,
                               boolean plural,
                               boolean noLessThan) {
        if (distance != null) {
            // Math.round rounds halves up: 2.5 gives 3, 0.49 gives 0 and -0.4 gives 0, so small
            // negative values also take the "less than" path.
            final Integer value = distance.getValue() == null
                    ? null
                    : (int) Math.round(distance.getValue());

            if (value != null) {
                final String unit = distance.getUnit();
                final Resources resources = context.getResources();

                // Any value under 0.5 rounds to 0 and prints as the "less than" text. Miles use
                // "880yd", kilometres "500" and every other unit "100" with the metre
                // abbreviation. Passing noLessThan prints the plain zero instead.
                if (!noLessThan && value == 0) {
                    if (UNIT_MI.equals(unit)) {
                        return resources.getString(R.string.general_lessThan, "880yd");
                    }
                    if (UNIT_KM.equals(unit)) {
                        return resources.getString(
                                R.string.general_lessThan,
                                "500" + resources.getString(R.string.distance_unit_m_abbr));
                    }
                    // Reached for UNIT_M and also for a null or unrecognised unit, since this path
                    // doesn't check the unit.
                    return resources.getString(
                            R.string.general_lessThan,
                            "100" + resources.getString(R.string.distance_unit_m_abbr));
                }

                if (UNIT_MI.equals(unit)) {
                    if (plural) {
                        // The rounded value both picks the plural form and fills the format
                        // argument, so 1 and 5 can select different plural strings.
                        return resources.getQuantityString(
                                R.plurals.unit_mile_value,
                                value,
                                value);
                    } else {
                        return resources.getString(R.string.unit_mi_value, value);
                    }
                } else if (UNIT_KM.equals(unit)) {
                    if (plural) {
                        return resources.getQuantityString(
                                R.plurals.unit_kilometer_value,
                                value,
                                value);
                    } else {
                        return resources.getString(R.string.unit_km_value, value);
                    }
                } else if (UNIT_M.equals(unit)) {
                    if (plural) {
                        return resources.getQuantityString(
                                R.plurals.unit_meter_value,
                                value,
                                value);
                    } else {
                        return resources.getString(R.string.unit_m_value, value);
                    }
                }
            }
        }
        // Also returned for a null distance, a null value, or a nonzero value whose unit is not m,
        // km or mi.
        return "";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null || !(obj instanceof Distance)) {
            return false;
        }

        final Distance that = (Distance) obj;

        // Double.equals compares bit patterns, so 0.0 and -0.0 differ and NaN equals NaN; the
        // identity check covers the case where both are null.
        return (this.mValue == that.mValue || (this.mValue != null &&
                this.mValue.equals(that.mValue))) &&
                (this.mUnit == that.mUnit || (this.mUnit != null &&
                        this.mUnit.equals(that.mUnit)));
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, with null counting as 0.
        int result = mValue != null ? mValue.hashCode() : 0;
        result = 31 * result + (mUnit != null ? mUnit.hashCode() : 0);
        return result;
    }

    public Integer getIntegerValue() {
        // Rounds up, unlike print, which rounds to the nearest whole number: 2.1 gives 3 here but
        // prints as 2. A null value gives null.
        return mValue == null ? null : (int) Math.ceil(mValue.doubleValue());
    }

    /**
     * {@link Distance#UNIT_M}
     * {@link Distance#UNIT_KM}
     * {@link Distance#UNIT_MI}
     */
    @Nullable
    public String getUnit() {
        return mUnit;
    }

    @Nullable
    public Double getValue() {
        return mValue;
    }

    /**
     * {@link Distance#UNIT_M}
     * {@link Distance#UNIT_KM}
     * {@link Distance#UNIT_MI}
     */
    public void setUnit(@Nullable String unit) {
        // Any string is accepted, but print formats only m, km and mi.
        this.mUnit = unit;
    }

    public void setValue(@Nullable Double value) {
        this.mValue = value;
    }
}
