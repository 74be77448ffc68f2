/*
 * Shows the platform date picker and reports the chosen day to the callback as milliseconds built
 * by Dates.utcDateMillis. The builder writes the initial time, the bounds and the today-button
 * flag into the arguments. restoreArguments reads them, from saved state when present, sets up the
 * picker and adds the neutral Today button. attachKeyListener then wires the positive and neutral
 * buttons. The bounds and the flag are kept in fields so onSaveInstanceState can write them back.
 */
package com.pelriria.android.core.fragment.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.basic.Dates;
import com.pelriria.android.core.Bundles;
import com.pelriria.android.core.R;
import com.pelriria.android.core.activity.DialogActivity;

import java.util.Calendar;
import java.util.IllegalFormatConversionException;
import java.util.TimeZone;

public class DatePicker extends AbsDialog<DatePickerDialog, DatePicker.Callback> {

    public static abstract class Callback extends AbsDialog.Callback {
        public Callback(@NonNull final DialogActivity pActivity) {
            super(pActivity);
        }

        public Callback(@NonNull final AbsDialog pFragment) {
            super(pFragment);
        }

        /**
         * Receives the day as Dates.utcDateMillis builds it from year, zero-based month and day.
         */
        public abstract void onDateChosen(final long pTime);
    }


    public static class Builder extends AbsDialog.Builder<DatePicker, Builder> {
        protected Builder(@NonNull final Callback pCallback) {
            super(pCallback, DatePicker.class);
        }

        /**
         * The bounds are passed unchanged to the picker's setMaxDate and setMinDate, so they use
         * the same epoch milliseconds.
         */
        public Builder setMaxTime(final long pTime) {
            arguments.putLong(KEY_TIME_MAX, pTime);
            return this;
        }

        public Builder setMinTime(final long pTime) {
            arguments.putLong(KEY_TIME_MIN, pTime);
            return this;
        }

        public Builder setShowTodayButton(final boolean pShow) {
            arguments.putBoolean(KEY_TODAY_BUTTON, pShow);
            return this;
        }

        public Builder setTime(final long pTime) {
            arguments.putLong(KEY_TIME, pTime);
            return this;
        }
    }


    protected static final String KEY_TODAY_BUTTON = "today_button";
    protected static final String KEY_TIME         = "time";
    protected static final String KEY_TIME_MIN     = "time_min";
    protected static final String KEY_TIME_MAX     = "time_max";

    private static final String  ARG_KEY_TODAY_BUTTON = "today_button";
    private static final String  ARG_KEY_TIME_MIN     = "time_min";
    private static final String  ARG_KEY_TIME_MAX     = "time_max";
    private              Long    minTime;
    private              Long    maxTime;
    private              boolean showTodayButton;

    public static Builder createBuilder(@NonNull final Callback pCallback) {
        return new Builder(pCallback);
    }

