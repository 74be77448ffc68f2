/*
 * Holds a duration as a nullable Double value plus a unit code, read from JSON through Gson under
 * the keys value and unit. The static helpers convert a Time into days, hours, minutes, seconds or
 * milliseconds with fixed factors, where a month counts as 30 days and a year as 365, and each
 * returns 0 for a null Time. print turns the rounded value into a localized short or long label
 * from the app resources. equals compares value and unit.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;

public final class Time {

	/**
	 * JSON keys for the two serialized fields; the annotations below refer to these constants.
	 */
	protected static final String MEMBER_VALUE = "value";
	protected static final String MEMBER_UNIT = "unit";

	/**
	 * Unit codes recognised by the conversions and by print. UNIT_M is treated as a month of 30
	 * days and UNIT_MIN as a minute.
	 */
	public static final String UNIT_MS = "ms";
	public static final String UNIT_S = "s";
	public static final String UNIT_MIN = "min";
	public static final String UNIT_H = "h";
	public static final String UNIT_D = "d";
	public static final String UNIT_M = "m";
	public static final String UNIT_W = "w";
	public static final String UNIT_Y = "y";

	@SerializedName(MEMBER_VALUE)
	@Expose
	@Nullable
	protected Double mValue;

	/**
	 * Rounds with Math.round to the nearest integer, with halves going up, so 2.5 gives 3 and -2.5
	 * gives -2. A null value stays null.
	 */
	public Integer getIntegerValue() {
		return (mValue == null ? null : (int) Math.round(mValue)) ;
	}

	@SerializedName(MEMBER_UNIT)
	@Expose
	@Nullable
	protected String mUnit;

	/**
	 * Leaves both fields null.
	 */
	public Time() {
	}

	public Time(final Double pValue, final String pUnit) {
		mValue = pValue;
		mUnit = pUnit;
	}

	@Nullable
	public String getUnit() {
		return mUnit;
	}

	public void setUnit(@Nullable final String pUnit) {
		this.mUnit = pUnit;
	}

	@Nullable
	public Double getValue() {
		return mValue;
	}

	public void setValue(@Nullable final Double pValue) {
		this.mValue = pValue;
	}

	@NonNull
    public static double getDays(@Nullable final Time pTime) {
	    // A null Time counts as zero duration.
	    if (pTime == null) {
	        return 0.;
        }

        // Converts through fixed factors: 36 h gives 36 / 24 = 1.5 days, 2 w gives 14 days, and 1
        // m gives 30 days.
        switch (pTime.getUnit()) {
            case UNIT_MS:
                return pTime.getValue() / 1000. / 60. / 60. / 24.;

            case UNIT_S:
                return pTime.getValue() / 60. / 60. / 24.;

            case UNIT_MIN:
                return pTime.getValue() / 60. / 24.;

            case UNIT_H:
                return pTime.getValue() / 24.;

            case UNIT_D:
                return pTime.getValue();

            case UNIT_W:
                return pTime.getValue() * 7.;

            case UNIT_M:
                return pTime.getValue() * 30.;

            case UNIT_Y:
                return pTime.getValue() * 365.;

            // An unrecognised unit returns the raw value unchanged, as if it were already in days.
            default:
                return pTime.getValue();
        }
    }

    @NonNull
    public static double getHours(@Nullable final Time pTime) {
	    if (pTime == null) {
	        return 0.;
        }

        // For example, 90 min gives 90 / 60 = 1.5 hours and 2 d gives 48 hours.
        switch (pTime.getUnit()) {
            case UNIT_MS:
                return pTime.getValue() / 1000. / 60. / 60.;

            case UNIT_S:
                return pTime.getValue() / 60. / 60.;

            case UNIT_MIN:
                return pTime.getValue() / 60.;

            case UNIT_H:
                return pTime.getValue();

            case UNIT_D:
                return pTime.getValue() * 24.;

            case UNIT_W:
                return pTime.getValue() * 24. * 7.;

            case UNIT_M:
                return pTime.getValue() * 24. * 30.;

            case UNIT_Y:
                return pTime.getValue() * 24. * 365.;

            default:
                return pTime.getValue();
        }
    }

    @NonNull
    public static double getMin(@Nullable final Time pTime) {
	    if (pTime == null) {
	        return 0.;
        }

        // For example, 3 h gives 180 minutes and 30000 ms gives 30000 / 1000 / 60 = 0.5 minutes.
        switch (pTime.getUnit()) {
            case UNIT_MS:
                return pTime.getValue() / 1000. / 60.;

            case UNIT_S:
                return pTime.getValue() / 60.;

            case UNIT_MIN:
                return pTime.getValue();

            case UNIT_H:
                return pTime.getValue() * 60.;

            case UNIT_D:
                return pTime.getValue() * 60. * 24.;

            case UNIT_W:
                return pTime.getValue() * 60. * 24. * 7.;

            case UNIT_M:
                return pTime.getValue() * 60. * 24. * 30.;

            case UNIT_Y:
                return pTime.getValue() * 60. * 24. * 365.;

            default:
                return pTime.getValue();
        }
    }

    @NonNull
    public static double getSeconds(@Nullable final Time pTime) {
	    if (pTime == null) {
	        return 0.;
        }

        // For example, 1.5 min gives 90 seconds and 1 d gives 24 * 60 * 60 = 86400 seconds.
        switch (pTime.getUnit()) {
            case UNIT_MS:
                return pTime.getValue() / 1000.;

            case UNIT_S:
                return pTime.getValue();

            case UNIT_MIN:
                return pTime.getValue() * 60.;

            case UNIT_H:
                return pTime.getValue() * 60. * 60.;

            case UNIT_D:
                return pTime.getValue() * 24. * 60. * 60.;

            case UNIT_W:
                return pTime.getValue() * 7. * 24. * 60. * 60.;

            case UNIT_M:
                return pTime.getValue() * 30. * 24. * 60. * 60.;

            case UNIT_Y:
                return pTime.getValue() * 365. * 24. * 60. * 60.;

            default:
                return pTime.getValue();
        }
    }

    @NonNull
    public static double getMilliseconds(@Nullable final Time pTime) {
	    if (pTime == null) {
	        return 0.;
        }

        // For example, 2 s gives 2000 ms, and 1 y gives 365 * 24 * 60 * 60 * 1000 = 31536000000
        // ms, which a double holds exactly.
        switch (pTime.getUnit()) {
            case UNIT_MS:
                return pTime.getValue();

            case UNIT_S:
                return pTime.getValue() * 1000.;

            case UNIT_MIN:
                return pTime.getValue() * 60. * 1000.;

            case UNIT_H:
                return pTime.getValue() * 60. * 60. * 1000.;

            case UNIT_D:
                return pTime.getValue() * 24. * 60. * 60. * 1000.;

            case UNIT_W:
                return pTime.getValue() * 7. * 24. * 60. * 60. * 1000.;

            case UNIT_M:
                return pTime.getValue() * 30. * 24. * 60. * 60. * 1000.;

            case UNIT_Y:
                return pTime.getValue() * 365. * 24. * 60. * 60. * 1000.;

            default:
                return pTime.getValue();
        }
    }

	/**
	 * Short form; the same as print with pLong false.
	 */
	@NonNull
	public static String print(@NonNull final Context pContext, @Nullable final Time pTime) {
		return print(pContext, pTime, false);
	}

    @NonNull
	public static String print(@NonNull final Context pContext,
							@Nullable final Time pTime,
							final boolean pLong) {
		// Returns the empty string when the Time, its value or a known unit is missing. The
		// rounded integer both picks the plural form and fills the placeholder, so a value of 1.4
		// prints as 1.
		if (pTime != null) {
			final Integer vInteger = pTime.getIntegerValue();
			if (vInteger != null) {
				final String vUnit = pTime.getUnit();

				final Resources vResources = pContext.getResources();

				// The long form uses a plurals resource chosen by quantity. The short form uses a
				// plain string with the integer as its only argument.
				if (UNIT_MS.equals(vUnit)) {
					return (pLong
						? vResources.getQuantityString(R.plurals.unit_millisecond_value,
							vInteger,
							vInteger)
						: vResources.getString(R.string.unit_ms_value,
							vInteger));
				}
				else if (UNIT_S.equals(vUnit)) {
					return (pLong
						? vResources.getQuantityString(R.plurals.unit_second_value,
							vInteger,
							vInteger)
						: vResources.getString(R.string.unit_s_value,
							vInteger));
				}
				else if (UNIT_MIN.equals(vUnit)) {
					return (pLong
						? vResources.getQuantityString(R.plurals.unit_minute_value,
							vInteger,
							vInteger)
						: vResources.getString(R.string.unit_min_value,
							vInteger));
				}
				else if (UNIT_H.equals(vUnit)) {
					return (pLong
						? vResources.getQuantityString(R.plurals.unit_hour_value,
							vInteger,
							vInteger)
						: vResources.getString(R.string.unit_hh_value,
							vInteger));
				}
				else if (UNIT_D.equals(vUnit)) {
					return (pLong
						? vResources.getQuantityString(R.plurals.unit_day_value,
							vInteger,
							vInteger)
						: vResources.getString(R.string.unit_dd_value,
							vInteger));
				}
				else if (UNIT_M.equals(vUnit)) {
					return (pLong
						? vResources.getQuantityString(R.plurals.unit_month_value,
							vInteger,
							vInteger)
						: vResources.getString(R.string.unit_mm_value,
							vInteger));
				}
				else if (UNIT_W.equals(vUnit)) {
					return (pLong
						? vResources.getQuantityString(R.plurals.unit_week_value,
							vInteger,
							vInteger)
						: vResources.getString(R.string.unit_w_value,
							vInteger));
				}
				else if (UNIT_Y.equals(vUnit)) {
					return (pLong
						? vResources.getQuantityString(R.plurals.unit_year_value,
							vInteger,
							vInteger)
						: vResources.getString(R.string.unit_yyyy_value,
							vInteger));
				}
			}
		}

		return "";
	}

	@SuppressWarnings("RedundantIfStatement")
	@Override
	public boolean equals(@Nullable final Object pObject) {
		// Two Times are equal when both values and both units are equal, with null matching null.
		// The class is final, so the instanceof check admits only Time itself.
		if (pObject == null) {
			return false;
		}

		if (!(pObject instanceof Time)) {
			return false;
		}

		final Time vTime = (Time) pObject;

		// The reference check treats two nulls, or the same Double, as equal. Otherwise a null on
		// this side means a mismatch and equals decides the rest, so 1.0 equals 1.0 but 1.0
		// differs from null.
		if (mValue != vTime.mValue && (mValue == null || !mValue.equals(vTime.mValue))) {
			return false;
		}
		if (mUnit != vTime.mUnit && (mUnit == null || !mUnit.equals(vTime.mUnit))) {
			return false;
		}

		return true;
	}
}
