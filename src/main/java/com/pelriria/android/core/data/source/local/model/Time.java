/*
 * Holds a duration as a nullable Double value plus a unit code, read from and written to JSON
 * under the keys unit and value. Static helpers convert a Time to days, hours, minutes, seconds or
 * milliseconds using a fixed factor per unit, with a month counted as 30 days and a year as 365.
 * The print helper rounds the value to an integer and formats it through Android string and plural
 * resources. Every static helper accepts a null Time and then returns 0 or an empty string. For an
 * unknown or null unit, the converters return the raw value unconverted and print returns an empty
 * string.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;

public final class Time {

    /**
     * Expected to be one of the UNIT_ constants. Any other text is kept, but the helpers below
     * treat it as unknown.
     */
    @Expose
    @SerializedName(Time.MEMBER_UNIT)
    @Nullable
    protected String mUnit;

    /**
     * The amount in mUnit; it may be fractional, for example 1.5 with unit h.
     */
    @Expose
    @SerializedName(Time.MEMBER_VALUE)
    @Nullable
    protected Double mValue;

    /**
     * JSON key names that the SerializedName annotations refer to.
     */
    protected static final String MEMBER_UNIT = "unit";
    protected static final String MEMBER_VALUE = "value";

    /**
     * Unit codes the helpers compare against. Note that m is month while min is minute.
     */
    public static final String UNIT_MS = "ms";
    public static final String UNIT_S = "s";
    public static final String UNIT_MIN = "min";
    public static final String UNIT_H = "h";
    public static final String UNIT_D = "d";
    public static final String UNIT_W = "w";
    public static final String UNIT_M = "m";
    public static final String UNIT_Y = "y";

    /**
     * Both fields stay null until they are set.
     */
    public Time() {
        super();
    }

    public Time(@Nullable final Double value, @Nullable final String unit) {
        super();
        this.mValue = value;
        this.mUnit = unit;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        // Two Times are equal only when both value and unit match. The == test covers two nulls
        // (and the same reference), while equals compares the boxed Doubles by value. So 2.0 h
        // equals another 2.0 h but not 120.0 min.
        return (other != null && other instanceof Time)
                && ((this.mValue == ((Time) other).mValue) || ((this.mValue != null) && (this.mValue.equals(((Time) other).mValue))))
                && ((this.mUnit == ((Time) other).mUnit) || ((this.mUnit != null) && (this.mUnit.equals(((Time) other).mUnit))));
    }

    @NonNull
    public static String print(@NonNull final Context context, @Nullable final Time time) {
        // Defaults to the short, non-plural form.
        return print(context, time, false);
    }

    @NonNull
    public static String print(@NonNull final Context context, @Nullable final Time time, final boolean plural) {
        // A null time, a null value or an unknown unit all fall through to the empty string at the
        // end.
        if (time != null) {
            // Rounds before formatting, so 1.6 h prints as 2 and 2.4 min as 2.
            final Integer value = time.getIntegerValue();
            if (value != null) {
                final String unit = time.getUnit();
                final Resources resources = context.getResources();
                if (Time.UNIT_MS.equals(unit)) {
                    // In plural mode the rounded value both picks the plural form and fills the
                    // placeholder. Otherwise it is the sole argument of the short-form string.
                    return (plural) ? resources.getQuantityString(R.plurals.unit_millisecond_value, value, value) : resources.getString(R.string.unit_ms_value, value);
                } else if (Time.UNIT_S.equals(unit)) {
                    return (plural) ? resources.getQuantityString(R.plurals.unit_second_value, value, value) : resources.getString(R.string.unit_s_value, value);
                } else if (Time.UNIT_MIN.equals(unit)) {
                    return (plural) ? resources.getQuantityString(R.plurals.unit_minute_value, value, value) : resources.getString(R.string.unit_min_value, value);
                } else if (Time.UNIT_H.equals(unit)) {
                    return (plural) ? resources.getQuantityString(R.plurals.unit_hour_value, value, value) : resources.getString(R.string.unit_hh_value, value);
                } else if (Time.UNIT_D.equals(unit)) {
                    return (plural) ? resources.getQuantityString(R.plurals.unit_day_value, value, value) : resources.getString(R.string.unit_dd_value, value);
                } else if (Time.UNIT_M.equals(unit)) {
                    return (plural) ? resources.getQuantityString(R.plurals.unit_month_value, value, value) : resources.getString(R.string.unit_mm_value, value);
                } else if (Time.UNIT_W.equals(unit)) {
                    return (plural) ? resources.getQuantityString(R.plurals.unit_week_value, value, value) : resources.getString(R.string.unit_w_value, value);
                } else if (Time.UNIT_Y.equals(unit)) {
                    return (plural) ? resources.getQuantityString(R.plurals.unit_year_value, value, value) : resources.getString(R.string.unit_yyyy_value, value);
                }
            }
        }
        return "";
    }

    @NonNull
    public static double getDays(@Nullable final Time time) {
        if (time == null) {
            return 0;
        }
        // A null unit maps to the empty string, which matches no case and reaches the raw-value
        // return below. The value is unboxed on every path, so mValue must be non-null.
        switch (time.getUnit() == null ? "" : time.getUnit()) {
            case UNIT_M: // a month counts as 30 days
                // For example, 2 months gives 60 days.
                return time.getValue() * 30;
            case UNIT_W:
                return time.getValue() * 7;
            case UNIT_D:
                return time.getValue();
            case UNIT_H:
                // Smaller units divide down: 36 h gives 1.5 days, and 2880 min gives 2 days.
                return time.getValue() / 24;
            case UNIT_MIN:
                return time.getValue() / 60 / 24;
            case UNIT_S:
                return time.getValue() / 60 / 60 / 24;
            case UNIT_MS:
                return time.getValue() / 1000 / 60 / 60 / 24;
            case UNIT_Y:
                return time.getValue() * 365;
        }
        // An unknown unit passes the value through as if it were already in days.
        return time.getValue();
    }

    @NonNull
    public static double getHours(@Nullable final Time time) {
        if (time == null) {
            return 0;
        }
        switch (time.getUnit() == null ? "" : time.getUnit()) {
            case UNIT_M:
                // For example, 1 month gives 720 hours.
                return time.getValue() * 24 * 30;
            case UNIT_W:
                return time.getValue() * 24 * 7;
            case UNIT_D:
                return time.getValue() * 24;
            case UNIT_H:
                return time.getValue();
            case UNIT_MIN:
                // For example, 90 min gives 1.5 hours.
                return time.getValue() / 60;
            case UNIT_S:
                return time.getValue() / 60 / 60;
            case UNIT_MS:
                return time.getValue() / 1000 / 60 / 60;
            case UNIT_Y:
                return time.getValue() * 24 * 365;
        }
        return time.getValue();
    }

    @NonNull
    public static double getMin(@Nullable final Time time) {
        if (time == null) {
            return 0;
        }
        switch (time.getUnit() == null ? "" : time.getUnit()) {
            case UNIT_M:
                return time.getValue() * 60 * 24 * 30;
            case UNIT_W:
                return time.getValue() * 60 * 24 * 7;
            case UNIT_D:
                // For example, 1 day gives 1440 minutes.
                return time.getValue() * 60 * 24;
            case UNIT_H:
                return time.getValue() * 60;
            case UNIT_MIN:
                return time.getValue();
            case UNIT_S:
                return time.getValue() / 60;
            case UNIT_MS:
                return time.getValue() / 1000 / 60;
            case UNIT_Y:
                return time.getValue() * 60 * 24 * 365;
        }
        return time.getValue();
    }

    @NonNull
    public static double getSeconds(@Nullable final Time time) {
        if (time == null) {
            return 0;
        }
        switch (time.getUnit() == null ? "" : time.getUnit()) {
            case UNIT_M:
                // For example, 1 month gives 2,592,000 seconds.
                return time.getValue() * 30 * 24 * 60 * 60;
            case UNIT_W:
                return time.getValue() * 7 * 24 * 60 * 60;
            case UNIT_D:
                return time.getValue() * 24 * 60 * 60;
            case UNIT_H:
                return time.getValue() * 60 * 60;
            case UNIT_MIN:
                return time.getValue() * 60;
            case UNIT_S:
                return time.getValue();
            case UNIT_MS:
                // For example, 1500 ms gives 1.5 seconds.
                return time.getValue() / 1000;
            case UNIT_Y:
                return time.getValue() * 365 * 24 * 60 * 60;
        }
        return time.getValue();
    }

    @NonNull
    public static double getMilliseconds(@Nullable final Time time) {
        if (time == null) {
            return 0;
        }
        switch (time.getUnit() == null ? "" : time.getUnit()) {
            case UNIT_M:
                return time.getValue() * 30 * 24 * 60 * 60 * 1000;
            case UNIT_W:
                return time.getValue() * 7 * 24 * 60 * 60 * 1000;
            case UNIT_D:
                return time.getValue() * 24 * 60 * 60 * 1000;
            case UNIT_H:
                return time.getValue() * 60 * 60 * 1000;
            case UNIT_MIN:
                return time.getValue() * 60 * 1000;
            case UNIT_S:
                return time.getValue() * 1000;
            case UNIT_MS:
                return time.getValue();
            case UNIT_Y:
                // The chain starts with the Double from getValue(), so every multiplication runs
                // in double and cannot overflow int. For example, 1 year gives 31,536,000,000 ms,
                // which is beyond the int range.
                return time.getValue() * 365 * 24 * 60 * 60 * 1000;
        }
        return time.getValue();
    }

    @Nullable
    public String getUnit() {
        return this.mUnit;
    }

    @Nullable
    public Double getValue() {
        return this.mValue;
    }

    public Integer getIntegerValue() {
        // Math.round rounds half up (2.5 to 3, -2.5 to -2), and the long result is narrowed to
        // int. A null value stays null.
        return this.mValue == null ? null : (int) Math.round(this.mValue);
    }

    public void setUnit(@Nullable final String unit) {
        this.mUnit = unit;
    }

    public void setValue(@Nullable final Double value) {
        this.mValue = value;
    }

}