    @Override
    protected DatePickerDialog createDialog() {
        // The picker opens on today in the device time zone, and restoreArguments moves it to a
        // supplied time if there is one. No date-set listener is given because the buttons are
        // wired in attachKeyListener.
        final Calendar calendar = Calendar.getInstance();
        return new DatePickerDialog(new ShitSamsungContextWrapper(getLifecycleActivity()),
                null,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), // index-based
                calendar.get(Calendar.DAY_OF_MONTH)
        );
    }

    @Override
    protected void attachKeyListener(@NonNull final DatePickerDialog pDialog, final boolean pAutoDismiss) {
        super.attachKeyListener(pDialog, pAutoDismiss);

        // Setting the listener on the button itself replaces the dialog's default handling, which
        // would dismiss it. Dismissal therefore happens only when pAutoDismiss is true.
        pDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener((view) -> onDatePicked(pAutoDismiss, pDialog, view));

        if (this.showTodayButton) {
            pDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                    .setOnClickListener((view) -> onTodayPicked(pAutoDismiss, view));
        }
    }

    private void onDatePicked(boolean autoDismiss, DatePickerDialog dialog, View view) {
        if (autoDismiss) {
            dismiss();
        }

        // The picker's month is zero-based, so choosing 5 March passes month 2.
        final android.widget.DatePicker datePicker = dialog.getDatePicker();
        getCallback().onDateChosen(
                Dates.utcDateMillis(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth())
        );
    }

    private void onTodayPicked(boolean autoDismiss, View view) {
        if (autoDismiss) {
            dismiss();
        }

        // Today comes from the local calendar fields, so the reported day is the one the user sees
        // locally, not the current UTC day.
        final Calendar today = Calendar.getInstance();
        getCallback().onDateChosen(Dates.utcDateMillis(
                today.get(Calendar.YEAR),
                today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH)
        ));
    }

    @Override
    protected void restoreArguments(@NonNull final DatePickerDialog pDialog,
            @Nullable final Bundle pArguments,
            @Nullable final Bundle pSavedInstanceState) {
        super.restoreArguments(pDialog, pArguments, pSavedInstanceState);
        // Each value comes from the arguments or the saved state through the Bundles helpers, with
        // a null default. A null time, minimum or maximum leaves the picker's own setting in
        // place.
        final Long time = Bundles.getLongOrDefault(pArguments,
                KEY_TIME, pSavedInstanceState, "",
                null);
        this.minTime = Bundles.getLongOrDefault(pArguments,
                KEY_TIME_MIN, pSavedInstanceState, ARG_KEY_TIME_MIN,
                null);
        this.maxTime = Bundles.getLongOrDefault(pArguments,
                KEY_TIME_MAX, pSavedInstanceState, ARG_KEY_TIME_MAX,
                null);
        this.showTodayButton = Bundles.getBoolean(pArguments,
                KEY_TODAY_BUTTON, pSavedInstanceState, ARG_KEY_TODAY_BUTTON);

        final android.widget.DatePicker datePicker = pDialog.getDatePicker();

        if (time != null) {
            // The fields are read in UTC, matching Dates.utcDateMillis.
            final Calendar utcTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            utcTime.setTimeInMillis(time);
            datePicker.init(
                    utcTime.get(Calendar.YEAR),
                    utcTime.get(Calendar.MONTH), // index-based
                    utcTime.get(Calendar.DAY_OF_MONTH),
                    null // listener
            );
        }

        if (this.minTime != null) {
            datePicker.setMinDate(this.minTime);
        }

        if (this.maxTime != null) {
            datePicker.setMaxDate(this.maxTime);
        }

        // The button is added with no listener; attachKeyListener sets the real one when the same
        // flag is true.
        if (this.showTodayButton) {
            pDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.title_today),
                    (DialogInterface.OnClickListener) null);
        }
    }

    // Bundle

    @Override
    public void onSaveInstanceState(final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        // The minimum and maximum are written only when set, so a restore without them reads null
        // and leaves the picker as it was.
        pOutState.putBoolean(KEY_TODAY_BUTTON, this.showTodayButton);
        if (this.minTime != null) {
            pOutState.putLong(ARG_KEY_TIME_MIN, this.minTime);
        }
        if (this.maxTime != null) {
            pOutState.putLong(ARG_KEY_TIME_MAX, this.maxTime);
        }
    }

    /**
     * Wraps the activity context so that, on Samsung devices running API 21 or 22, getResources
     * returns a Resources whose getString survives a format conversion that doesn't fit its
     * argument.
     */
    private static class ShitSamsungContextWrapper extends ContextWrapper {
        private Resources     fixedResources;
        private final boolean needsResourceFix;

        public ShitSamsungContextWrapper(final Context pBase) {
            super(pBase);
            this.needsResourceFix = Build.MANUFACTURER.equalsIgnoreCase("samsung")
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
        }

        @Override
        public Resources getResources() {
            final Resources resources = super.getResources();

            if (this.needsResourceFix) {
                // The replacement is created on first use and cached, sharing the base assets,
                // display metrics and configuration.
                if (this.fixedResources == null) {
                    this.fixedResources = new Resources(resources.getAssets(),
                            resources.getDisplayMetrics(),
                            resources.getConfiguration()) {
                        @NonNull
                        @Override
                        public String getString(final int pId, final Object... pFormatArgs) throws NotFoundException {
                            try {
                                return super.getString(pId, pFormatArgs);
                            } catch (IllegalFormatConversionException e) {
                                // On a mismatch, every occurrence of that conversion in the raw
                                // template becomes %s, and the string is formatted again with the
                                // configuration locale. For example, a template using %d that is
                                // given a String is retried with %s.
                                final String template = super.getString(pId)
                                        .replaceAll("%" + e.getConversion(), "%s");
                                return String.format(getConfiguration().locale, template, pFormatArgs);
                            }
                        }
                    };
                }
            } else {
                // On other devices the base resources are returned unchanged, refreshed on each
                // call.
                this.fixedResources = resources;
            }

            return this.fixedResources;
        }
    }
}
