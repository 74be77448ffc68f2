/*
 * Turns spinner selection callbacks into one onPositionSelected call and ignores selections that
 * are reported without an item view.
 */
package com.pelriria.android.core.common;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AdapterListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(@NonNull final AdapterView<?> parent, @Nullable final View view, final int position, final long id) {
        if (view != null) {
            onPositionSelected(position);
        }
    }

    /**
     * Deliberately empty; subclasses may override it to react when the selection disappears.
     */
    @Override
    public void onNothingSelected(@NonNull final AdapterView<?> parent) {
    }

    public abstract void onPositionSelected(int position);
}
