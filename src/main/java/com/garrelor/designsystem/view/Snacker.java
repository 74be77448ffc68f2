/*
 * Wraps a single Snackbar bound to one view, offering short, long and indefinite messages from
 * plain strings or formatted resources. Every show call goes through one private path that either
 * updates a visible indefinite bar in place or creates and shows a new one. Only the latest bar is
 * kept in the snackbar field. Indefinite bars also have swipe-to-dismiss turned off when they sit
 * in a CoordinatorLayout.
 */
package com.garrelor.designsystem.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.garrelor.designsystem.view.utils.Views;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.Snackbar;

public class Snacker {
    private View view;
    private Snackbar snackbar;

    public Snacker(@NonNull View view) {
        this.view = view;
    }

    /**
     * The view from getView is cast to SnackbarLayout, the type the swipe behavior targets.
     */
    private void setupSnackbarLayout(@NonNull Snackbar snackbar) {
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();

        Views.runWhenLaidOut(layout, () -> disableSwipeBehavior(layout));
    }

    private static void disableSwipeBehavior(Snackbar.SnackbarLayout layout) {
        final ViewGroup.LayoutParams params = layout.getLayoutParams();

        // Behaviors exist only on CoordinatorLayout params; in other parents nothing changes.
        if (params instanceof CoordinatorLayout.LayoutParams) {
            final CoordinatorLayout.LayoutParams coParams = (CoordinatorLayout.LayoutParams) params;

            coParams.setBehavior(new DisableSwipeBehavior());
            layout.requestLayout();
        }
    }

    private void show(@Nullable String text, int length) {
        // An indefinite snackbar still shown only gets its text updated
        if (snackbar != null
                && snackbar.isShown()
                && snackbar.getDuration() == Snackbar.LENGTH_INDEFINITE
                && length == Snackbar.LENGTH_INDEFINITE) {
            snackbar.setText(text);
            return;
        }

        // Any other case builds a fresh bar, for example showShort after showIndefinite, and the
        // field now points to it.
        snackbar = Snackbar.make(view, text, length);
        snackbar.show();

        // Short and long bars keep their default swipe handling.
        if (length == Snackbar.LENGTH_INDEFINITE) {
            setupSnackbarLayout(snackbar);
        }
    }

    public void dismiss() {
        // Does nothing when no bar was ever shown. The field keeps the dismissed bar, whose
        // isShown check then fails in show.
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    public void showIndefinite(@StringRes int res) {
        showIndefinite(view.getContext().getString(res));
    }

    public void showIndefinite(@StringRes int res, @NonNull final Object... args) {
        showIndefinite(view.getContext().getString(res, args));
    }

    public void showIndefinite(@Nullable String text) {
        show(text, Snackbar.LENGTH_INDEFINITE);
    }

    public void showShort(@StringRes int res) {
        showShort(view.getContext().getString(res));
    }

    public void showShort(@StringRes int res, @NonNull final Object... args) {
        showShort(view.getContext().getString(res, args));
    }

    public void showShort(@Nullable String text) {
        show(text, Snackbar.LENGTH_SHORT);
    }

    public void showLong(@StringRes int res) {
        showLong(view.getContext().getString(res));
    }

    public void showLong(@StringRes int res, @NonNull final Object... args) {
        showLong(view.getContext().getString(res, args));
    }

    public void showLong(@Nullable String text) {
        show(text, Snackbar.LENGTH_LONG);
    }

    /**
     * Refusing every view turns off swipe dismissal for the indefinite bar this behavior is
     * attached to.
     */
    private static class DisableSwipeBehavior extends SwipeDismissBehavior<Snackbar.SnackbarLayout> {
        @Override
        public boolean canSwipeDismissView(@NonNull View child) {
            return false;
        }
    }
}
