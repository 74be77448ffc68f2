/*
 * Adds a validation status to a resource card. The status decides whether the card is locked and
 * which icon the toolbar's status item shows, and the card reports status changes to a parent
 * ValidationListener. setStatus is the public entry point and notifies the parent.
 * setStatusInternal applies the same effects silently and is also used when saved state is
 * restored. Subclasses opt into the status menu and its click action by overriding hasStatusMenu,
 * isStatusActionEnabled, getStatusDrawable and onStatusActionClick, and SavedState carries the
 * status through instance state saving.
 */
package com.pelriria.android.core.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MenuItem;

import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.pelriria.android.core.R;
import com.pelriria.android.core.common.Validable;
import com.pelriria.android.core.common.ValidableChild;
import com.pelriria.android.core.common.ValidationListener;

public class ValidableResourceCard<T> extends ResourceCard<T> implements ValidableChild, Toolbar.OnMenuItemClickListener {

    private ValidationListener parentListener;
    private Validable.Status status;

    protected static class SavedState extends SavedStateCompat {

        /**
         * Copied from the card in onSaveInstanceState and written after the wrapped state, so
         * reading must follow the same order.
         */
        private Validable.Status status;

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(@NonNull final Parcel pIn) {
                return new SavedState(pIn);
            }

            @Override
            public SavedState[] newArray(final int pSize) {
                return new SavedState[pSize];
            }
        };

        public SavedState(@NonNull final Parcelable pState) {
            super(pState);
        }

        @Override
        public void writeToParcel(@NonNull final Parcel pOut, final int pFlags) {
            super.writeToParcel(pOut, pFlags);
            pOut.writeSerializable(status);
        }

        public SavedState(@NonNull final Parcel pIn) {
            super(pIn);
            // Read only after super has consumed the wrapped state, mirroring the write order in
            // writeToParcel.
            status = (Validable.Status) pIn.readSerializable();
        }
    }

    public ValidableResourceCard(final Context pContext) {
        super(pContext);
    }

    public ValidableResourceCard(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public ValidableResourceCard(final Context pContext, final AttributeSet pAttrs, final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
    }

    /**
     * Maps a status to its toolbar icon; NONE and any other status give 0, which updateStatusMenu
     * treats as having no icon.
     */
    @DrawableRes
    protected int getStatusDrawable(@NonNull final Validable.Status pStatus) {
        if (pStatus == Validable.Status.LOCKED) {
            return R.drawable.ic_lock_gray_24dp;
        }

        if (pStatus == Validable.Status.REQUIRE_VALIDATION) {
            return R.drawable.ic_error_yellow_24dp;
        }

        if (pStatus == Validable.Status.VALIDATED) {
            return R.drawable.ic_check_circle_green_24dp;
        }

        return 0;
    }

    /**
     * By default the status item is disabled and the status menu is hidden; subclasses override
     * these to turn them on.
     */
    protected boolean isStatusActionEnabled() {
        return false;
    }

    protected final void refreshStatusMenu() {
        updateStatusMenu(status);
    }

    protected boolean hasStatusMenu() {
        return false;
    }

    /**
     * Receives the current status when the status item is tapped; it does nothing unless
     * overridden.
     */
    protected void onStatusActionClick(@NonNull final Validable.Status pStatus) {
    }

    /**
     * Rebuilds the toolbar menu from scratch each time: the menu is cleared, and the status item
     * is inflated only when the menu is wanted and the status has an icon. For example, LOCKED
     * with hasStatusMenu true shows the gray lock, while NONE leaves the menu empty.
     */
    protected final void updateStatusMenu(@NonNull final Validable.Status pStatus) {
        if (this.hasStatusMenu()) {
            this.toolbar.getMenu().clear();

            final int statusDrawable = this.getStatusDrawable(pStatus);

            if (statusDrawable > 0) {
                this.toolbar.inflateMenu(R.menu.card_status);

                final MenuItem statusMenuItem = this.toolbar.getMenu().findItem(R.id.action_status);

                statusMenuItem.setIcon(statusDrawable);
                statusMenuItem.setEnabled(this.isStatusActionEnabled());
            }
        } else {
            this.toolbar.getMenu().clear();
        }
    }

    @Override
    @NonNull
    public Validable.Status getStatus() {
        // Starts as NONE, set in initView.
        return status;
    }

    @Override
    public final boolean onMenuItemClick(@NonNull final MenuItem pItem) {
        // Returns true only for the status item, marking that click as consumed.
        if (pItem.getItemId() == R.id.action_status) {
            this.onStatusActionClick(this.status);
            return true;
        }

        return false;
    }

    @Override
    public void onRestoreInstanceState(@NonNull final Parcelable pState) {
        // Other state types go to the superclass unchanged; SavedState first hands over its
        // wrapped state, then reapplies the status without notifying the parent.
        if (pState instanceof SavedState) {
            final SavedState state = (SavedState) pState;

            super.onRestoreInstanceState(state.getWrappedState());
            this.setStatusInternal(state.status);
        } else {
            super.onRestoreInstanceState(pState);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());

        state.status = status;

        return state;
    }

    /**
     * Refreshes the menu before the superclass reacts and drops focus afterwards; overrides must
     * call super.
     */
    @Override
    @CallSuper
    protected void notifyCollapsed() {
        this.refreshStatusMenu();
        super.notifyCollapsed();
        this.clearFocus();
    }

    /**
     * Expanding refreshes the menu the same way and then requests focus.
     */
    @Override
    @CallSuper
    protected void notifyExpanded() {
        this.refreshStatusMenu();
        super.notifyExpanded();
        this.requestFocus();
    }

    @Override
    public void setValidationListener(@Nullable final ValidationListener pParent) {
        parentListener = pParent;
    }

    /**
     * The effects are applied even when the status is unchanged, which refreshes the menu and
     * shows the card; the parent hears only about real changes.
     */
    public final void setStatus(@NonNull final Validable.Status pStatus) {
        final Validable.Status oldStatus = this.status;

        this.setStatusInternal(pStatus);

        if (oldStatus != pStatus && parentListener != null) {
            parentListener.onStatusChanged(this);
        }
    }

    protected final void setStatusInternal(@NonNull final Validable.Status pStatus) {
        status = pStatus;

        // Only LOCKED locks the card; the other listed statuses unlock it, and a status outside
        // these leaves the lock as it was.
        if (pStatus == Validable.Status.NONE) {
            this.setLocked(false);
        } else if (pStatus == Validable.Status.LOCKED) {
            this.setLocked(true);
        } else if (pStatus == Validable.Status.REQUIRE_VALIDATION) {
            this.setLocked(false);
        } else if (pStatus == Validable.Status.VALIDATED) {
            this.setLocked(false);
        }

        this.updateStatusMenu(pStatus);
        this.show();
    }

    @Override
    protected void initView(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        // The toolbar is used only after super.initView, so the menu listener is attached
        // afterwards; the status then starts as NONE.
        super.initView(pContext, pAttrs);
        toolbar.setOnMenuItemClickListener(this);
        status = Validable.Status.NONE;
    }
}
