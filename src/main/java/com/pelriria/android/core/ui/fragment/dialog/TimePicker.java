/*
 * Shows a time picker dialog and passes the chosen hour and minute to a TimePicker.Callback as the
 * millis value Dates.todayAt builds. A caller sets the start time with Builder.setTime.
 * applyArguments reads that value, or a saved one, into selectedMillis and moves the dialog to it.
 * onTimeChanged keeps selectedMillis current while the user edits, and onSaveInstanceState writes
 * it out so a recreated dialog reopens at the same time.
 */
package com.pelriria.android.core.ui.fragment.dialog;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.Dates;
import com.pelriria.android.core.ui.Bundles;
import com.pelriria.android.core.ui.activity.DialogActivity;

import java.util.Calendar;

public class TimePicker extends AbsDialog<TimePickerDialog, TimePicker.Callback> {
    private static     final String SAVED_TIME_KEY = "time";
    protected static final String TIME_KEY         = "time";

    public static Builder createBuilder(@NonNull final Callback callback) {
        return new Builder(callback);
    }

    public static class Builder extends AbsDialog.Builder<TimePicker, Builder> {
        protected Builder(@NonNull final Callback callback) {
            super(callback, TimePicker.class);
        }

        /**
         * Stores the start time in millis under TIME_KEY in the dialog arguments, where
         * applyArguments later reads it.
         */
        public Builder setTime(long time) {
            arguments.putLong(TIME_KEY, time);

            return this;
        }
    }


    public static abstract class Callback extends AbsDialog.Callback {
        public Callback(@NonNull final DialogActivity activity) {
            super(activity);
        }

        public Callback(@NonNull final AbsDialog dialog) {
            super(dialog);
        }

        public abstract void onTimeSet(final long millis);
    }

    /**
     * Set by applyArguments and by each onTimeChanged, and read when state is saved.
     */
    private Long selectedMillis;

    private void notifyTimeSet(android.widget.TimePicker view, int hour, int minutes) {
        final Callback callback = getCallback();

        callback.onTimeSet(Dates.todayAt(hour, minutes));
    }

    @Override
    protected TimePickerDialog createDialog() {
        final boolean b24HourFormat = DateFormat.is24HourFormat(getActivity());

        // The 0, 0 start is a placeholder, because applyArguments moves the dialog to the real
        // hour and minute after creation.
        return new TimePickerDialog(
                getActivity(),
                this::notifyTimeSet,
                0,
                0,
                b24HourFormat) {
            // Overriding this keeps selectedMillis in step with the user's edits, so a save made
            // mid-edit keeps the current pick.
            @Override
            public void onTimeChanged(android.widget.TimePicker view, int hour, int minute) {
                selectedMillis = Dates.todayAt(hour, minute);
            }
        };
    }

    @Override
    protected void applyArguments(@NonNull TimePickerDialog dialog,
                                 @Nullable Bundle argumentsBundle,
                                 @Nullable Bundle savedInstanceState) {
        super.applyArguments(dialog, argumentsBundle, savedInstanceState);

        selectedMillis = Bundles.getLongOrDefault(
                argumentsBundle, TIME_KEY,
                savedInstanceState, SAVED_TIME_KEY,
                0L);

        // Calendar.getInstance uses the default time zone, so the stored millis become a local
        // hour and minute; for example, 0L gives 00:00 only where the zone is UTC.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedMillis);
        dialog.updateTime(
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the value read in restoreDialog, or the last time changed in the open dialog.
        outState.putLong(SAVED_TIME_KEY, selectedMillis);
    }
}
