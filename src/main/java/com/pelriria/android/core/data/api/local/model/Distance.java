/*
 * Holds a distance as a unit string and a nullable numeric value, and turns it into display text.
 * getDeviceUnit picks miles or kilometres from the default locale's country, make builds
 * instances, and the print overloads round the value and choose a string or plural resource by
 * unit and by short or long form. The shorter print overloads pass false for the long form and for
 * showZero.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;

import java.util.Locale;

public class Distance {

    protected static final String MEMBER_UNIT = "unit";
    protected static final String MEMBER_VALUE = "value";

    public static final String UNIT_KM = "km";
    public static final String UNIT_M = "m";
    public static final String UNIT_MI = "mi";

    @Expose
    @SerializedName(MEMBER_UNIT)
    @Nullable
    protected String mUnit;

    @Expose
    @SerializedName(MEMBER_VALUE)
    @Nullable
    protected Double mValue;

    // ------------------------------------------------
    // Implementation of Static Members
    // ------------------------------------------------

    public static String getDeviceUnit() {
        // The locale country is a two-letter code or empty; only US, LR and MM give miles, and any
        // other code, including an empty one, gives kilometres.
        final String country = Locale.getDefault().getCountry();

        if ("US".equals(country)) {
            return Distance.UNIT_MI;
        }

        if ("LR".equals(country)) {
            return Distance.UNIT_MI;
        }

        if ("MM".equals(country)) {
            return Distance.UNIT_MI;
        }

        return Distance.UNIT_KM;
    }

    @NonNull
    public static Distance make(@NonNull final String pUnit) {
        // Leaves the value null, and print returns an empty string for such a distance.
        return make(pUnit, null);
    }

    @NonNull
    public static Distance make(@NonNull final String pUnit, @Nullable final Double pValue) {
        final Distance distance = new Distance();

        distance.setUnit(pUnit);
        distance.setValue(pValue);

        return distance;
    }

    @NonNull
    public static String print(@NonNull final Context pContext, @Nullable final Distance pDistance) {
        return print(pContext, pDistance, false);
    }

    @NonNull
    public static String print(@NonNull final Context pContext, @Nullable final Distance pDistance, final boolean pLong) {
        return print(pContext, pDistance, pLong, false);
    }

    @NonNull
    public static String print(@NonNull final Context pContext, @Nullable final Distance pDistance, final boolean pLong, final boolean showZero) {
        if (pDistance != null) {
            // Math.round rounds halves up, so 2.5 becomes 3 and 2.4 becomes 2; a null value skips
            // every branch and returns the empty string.
            final Integer value = pDistance.getValue() == null ? null : (int) Math.round(pDistance.getValue());

            if (value != null) {
                final String   unit      = pDistance.getUnit();
                final Resources resources = pContext.getResources();

                // A value that rounds to 0 without showZero prints "less than 880" plus yd for
                // miles, "less than 500" plus the metre abbreviation for kilometres, or "less than
                // 100" plus the metre abbreviation otherwise. So 0.4 km prints as less than 500 m.
                if (showZero || value != 0) {

                    // pLong picks a plural resource with the rounded value as both quantity and
                    // format argument, so 1 and 2 can read in singular and plural; otherwise a
                    // plain abbreviated string is used.
                    if (Distance.UNIT_MI.equals(unit)) {
                        if (pLong) {
                            return resources.getQuantityString(R.plurals.unit_mile_value, value, value);
                        }

                        return resources.getString(R.string.unit_mi_value, value);
                    }

                    if (Distance.UNIT_KM.equals(unit)) {
                        if (pLong) {
                            return resources.getQuantityString(R.plurals.unit_kilometer_value, value, value);
                        }

                        return resources.getString(R.string.unit_km_value, value);
                    }

                    // A zero value with an unknown unit takes the 100-metre branch below, but a
                    // non-zero value whose unit is none of mi, km or m matches nothing here.
                    if (Distance.UNIT_M.equals(unit)) {
                        if (pLong) {
                            return resources.getQuantityString(R.plurals.unit_meter_value, value, value);
                        }

                        return resources.getString(R.string.unit_m_value, value);
                    }
                } else {
                    if (Distance.UNIT_MI.equals(unit)) {
                        return resources.getString(R.string.general_lessThan, "880" + "yd");
                    } else if (Distance.UNIT_KM.equals(unit)) {
                        return resources.getString(R.string.general_lessThan, "500" +  resources.getString(R.string.distance_unit_m_abbr));
                    } else {
                        return resources.getString(R.string.general_lessThan, "100" +  resources.getString(R.string.distance_unit_m_abbr));
                    }
                }
            }
        }

        // Reached for a null distance, a null value, or a non-zero value in an unknown unit.
        return "";
    }

    // ------------------------------------------------
    // Implementation of Public Members
    // ------------------------------------------------

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Compares values with Double.equals, so 0.0 and -0.0 differ while NaN equals NaN, and
        // units with String.equals.
        return pObject != null &&
                pObject instanceof Distance &&
                (mValue == ((Distance) pObject).mValue || mValue != null && mValue.equals(((Distance) pObject).mValue)) &&
                (mUnit == ((Distance) pObject).mUnit || mUnit != null && mUnit.equals(((Distance) pObject).mUnit))
                ;
    }

    /**
     * Rounds up with Math.ceil, unlike print, which rounds to nearest: 2.1 gives 3 here but prints
     * as 2.
     */
    public Integer getIntegerValue() {
        return mValue == null ? null : (int) Math.ceil(mValue);
    }

    @Nullable
    public String getUnit() {
        return mUnit;
    }

    @Nullable
    public Double getValue() {
        return mValue;
    }

    public void setUnit(@Nullable final String pUnit) {
        mUnit = pUnit;
    }

    public void setValue(@Nullable final Double pValue) {
        mValue = pValue;
    }

}
