/*
 * Keeps one combined validity flag for a set of Validable items: valid only when every item
 * reports valid, and true for an empty set. Items come either from a LayoutDelegate watching a
 * view group, which calls onAdded and onRemoved, or from setValidables, and each registered item
 * gets this object as its listener. Item events pass through to the single outside listener, but
 * onValidityChanged reaches it only when the combined flag actually flips, and then with this
 * Validator as the argument.
 */
package com.garrelor.designsystem.view.text.validable;

import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.designsystem.view.utils.LayoutDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements {@link Validable} by watching {@link Validable}
 * childs in a {@link ViewGroup} like forms.
 */
public class Validator implements Validable, Validable.Listener, LayoutDelegate.Listener<Validable> {

    @NonNull
    private final LayoutDelegate delegate;
    private Listener listener;
    private List<Validable> validables;
    /**
     * Starts true, matching an empty set of items.
     */
    private boolean valid = true;

    public Validator(@Nullable ViewGroup viewGroup) {
        delegate = new LayoutDelegate(Validable.class);
        validables = new ArrayList<>();
        // With a null group nothing is observed, so items arrive only through setValidables.
        if (viewGroup != null) {
            delegate.observeGroup(viewGroup);
            delegate.setListener(Validable.class, this);
        }
    }

    @Override
    public void onChanged(@NonNull Validable validable) {
        if (listener != null) {
            listener.onChanged(validable);
        }
    }

    @Override
    public void onValidityChanged(@NonNull Validable validable) {
        // Example: two valid items, one turns invalid, old is true and the recomputed value false,
        // so the listener hears once; if the second item then turns invalid the flag stays false
        // and nothing is sent.
        final boolean oldValidity = valid;
        updateValidity();
        if (valid != oldValidity && listener != null) {
            listener.onValidityChanged(this);
        }
    }

    @Override
    public void onInput(@NonNull Validable validable) {
        if (listener != null) {
            listener.onInput(validable);
        }
    }

    @Override
    public void setValidationListener(@Nullable Listener listener) {
        this.listener = listener;
        updateValidity();
        if (this.listener != null) {
            // Reports the value after it is recomputed.
            this.listener.onValidityChanged(this);
        }
    }

    @Override
    @CallSuper
    public void onAdded(@NonNull Validable validable) {
        // The item's listener is set before it joins the list, so its later reports reach this
        // object, and the following validity pass already counts it.
        validable.setValidationListener(this);
        validables.add(validable);
        onValidityChanged(validable);
    }

    @Override
    @CallSuper
    public void onRemoved(@NonNull Validable validable) {
        // Detached first so a removed item no longer reports to this object.
        validable.setValidationListener(null);
        validables.remove(validable);
        onValidityChanged(validable);
    }

    @CallSuper
    protected void updateValidity() {
        // Stops at the first invalid item, since one is enough to make the whole set invalid.
        valid = true;
        for (Validable validable : getValidables()) {
            if (!validable.isValid()) {
                valid = false;
                return;
            }
        }
    }

    public void setValidables(List<Validable> validables) {
        // Old items are detached and new ones attached before the swap; the caller's list is kept
        // rather than copied, so later changes to it show up in the next validity pass.
        for (Validable validable : this.validables) {
            validable.setValidationListener(null);
        }
        for (Validable validable : validables) {
            validable.setValidationListener(this);
        }
        // Validity is recomputed over the new list.
        this.validables = validables;
        onValidityChanged(this);
    }

    @NonNull
    public List<Validable> getValidables() {
        return validables;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

}
