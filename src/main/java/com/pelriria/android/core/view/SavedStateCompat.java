/*
 * Saved state that keeps the superclass state as a nested Parcelable: the Parcelable constructor
 * passes EMPTY_STATE to the base and stores the real state, writeToParcel appends it after the
 * base fields, and each Parcel constructor reads it back in that order, using either this class's
 * loader or the one given.
 */
package com.pelriria.android.core.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SavedStateCompat extends View.BaseSavedState {
    private Parcelable wrappedState;

    public SavedStateCompat(@NonNull Parcelable pSuperState) {
        super(EMPTY_STATE);
        this.wrappedState = pSuperState;
    }

    public SavedStateCompat(@NonNull Parcel pIn) {
        super(pIn);
        this.wrappedState = pIn.readParcelable(getClass().getClassLoader());
    }

    public SavedStateCompat(@NonNull Parcel pIn, @NonNull ClassLoader pLoader) {
        super(pIn);
        this.wrappedState = pIn.readParcelable(pLoader);
    }

    @Nullable
    public final Parcelable getWrappedState() {
        return wrappedState;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(wrappedState, flags);
    }
}
