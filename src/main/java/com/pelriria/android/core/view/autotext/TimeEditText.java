/*
 * A picker field for a time held as a long. The TimePicker callback forwards the chosen value to
 * selectElement, and formatElement prints it with a short, locale-based time format. The formatter
 * is set to UTC, so the value shows the same clock time on any device. setFormat can replace the
 * formatter, and both setup paths share the same selection flow.
 */
package com.pelriria.android.core.view.autotext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.ui.activity.DialogActivity;
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog;
import com.pelriria.android.core.ui.fragment.dialog.TimePicker;

import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class TimeEditText extends AutoEditText<Long, TimePicker.Builder, TimePicker.Callback> {
    /**
     * Has no initializer, so the value set in init during the superclass constructor is kept.
     */
    private DateFormat format;

    public TimeEditText(@NonNull final Context pContext) {
        super(pContext);
    }

    public TimeEditText(@NonNull final Context pContext,
                        @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public TimeEditText(@NonNull final Context pContext,
                        @Nullable final AttributeSet pAttrs,
                        final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
    }

    @Override
    protected void init(@NonNull final Context pContext,
                        @Nullable final AttributeSet pAttrs) {
        super.init(pContext, pAttrs);
        format = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
        // With UTC the value is not shifted by the device's zone: 3,600,000 ms formats as 1:00, in
        // the locale's short style, everywhere.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    protected TimePicker.Callback createActivityCallback(@NonNull final DialogActivity pActivity,
                                                         @Nullable final String pTag) {
        return new TimePicker.Callback(pActivity) {
            @Override
            @Nullable
            protected String getTagSuffix() {
                return pTag;
            }

            @Override
            public void onTimeSelected(final long pTime) {
                selectElement(pTime);
            }
        };
    }

    /**
     * Replaces the whole formatter, time zone included, so a caller's format is not forced to UTC;
     * shown text stays until the next setElement.
     */
    public void setFormat(@NonNull final DateFormat pFormat) {
        format = pFormat;
    }

    @Override
    protected TimePicker.Callback createDialogCallback(@NonNull final AbsDialog pDialog,
                                                       @Nullable final String pTag) {
        return new TimePicker.Callback(pDialog) {
            @Override
            @Nullable
            protected String getTagSuffix() {
                return pTag;
            }

            @Override
            public void onTimeSelected(final long pTime) {
                selectElement(pTime);
            }
        };
    }

    @Override
    protected String formatElement(@Nullable final Long pElement) {
        // DateFormat.format(Object) accepts a Number as milliseconds, so the Long is passed
        // without wrapping it in a Date; null gives null text.
        return pElement != null ? format.format(pElement) : null;
    }
}
