/*
 * An EditText that adds a custom "validated" drawable state, so state-list backgrounds or
 * drawables can style a validated field differently. setValidated stores a flag, and
 * onCreateDrawableState merges the extra state into the array whenever the flag is set.
 */
package com.pelriria.android.view.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

final class ValidableEditText
        extends TextInputEditText {
    private static final int[] VALIDATED_STATE  = {R.attr.state_validated};

    private boolean            validated;

    public ValidableEditText(@NonNull final Context context) {
        super(context);
    }

    public ValidableEditText(@NonNull final Context context,
                             @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public ValidableEditText(@NonNull final Context context,
                             @Nullable final AttributeSet attrs,
                             final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int[] onCreateDrawableState(final int extraSpace) {
        if (validated) {
            // Asking the parent for one extra slot leaves room for mergeDrawableStates to append
            // state_validated to the returned array.
            return View.mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1),
                                            VALIDATED_STATE);
        } else {
            return super.onCreateDrawableState(extraSpace);
        }
    }

    protected void setValidated(final boolean validated) {
        // Only stores the flag. The new look appears the next time the drawable state is rebuilt,
        // because this setter does not request a refresh itself.
        this.validated = validated;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
