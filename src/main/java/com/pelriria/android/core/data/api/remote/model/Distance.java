/*
 * Holds a distance as a numeric value with a unit string, km, m or mi. It picks a default unit
 * from the device locale and prints localized text. The print overloads chain down to the
 * four-argument version, defaulting to short form and hiding zero. That version rounds the value
 * to a whole number and chooses a plural or short resource by unit. A null distance, a null value
 * or any other unit yields an empty string.
 */
package com.pelriria.android.core.data.api.remote.model;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;

import java.io.Serializable;
import java.util.Locale;

public class Distance implements Serializable {
    // Distance values
    public static final String UNIT_KM = "km";
    public static final String UNIT_M = "m";
    public static final String UNIT_MI = "mi";
    // Fields
    protected static final String MEMBER_UNIT = "unit";
    protected static final String MEMBER_VALUE = "value";

    /**
     * Countries US, LR and MM use miles; every other locale country, including an empty one, gets
     * kilometres. Meters are never returned.
     */
    public static String getDeviceUnit() {
        final String country = Locale.getDefault().getCountry();

        if ("US".equals(country)) {
            return UNIT_MI;
        }
        else if ("LR".equals(country)) {
            return UNIT_MI;
        }
        else if ("MM".equals(country)) { // Burma
            return UNIT_MI;
        }

        return UNIT_KM;
    }

    /**
     * Builds a distance with no value, which print renders as an empty string.
     */
    @NonNull
    public static Distance make(@NonNull String unit) {
        return make(unit, null);
    }

    @NonNull
    public static Distance make(@NonNull String unit, @Nullable Double value) {
        Distance distance = new Distance();

        distance.setUnit(unit);
        distance.setValue(value);

        return distance;
    }

    @NonNull
    public static String print(@NonNull Context context, @Nullable Distance distance) {
        return print(context, distance, false);
    }

    @NonNull
    public static String print(@NonNull Context context,
                               @Nullable Distance distance,
                               boolean isLong) {
        return print(context, distance, isLong, false);
    }

    /**
     * allowZero controls the zero case: when false, a rounded value of 0 prints as a "less than"
     * text instead of "0".
     */
    @NonNull
    public static String print(@NonNull Context context,
                               @Nullable Distance distance,
                               boolean isLong,
                               boolean allowZero) {
        if (distance != null) {
            // Math.round rounds half up, so 0.4 gives 0 and 2.5 gives 3.
            Integer distanceInt = distance.getValue() != null ? (Integer) (int) Math.round(distance.getValue()) : null;

            if (distanceInt != null) {
                String unit = distance.getUnit();
                Resources res = context.getResources();

                // A distance that rounds to 0 becomes "less than 100yd" for miles or "less than
                // 100 m" for every other unit. Examples are km, m or an unknown unit.
                if (!allowZero && distanceInt == 0) {
                    if (UNIT_MI.equals(unit)) {
                        return res.getString(R.string.general_lessThan, "100yd");
                    }

                    return res.getString(R.string.general_lessThan,
                            "100" + res.getString(R.string.distance_unit_m_abbr));
                }

                // For isLong, the rounded number picks the plural form and fills the text, e.g. 1
                // gives the singular mile form.
                if (UNIT_MI.equals(unit)) {
                    if (isLong) {
                        return res.getQuantityString(R.plurals.unit_mile_value, distanceInt, distanceInt);
                    }
                    else {
                        return res.getString(R.string.unit_mi_value, distanceInt);
                    }
                }
                else if (UNIT_KM.equals(unit)) {
                    if (isLong) {
                        return res.getQuantityString(R.plurals.unit_kilometer_value, distanceInt, distanceInt);
                    }
                    else {
                        return res.getString(R.string.unit_km_value, distanceInt);
                    }
                }
                else if (UNIT_M.equals(unit)) {
                    if (isLong) {
                        return res.getQuantityString(R.plurals.unit_meter_value, distanceInt, distanceInt);
                    }
                    else {
                        return res.getString(R.string.unit_m_value, distanceInt);
                    }
                }
            }
        }

        // Reached for a null distance, a null value, or a unit other than mi, km or m.
        return "";
    }

	@Expose
    @SerializedName(MEMBER_UNIT)
    @Nullable
    protected String mUnit;
    @Expose
    @SerializedName(MEMBER_VALUE)
    @Nullable
    protected Double mValue;

    /**
     * Equal when both value and unit match, with two nulls counting as a match for each.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        return o != null
                && (o instanceof Distance)
                && (mValue == ((Distance) o).mValue || (mValue != null && mValue.equals(((Distance) o).mValue)))
                && (mUnit == ((Distance) o).mUnit || (mUnit != null && mUnit.equals(((Distance) o).mUnit)));
    }

    /**
     * Rounds up with ceil, so 2.1 gives 3 here while print shows 2 for the same value. A null
     * value gives null.
     */
    public Integer getIntegerValue(){
        if(mValue == null){
            return null;
        }else{
            return (int)Math.ceil(mValue);
        }

    }

    @Nullable
    public String getUnit() {
        return mUnit;
    }

    @Nullable
    public Double getValue() {
        return mValue;
    }

    public void setUnit(@Nullable String unit) {
        mUnit = unit;
    }

    public void setValue(@Nullable Double value) {
        mValue = value;
    }
}
