/*
 * A picker field whose element is a date held as epoch milliseconds. The DatePicker callback
 * passes the chosen long to selectElement, and formatElement turns it into text with a DateFormat.
 * The format defaults to the locale's short date style and can be replaced through setFormat. Both
 * setup paths lead to the same selection flow, bound either to an activity or to a parent dialog.
 */
package com.pelriria.android.core.view.autotext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.basic.Dates;
import com.pelriria.android.core.ui.activity.DialogActivity;
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog;
import com.pelriria.android.core.fragment.dialog.DatePicker;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class DateEditText extends AutoEditText<Long, DatePicker.Builder, DatePicker.Callback> {
    /**
     * Has no initializer, so the value assigned in init, which runs inside the superclass
     * constructor, is not overwritten afterwards.
     */
    private DateFormat format;

    public DateEditText(@NonNull final Context pContext) {
        super(pContext);
    }

    public DateEditText(@NonNull final Context pContext,
                        @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public DateEditText(@NonNull final Context pContext,
                        @Nullable final AttributeSet pAttrs,
                        final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
    }

    @Override
    protected void init(@NonNull final Context pContext,
                        @Nullable final AttributeSet pAttrs) {
        super.init(pContext, pAttrs);
        format = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
    }

    @Override
    protected DatePicker.Callback createActivityCallback(@NonNull final DialogActivity pActivity,
                                                         @Nullable final String pTag) {
        return new DatePicker.Callback(pActivity) {
            @Override
            @Nullable
            protected String getTagSuffix() {
                return pTag;
            }

            @Override
            public void onDateChosen(final long pDate) {
                selectElement(pDate);
            }
        };
    }

    /**
     * Affects only later formatting; text already shown stays until setElement runs again.
     */
    public void setFormat(@NonNull final DateFormat pFormat) {
        format = pFormat;
    }

    @Override
    protected DatePicker.Callback createDialogCallback(@NonNull final AbsDialog pDialog,
                                                       @Nullable final String pTag) {
        return new DatePicker.Callback(pDialog) {
            @Override
            @Nullable
            protected String getTagSuffix() {
                return pTag;
            }

            @Override
            public void onDateChosen(final long pDate) {
                selectElement(pDate);
            }
        };
    }

    @Override
    protected String formatElement(@Nullable final Long pElement) {
        // A null element becomes a null Date, which is passed to Dates.formatDate as it is;
        // otherwise the long is read as milliseconds since the epoch.
        final Date date = pElement != null ? new Date(pElement) : null;
        return Dates.formatDate(date, format);
    }
}
