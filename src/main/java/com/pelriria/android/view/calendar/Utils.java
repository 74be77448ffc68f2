package com.pelriria.android.view.calendar;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import java.util.Calendar;

public class Utils {

    /**
     * Rounds to the nearest pixel for the screen density of res.
     */
    public static int dpToPx(float dp, @NonNull Resources res) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics()));
    }

    /**
     * Moves the calendar to midnight of its day, in its own time zone.
     */
    public static void setToStartOfDay(@NonNull Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
