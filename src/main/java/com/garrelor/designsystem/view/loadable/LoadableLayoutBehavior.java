/*
 * Coordinator behavior that keeps the standard scrolling-view placement under an app bar and also
 * depends on snackbars. As a snackbar slides, it lifts an optional floating action button handed
 * in through setFab, and resets it when the snackbar is removed.
 */
package com.garrelor.designsystem.view.loadable;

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
     * Null until setFab is called; snackbar events are then still consumed but move nothing.
     */
    private FloatingActionButton fab;

    public LoadableLayoutBehavior() {
    }

    public LoadableLayoutBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout || super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {
            if (fab != null) { // Move the fab up when a snackbar is shown
                // Offset is translationY minus height, capped at 0: a 120 px snackbar at
                // translation 0 gives -120, at 60 gives -60, at 120 gives 0, so the button never
                // moves down.
                fab.setTranslationY(Math.min(0f, dependency.getTranslationY() - dependency.getHeight()));
            }
            return true;
        }
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {
            if (fab != null) { // Move the fab back down when the snackbar is gone
                fab.setTranslationY(0f);
            }
            // Snackbar removals stop here and are not passed to the scrolling behavior.
            return;
        }
        super.onDependentViewRemoved(parent, child, dependency);
    }

    public void setFab(@Nullable FloatingActionButton fab) {
        this.fab = fab;
    }
}
