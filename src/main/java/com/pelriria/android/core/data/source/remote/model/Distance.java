/*
 * Represents a distance as a numeric value plus a unit string ("km", "m" or "mi") read by Gson,
 * and prints it as localized text. The static print overloads chain down to one method that rounds
 * the value to an integer, handles zero, and then picks a plural or fixed format by unit.
 * getDeviceUnit chooses miles or kilometres from the default locale's country. equals and hashCode
 * compare value and unit together.
 */
package com.pelriria.android.core.data.source.remote.model;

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

    public static final String UNIT_KM = "km";
    public static final String UNIT_M = "m";
    public static final String UNIT_MI = "mi";
    protected static final String MEMBER_UNIT = "unit";
    protected static final String MEMBER_VALUE = "value";

    /**
     * Returns miles only when the default locale's country is US, LR or MM, and kilometres for
     * every other country, including an empty country code; it never returns UNIT_M.
     */
    public static String getDeviceUnit() {
        final String iso2 = Locale.getDefault().getCountry();
        if ("US".equals(iso2)) { return UNIT_MI; }
        if ("LR".equals(iso2)) { return UNIT_MI; }
        if ("MM".equals(iso2)) { return UNIT_MI; }
        return UNIT_KM;
    }

    /**
     * Creates a distance with no value, which print turns into "".
     */
    @NonNull
    public static Distance make(@NonNull String unit) {
        return make(unit, null);
    }

    @NonNull
    public static Distance make(@NonNull String unit, @Nullable Double value) {
        final Distance model = new Distance();

        model.setUnit(unit);
        model.setValue(value);
        return model;
    }

    /**
     * Shorthand for print with roundPlural and noKilometers both false.
     */
    @NonNull
    public static String print(@NonNull final Context context, @Nullable final Distance model) {
        return print(context, model, false);
    }

    @NonNull
    public static String print(@NonNull final Context context, @Nullable final Distance model, final boolean roundPlural) {
        return print(context, model, roundPlural, false);
    }

    @NonNull
    public static String print(@NonNull final Context context, @Nullable final Distance model, final boolean roundPlural, final boolean noKilometers) {
        if (model != null) {
            // Math.round rounds half up, so 2.5 becomes 3, 2.4 becomes 2 and 0.4 becomes 0, which
            // then takes the "less than" branch below.
            final Integer value = model.getValue() == null ? null : (int) Math.round(model.getValue());

            if (value != null) {
                final String unit = model.getUnit();
                final Resources resources = context.getResources();

                // Anything that rounds to 0 prints as "less than" 880 yards for miles, 500 metres
                // for kilometres or 100 metres otherwise. Setting noKilometers skips this and prints
                // 0 plainly, or "" when the unit is unknown.
                if (!noKilometers && value == 0) {
                    if (UNIT_MI.equals(unit)) {
                        return resources.getString(R.string.general_lessThan, "880yd");
                    }
                    if (UNIT_KM.equals(unit)) {
                        return resources.getString(R.string.general_lessThan, "500" + resources.getString(R.string.distance_unit_m_abbr));
                    }
                    return resources.getString(R.string.general_lessThan, "100" + resources.getString(R.string.distance_unit_m_abbr));
                }
                // With roundPlural true, getQuantityString picks the plural form for the rounded
                // value, so 1 and 3 miles can use different wording; otherwise a single fixed
                // format string is used. A unit other than the three constants falls past all
                // branches to "".
                if (UNIT_MI.equals(unit)) {
                    if (roundPlural) {
                        return resources.getQuantityString(R.plurals.unit_mile_value, value, value);
                    }
                    return resources.getString(R.string.unit_mi_value, value);
                }
                if (UNIT_KM.equals(unit)) {
                    if (roundPlural) {
                        return resources.getQuantityString(R.plurals.unit_kilometer_value, value, value);
                    }
                    return resources.getString(R.string.unit_km_value, value);
                }
                if (UNIT_M.equals(unit)) {
                    if (roundPlural) {
                        return resources.getQuantityString(R.plurals.unit_meter_value, value, value);
                    }
                    return resources.getString(R.string.unit_m_value, value);
                }
            }
        }
        return "";
    }

    @SerializedName(MEMBER_UNIT)
    @Expose
    @Nullable
    protected String mUnit;
    @SerializedName(MEMBER_VALUE)
    @Expose
    @Nullable
    protected Double mValue;

    /**
     * Equal when value and unit are each both null or equal. Double.equals compares exact values,
     * so 1.0 and 1.0000001 km are not equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        boolean result = false;

        if (obj != null && obj instanceof Distance) {
            final Distance model = (Distance) obj;

            if ((mValue == model.mValue
                    || (mValue != null && mValue.equals(model.mValue)))
                    &&
                    (mUnit == model.mUnit
                            || (mUnit != null && mUnit.equals(model.mUnit)))) {
                result = true;
            }
        }
        return result;
    }

    /**
     * hash = 31 * hash(value) + hash(unit), with null counted as 0, which matches equals.
     */
    @Override
    public int hashCode() {
        int result = mValue != null ? mValue.hashCode() : 0;
        result = 31 * result + (mUnit != null ? mUnit.hashCode() : 0);
        return result;
    }

    /**
     * Rounds up with Math.ceil, unlike print's Math.round: a value of 2.1 gives 3 here but prints
     * as 2.
     */
    public Integer getIntegerValue() {
        return mValue == null
                ? null
                : (int) Math.ceil(mValue);
    }

    @Nullable
    public String getUnit() {
        return mUnit;
    }

    @Nullable
    public Double getValue() {
        return mValue;
    }

    public void setUnit(@Nullable final String unit) {
        mUnit = unit;
    }

    public void setValue(@Nullable final Double value) {
        mValue = value;
    }
}
