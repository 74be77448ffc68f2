/*
 * Combines many Validable children into one Validable that is valid only when every child is
 * valid, and also valid when it has no children. When given a layout, it registers the children
 * that LayoutDelegate finds in that view hierarchy as they are added, and drops them as they are
 * removed. Each child's validity change triggers a recount. The validator's own listener hears
 * only when the combined result flips, while validation requests and completed validations are
 * passed on unchanged.
 */
package com.pelriria.android.core.view;

import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.common.LayoutDelegate;

import java.util.ArrayList;
import java.util.List;

public class Validator implements Validable, Validable.Listener, LayoutDelegate.Listener<Validable> {

    private final LayoutDelegate layoutDelegate = new LayoutDelegate(Validable.class);
    private Listener listener;
    private List<Validable> validables = new ArrayList<>();
    private boolean valid = true;

    public Validator(@Nullable final ViewGroup pLayout) {
        if (pLayout != null) {
            layoutDelegate.observeHierarchy(pLayout);
            layoutDelegate.setListener(Validable.class, this);
        }
    }

    @Override
    public void onValidityChanged(@NonNull final Validable pValidable) {
        // Example: with two valid children, the first turning invalid flips valid to false and
        // notifies; the second turning invalid keeps it false and notifies nobody.
        boolean valid = this.valid;

        this.updateValid();

        if (valid != this.valid && listener != null) {
            listener.onValidityChanged(this);
        }
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void onRequireValidation(@NonNull final Validable pValidable) {
        if (listener != null) {
            listener.onRequireValidation(pValidable);
        }
    }

    @Override
    public void setValidationListener(@Nullable final Listener pListener) {
        // The new listener always gets one immediate callback with the current result, whether or
        // not it changed.
        listener = pListener;

        this.updateValid();

        if (pListener != null) {
            pListener.onValidityChanged(this);
        }
    }

    @Override
    public void onValidated(@NonNull final Validable pValidable) {
        if (listener != null) {
            listener.onValidated(pValidable);
        }
    }

    @NonNull
    public List<Validable> getValidables() {
        // Returns the live list, not a copy, so changes made by callers affect what updateValid
        // checks.
        return validables;
    }

    @CallSuper
    @Override
    public void onAdded(@NonNull final Validable pValidable) {
        // From here on the child reports to this validator, and the recount right after folds in
        // its current validity.
        pValidable.setValidationListener(this);
        validables.add(pValidable);
        onValidityChanged(pValidable);
    }

    @CallSuper
    @Override
    public void onRemoved(@NonNull final Validable pValidable) {
        pValidable.setValidationListener(null);
        validables.remove(pValidable);
        onValidityChanged(pValidable);
    }

    @CallSuper
    protected void updateValid() {
        // Stops at the first invalid child; an empty list leaves valid as true.
        valid = true;

        for (Validable item : this.getValidables()) {
            if (!item.isValid()) {
                valid = false;
                break;
            }
        }
    }

    /**
     * The caller's list object itself is kept, so later changes to it are seen here. Items in the
     * previous list no longer have this as their listener.
     */
    public void setValidables(List<Validable> pValidables) {
        for (Validable validable : validables) {
            validable.setValidationListener(null);
        }
        for (Validable validable : pValidables) {
            validable.setValidationListener(this);
        }

        validables = pValidables;
        onValidityChanged(this);
    }
}
