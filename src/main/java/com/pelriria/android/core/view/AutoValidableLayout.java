/*
 * Combines the validation statuses of its Validable child views into a single status for this
 * layout. layoutDelegate2, created in init, tracks those children, sets this layout as the parent
 * of any ValidableChild and clears that parent when the child is removed. Adding or removing a
 * child, or a child reporting a change through onChildChanged, recomputes the status. setStatus
 * tells the registered listeners only when the value actually changes. The status is saved and
 * restored with the view state.
 */
package com.pelriria.android.core.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.common.LayoutDelegate;
import com.pelriria.android.core.common.Validable;
import com.pelriria.android.core.common.ValidableChild;
import com.pelriria.android.core.common.ValidationListener;

import java.util.ArrayList;
import java.util.List;

public class AutoValidableLayout<T> extends AutoCollapsibleLayout<T> implements Validable, ValidationListener {

    protected static class SavedState extends SavedStateCompat {

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(@NonNull final Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(final int size) {
                        return new SavedState[size];
                    }
                };
        /**
         * Written with writeSerializable after the super fields and read back in the same order.
         */
        private Status status;

        public SavedState(@NonNull final Parcelable superState) {
            super(superState);
        }

        public SavedState(@NonNull final Parcel source) {
            super(source);
            status = (Status) source.readSerializable();
        }

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            out.writeSerializable(status);
        }
    }

    /**
     * Only assigned in init, so getValidableChildren, onViewAdded and onViewRemoved need init to
     * have run first.
     */
    private LayoutDelegate layoutDelegate2;
    private final List<ValidationListener> listeners2 = new ArrayList<>();
    private Status status = Status.NONE;
    /**
     * This is the object passed to listeners on a change. It defaults to this layout, and
     * setSuperValidableView can replace it.
     */
    private Validable superValidable = this;

    public AutoValidableLayout(@NonNull final Context pContext) {
        super(pContext);
    }

    @Override
    public void onChildChanged(@NonNull final Validable pChild) {
        updateStatus();
    }

    @Override
    public final Status getStatus() {
        return status;
    }

    public final List<Validable> getValidableBoundChildren() {
        return bindList(getValidableChildren());
    }

    public final List<Validable> getValidableChildren() {
        return layoutDelegate2.getViews(Validable.class);
    }

    @Override
    protected void init(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        super.init(pContext, pAttrs);

        layoutDelegate2 = new LayoutDelegate(Validable.class);
        layoutDelegate2.setListener(
                Validable.class,
                new LayoutDelegate.Listener<Validable>() {
                    @Override
                    public void onAdded(@NonNull final Validable pView) {
                        // Gives the child a link back to this layout. onRemoved clears the link
                        // again.
                        if (pView instanceof ValidableChild) {
                            ((ValidableChild) pView).setParent(AutoValidableLayout.this);
                        }
                    }

                    @Override
                    public void onRemoved(@NonNull final Validable pView) {
                        if (pView instanceof ValidableChild) {
                            ((ValidableChild) pView).setParent(null);
                        }
                    }
                }
        );
    }

    public final void addListener(@NonNull final ValidationListener pListener) {
        listeners2.add(pListener);
    }

    protected final void updateStatus() {
        // With children [NONE, VALIDATED] the result is VALIDATED. With [VALIDATED, LOCKED] it is
        // REQUIRE_VALIDATION. With no children, or only NONE children, it is NONE.
        boolean isValidated = true;
        boolean isNone = true;
        boolean isLocked = true;

        for (final Validable listener : getValidableBoundChildren()) {
            final Status status = listener.getStatus();

            if (status != Status.VALIDATED && status != Status.NONE) {
                isValidated = false;
            }
            if (status != Status.LOCKED && status != Status.NONE) {
                isLocked = false;
            }
            if (status != Status.NONE) {
                isNone = false;
            }
        }

        // Checked in order: all NONE, then VALIDATED (ignoring NONE), then LOCKED (ignoring NONE),
        // otherwise REQUIRE_VALIDATION.
        setStatus(isNone ? Status.NONE : isValidated ? Status.VALIDATED : isLocked ? Status.LOCKED : Status.REQUIRE_VALIDATION);
    }

    public final void removeListener(@NonNull final ValidationListener pListener) {
        listeners2.remove(pListener);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Parcelable state) {
        if (state instanceof SavedState) {
            final SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getWrappedState());
            // Assigned directly rather than through setStatus, so restoring does not notify
            // listeners.
            status = savedState.status;
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final SavedState superState = new SavedState(super.onSaveInstanceState());
        superState.status = status;
        return superState;
    }

    @CallSuper
    @Override
    public void onViewAdded(@NonNull final View pView) {
        super.onViewAdded(pView);
        // The child is registered before the recompute, so its status is counted.
        LayoutDelegate.viewAdded(layoutDelegate2, pView);
        updateStatus();
    }

    @CallSuper
    @Override
    public void onViewRemoved(@NonNull final View pView) {
        super.onViewRemoved(pView);
        LayoutDelegate.viewRemoved(layoutDelegate2, pView);
        updateStatus();
    }

    protected final void setStatus(@NonNull final Status pStatus) {
        // Setting the current value again does nothing, so listeners hear only real transitions.
        final boolean updateListener = pStatus != status;
        status = pStatus;
        if (updateListener) {
            for (final ValidationListener listener : listeners2) {
                listener.onChildChanged(superValidable);
            }
        }
    }

    public final void setSuperValidableView(@NonNull final Validable pValidable) {
        superValidable = pValidable;
    }

    public AutoValidableLayout(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
    }

    public AutoValidableLayout(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr, final int pDefStyleRes) {
        super(pContext, pAttrs, pDefStyleAttr, pDefStyleRes);
    }

    public AutoValidableLayout(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }
}
