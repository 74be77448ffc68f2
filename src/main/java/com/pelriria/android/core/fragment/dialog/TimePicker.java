/*
 * Wraps the platform TimePickerDialog to edit a time of day stored as milliseconds in UTC.
 * applyArguments reads the starting time from the arguments or saved state and shows its UTC hour
 * and minute, onTimeChanged keeps the latest position in selectedTime for onSaveInstanceState, and
 * the confirm listener sends Dates.utcTimeOfDay of the chosen hour and minute to
 * Callback.onTimeSelected.
 */
package com.pelriria.android.core.fragment.dialog;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.basic.Dates;
import com.pelriria.android.core.Bundles;
import com.pelriria.android.core.activity.DialogActivity;

import java.util.Calendar;
import java.util.TimeZone;

public class TimePicker
        extends AbsDialog<TimePickerDialog, TimePicker.Callback> {

    /* Constantes */

    private static final String TIME_ARG = "time";

    /* Variables */

    protected static final String TIME_KEY = TIME_ARG;

    /**
     * Boxed Long that is set in applyArguments and unboxed by putLong when state is saved.
     */
    private Long selectedTime;

    /* Listeners */

    @SuppressWarnings("UnusedParameters")
    private void onTimeSet(final android.widget.TimePicker pView, final int pHour, final int pTime) {
        // The third parameter holds the minute, despite its name.
        getCallback().onTimeSelected(Dates.utcTimeOfDay(pHour, pTime));
    }

    /* Lifecycle */

    public static Builder newBuilder(@NonNull final Callback pCallback) {
        return new Builder(pCallback);
    }

    @Override
    protected TimePickerDialog createDialog() {
        // The 12- or 24-hour layout follows the device's time-format setting.
        final boolean is24HourView = DateFormat.is24HourFormat(getLifecycleActivity());

        // The 0, 0 starting time is a placeholder that applyArguments replaces through updateTime.
        return new TimePickerDialog(getLifecycleActivity(), (view, hourOfDay, minute) -> {
            onTimeSet(view, hourOfDay, minute);
        }, 0, 0, is24HourView) {
            @Override
            public void onTimeChanged(final android.widget.TimePicker pView, final int pHourOfDay, final int pMinute) {
                // The converted value is kept for the saved state. Only a confirmed time, through onTimeSet,
                // reaches the callback.
                selectedTime = Dates.utcTimeOfDay(pHourOfDay, pMinute);
            }
        };
    }

    @Override
    protected void applyArguments(@NonNull TimePickerDialog pDialog, @Nullable Bundle pArgs, @Nullable Bundle pState) {
        super.applyArguments(pDialog, pArgs, pState);
        // Defaults to 0 when no time is given. Calendar uses UTC, matching Dates.utcTimeOfDay, so 0
        // shows as 00:00.
        selectedTime = Bundles.getLongOrDefault(pArgs, TIME_ARG, pState, TIME_KEY, 0L);
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(selectedTime);

        // Only hour and minute are shown; for example, 5,400,000 ms gives 01:30.
        pDialog.updateTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    @Override
    public void onSaveInstanceState(final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        // Saves the last position the user scrolled to, so a recreated dialog reopens on it rather
        // than on the original argument.
        pOutState.putLong(TIME_KEY, selectedTime);
    }

    /* Define */

    public static abstract class Callback
            extends AbsDialog.Callback {

        public Callback(@NonNull final DialogActivity pActivity) {
            super(pActivity);
        }

        public Callback(@NonNull final AbsDialog pFragment) {
            super(pFragment);
        }

        /**
         * Receives the milliseconds built by Dates.utcTimeOfDay for the confirmed hour and minute.
         */
        public abstract void onTimeSelected(long pTime);
    }

    public static class Builder extends AbsDialog.Builder<TimePicker, Builder> {

        protected Builder(@NonNull final Callback pCallback) {
            super(pCallback, TimePicker.class);
        }

        public Builder setTime(final long pTime) {
            // Takes milliseconds, of which only the UTC hour and minute are shown; for example,
            // 5,400,000 shows as 01:30.
            arguments.putLong(TIME_KEY, pTime);
            return this;
        }
    }
}
