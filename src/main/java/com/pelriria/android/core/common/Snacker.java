/*
 * Shows snackbars for one parent view and keeps the latest one, so it can be dismissed or, when
 * indefinite, updated in place. The resource overloads resolve strings through the parent's
 * context and funnel into showSnackbar. That method either retexts a visible indefinite snackbar
 * or creates a new one. Each new indefinite snackbar gets a swipe behavior that refuses swipe
 * dismissal, so the user cannot swipe it away.
 */
package com.pelriria.android.core.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.pelriria.android.core.Views;

public class Snacker {

    private View parent;
    /**
     * Latest snackbar made by showSnackbar; earlier ones are not tracked, so dismiss acts on this
     * one alone.
     */
    private Snackbar snackbar;

    public Snacker(@NonNull final View pParent) {
        parent = pParent;
    }

    private void disableSwipeDismiss(@NonNull final Snackbar pSnackbar) {
        final Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) pSnackbar.getView();
        // The behavior change is handed to Views.runWhenLaidOut instead of being applied right
        // after show().
        Views.runWhenLaidOut(layout, () -> applyDisableSwipe(layout));
    }

    private static void applyDisableSwipe(final Snackbar.SnackbarLayout layout) {
        final ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Only a snackbar placed in a CoordinatorLayout has params that carry a behavior; under
        // any other parent the swipe setting is left alone.
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) layoutParams;
            // Replaces the behavior the coordinator had set, and requestLayout makes the new
            // params take effect.
            params.setBehavior(new DisableSwipeBehavior());
            layout.requestLayout();
        }
    }

    private void showSnackbar(@Nullable final String pText, final int pDuration) {
        // An indefinite snackbar already shown only gets its text updated
        if (snackbar != null && snackbar.isShown() && snackbar.getDuration() == Snackbar.LENGTH_INDEFINITE && pDuration == Snackbar.LENGTH_INDEFINITE) {
            snackbar.setText(pText);
        } else {
            snackbar = Snackbar.make(parent, pText, pDuration);
            snackbar.show();
            if (pDuration == Snackbar.LENGTH_INDEFINITE) {
                disableSwipeDismiss(snackbar);
            }
        }
    }

    public void dismiss() {
        if (snackbar != null) {
            // Does nothing if nothing has been shown yet.
            snackbar.dismiss();
        }
    }

    public void showIndefinite(@StringRes final int pText) {
        showIndefinite(parent.getContext().getString(pText));
    }

    public void showIndefinite(@StringRes final int pResId, @NonNull final Object... pFormatArgs) {
        showIndefinite(parent.getContext().getString(pResId, pFormatArgs));
    }

    public void showIndefinite(@Nullable final String pText) {
        showSnackbar(pText, Snackbar.LENGTH_INDEFINITE);
    }

    public void showLong(@StringRes final int pText) {
        showLong(parent.getContext().getString(pText));
    }

    public void showLong(@StringRes final int pResId, @NonNull final Object... pFormatArgs) {
        showLong(parent.getContext().getString(pResId, pFormatArgs));
    }

    public void showLong(@Nullable final String pText) {
        showSnackbar(pText, Snackbar.LENGTH_LONG);
    }

    public void showShort(@StringRes final int pText) {
        showShort(parent.getContext().getString(pText));
    }

    public void showShort(@StringRes final int pResId, @NonNull final Object... pFormatArgs) {
        showShort(parent.getContext().getString(pResId, pFormatArgs));
    }

    public void showShort(@Nullable final String pText) {
        showSnackbar(pText, Snackbar.LENGTH_SHORT);
    }

    /**
     * Swipe behavior whose canSwipeDismissView override always returns false.
     */
    private static class DisableSwipeBehavior extends SwipeDismissBehavior<Snackbar.SnackbarLayout> {

        @Override
        public boolean canSwipeDismissView(@NonNull final View view) {
            return false;
        }
    }
}
