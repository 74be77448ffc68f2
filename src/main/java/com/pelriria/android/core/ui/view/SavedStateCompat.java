/*
 * Wraps a parent view's saved state in a View.BaseSavedState subclass, keeping it in its own field
 * while BaseSavedState itself receives EMPTY_STATE. writeToParcel writes the base fields first and
 * the wrapped state second, and the Parcel constructors read them back in that order. The class
 * loader used is either the one passed in or the runtime class's own.
 */
package com.pelriria.android.core.ui.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SavedStateCompat extends View.BaseSavedState {
    private Parcelable state;

    public SavedStateCompat(@NonNull Parcel parcel) {
        super(parcel);
        state = parcel.readParcelable(getClass().getClassLoader());
    }

    public SavedStateCompat(@NonNull Parcel parcel, @NonNull ClassLoader loader) {
        super(parcel);
        state = parcel.readParcelable(loader);
    }

    public SavedStateCompat(@NonNull Parcelable superSate) {
        super(View.BaseSavedState.EMPTY_STATE);
        this.state = superSate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.state, flags);
    }

    @Nullable
    public final Parcelable getState() {
        return state;
    }
}
