/*
 * Derives a single validation status for this layout from the statuses of its validable children
 * and reports changes to registered listeners. A LayoutDelegate created in initialize tracks
 * Validable children and sets this layout as the validation listener of each ValidableChild, so
 * their status changes come back through onStatusChanged. Every child addition, every removal and
 * every reported change recomputes the aggregate in updateStatus. setStatus notifies listeners
 * only when the value actually differs, passing superValidableView so that an enclosing view can
 * be reported in this layout's place. The status is also saved and restored with the view state
 * through the nested SavedState.
 */
package com.pelriria.android.core.ui.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.designsystem.view.utils.LayoutDelegate;
import com.pelriria.android.core.common.Validable;
import com.pelriria.android.core.common.ValidableChild;
import com.pelriria.android.core.common.ValidationListener;

import java.util.ArrayList;
import java.util.List;

public class AutoValidableLayout<T>
    extends AutoCollapsibleLayout<T>
    implements Validable, ValidationListener {
    /**
     * Observers of the aggregate status. A listener added twice is notified twice, and each
     * removal drops only one occurrence.
     */
    private final List<ValidationListener> validationListeners
        = new ArrayList<>();
    private Status status = Status.NONE;
    /**
     * This is the object handed to listeners on a change. It stays this layout until
     * setSuperValidableView replaces it.
     */
    private Validable superValidableView = this;
    private LayoutDelegate validableDelegate;

    public AutoValidableLayout(@NonNull Context context) {
        super(context);
    }

    public AutoValidableLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoValidableLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoValidableLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initialize(@NonNull Context context, @Nullable AttributeSet attrs) {
        super.initialize(context, attrs);

        // Tracks only Validable children. The listener below attaches this layout to
        // ValidableChild instances and detaches it on removal, so a removed child stops reporting
        // here.
        validableDelegate = new LayoutDelegate(Validable.class);
        validableDelegate.setListener(Validable.class, new LayoutDelegate.Listener<Validable>() {
            @Override
            public void onAdded(@NonNull Validable view) {
                if (view instanceof ValidableChild) {
                    ((ValidableChild) view).setValidationListener(AutoValidableLayout.this);
                }
            }

            @Override
            public void onRemoved(@NonNull Validable view) {
                if (view instanceof ValidableChild) {
                    ((ValidableChild) view).setValidationListener(null);
                }
            }
        });
    }

    @CallSuper
    @Override
    public void onViewAdded(@NonNull View child) {
        super.onViewAdded(child);
        // The delegate is notified before the recount, so updateStatus already sees the new child.
        LayoutDelegate.notifyViewAdded(validableDelegate, child);
        updateStatus();
    }

    @CallSuper
    @Override
    public void onViewRemoved(@NonNull View child) {
        super.onViewRemoved(child);
        // Removal uses the same order: the child leaves the delegate first, so its status no
        // longer counts.
        LayoutDelegate.notifyViewRemoved(validableDelegate, child);
        updateStatus();
    }

    @Override
    public void onRestoreInstanceState(@NonNull Parcelable state) {
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getState());
            // The value is assigned directly rather than through setStatus, so listeners are not
            // notified of the restored status.
            status = savedState.status;
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.status = status;
        return state;
    }

    @Override
    public void onStatusChanged(@NonNull Validable view) {
        // Any single child's change triggers a full recount rather than an incremental update.
        updateStatus();
    }

    @Override
    @NonNull
    public final Status getStatus() {
        return status;
    }

    @NonNull
    public final List<Validable> getValidableBoundChildren() {
        return toBoundList(getValidableChildren());
    }

    @NonNull
    public final List<Validable> getValidableChildren() {
        return validableDelegate.getViews(Validable.class);
    }

    public final void addValidationListener(@NonNull ValidationListener listener) {
        validationListeners.add(listener);
    }

    public final void removeValidationListener(@NonNull ValidationListener listener) {
        validationListeners.remove(listener);
    }

    public final void setSuperValidableView(@NonNull Validable view) {
        superValidableView = view;
    }

    // Aggregates the children's statuses: NONE if all are NONE, VALIDATED or LOCKED
    // if every non-NONE child has that status, REQUIRE_VALIDATION otherwise.
    protected final void updateStatus() {
        // Each flag starts true and is cleared by the first child that rules it out. With no
        // children, all three stay true and the result is NONE. Example: children NONE, LOCKED,
        // LOCKED clear none and validated but not locked, giving LOCKED. Adding one VALIDATED
        // child also clears locked, giving REQUIRE_VALIDATION.
        boolean none = true;
        boolean validated = true;
        boolean locked = true;

        for (Validable validable: getValidableBoundChildren()) {
            final Status status = validable.getStatus();

            if (status != Status.VALIDATED && status != Status.NONE) {
                validated = false;
            }
            if (status != Status.LOCKED && status != Status.NONE) {
                locked = false;
            }
            if (status != Status.NONE) {
                none = false;
            }
        }

        // The checks run in the order none, validated, locked. When only NONE children exist,
        // validated and locked are true as well, but none wins first.
        setStatus(none ? Status.NONE
            : (validated ? Status.VALIDATED
                : (locked ? Status.LOCKED
                    : Status.REQUIRE_VALIDATION)));
    }

    protected final void setStatus(@NonNull Status status) {
        // The comparison is made before assigning, so setting the same status again notifies
        // nobody.
        final boolean changed = status != this.status;
        this.status = status;

        if (changed) {
            for (ValidationListener listener : validationListeners) {
                listener.onStatusChanged(superValidableView);
            }
        }
    }

    protected static class SavedState extends SavedStateCompat {
        public static final Parcelable.Creator<SavedState> CREATOR
            = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(@NonNull Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private Status status;

        public SavedState(@NonNull Parcelable parcelable) {
            super(parcelable);
        }

        public SavedState(@NonNull Parcel parcel) {
            super(parcel);
            // Read at the same position where writeToParcel wrote it, right after the wrapped
            // state read by the superclass constructor.
            status = (Status) parcel.readSerializable();
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            super.writeToParcel(parcel, i);
            parcel.writeSerializable(status);
        }
    }
}
