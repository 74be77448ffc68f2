/*
 * Scrolling-view behavior for a CoordinatorLayout child that also tracks any snackbar in the same
 * coordinator and moves a separately registered floating action button so it stays above that
 * snackbar. layoutDependsOn adds snackbars as dependencies on top of the app bar ones. The
 * coordinator then calls onDependentViewChanged while a snackbar moves and onDependentViewRemoved
 * when it leaves. The button's translation is set from the snackbar's position, or reset to zero;
 * every other dependency goes to the superclass.
 */
package com.pelriria.android.core.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

public class LoadableLayoutBehavior extends AppBarLayout.ScrollingViewBehavior {

    /**
     * Set through setFab and may stay null; while it is null, snackbar changes are still consumed
     * here but nothing moves.
     */
    private FloatingActionButton fab;

    public LoadableLayoutBehavior() {
        super();
    }

    public LoadableLayoutBehavior(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public void setFab(@Nullable final FloatingActionButton pFloatingActionButton) {
        fab = pFloatingActionButton;
    }

    @Override
    public boolean layoutDependsOn(@NonNull final CoordinatorLayout pParent, @NonNull final View pChild, @NonNull final View pDependency) {
        return pDependency instanceof Snackbar.SnackbarLayout || super.layoutDependsOn(pParent, pChild, pDependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull final CoordinatorLayout pParent, @NonNull final View pChild, @NonNull final View pDependency) {
        if (pDependency instanceof Snackbar.SnackbarLayout) {
            // Moves the button up while the snackbar is shown
            if (fab != null) {
                // Example: a 48 px snackbar entering at translationY 48 gives 0, and at
                // translationY 0 gives -48. The min keeps the button from ever being pushed below
                // its resting place.
                fab.setTranslationY(Math.min(0F, pDependency.getTranslationY() - pDependency.getHeight()));
            }
            return true;
        }
        return super.onDependentViewChanged(pParent, pChild, pDependency);
    }

    @Override
    public void onDependentViewRemoved(@NonNull final CoordinatorLayout pParent, @NonNull final View pChild, @NonNull final View pDependency) {
        if (pDependency instanceof Snackbar.SnackbarLayout) {
            // Moves the button back down once the snackbar is gone
            if (fab != null) {
                fab.setTranslationY(0F);
            }
            return;
        }
        super.onDependentViewRemoved(pParent, pChild, pDependency);
    }
}
