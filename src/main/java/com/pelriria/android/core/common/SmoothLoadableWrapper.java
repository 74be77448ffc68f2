/*
 * Delays the first LOADING state of a layout that starts out EMPTY by 500 ms, so a quick load
 * never shows a loading view. A different state arriving in that window cancels the delayed
 * loading and is applied at once; otherwise states pass straight to the layout.
 */
package com.pelriria.android.core.common;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.garrelor.designsystem.view.loadable.AbsLoadableLayout;
import com.garrelor.designsystem.view.utils.Views;
import com.pelriria.android.core.ui.activity.StyleableActivity;

public class SmoothLoadableWrapper<V extends ViewGroup> {
    /**
     * Uses a main-looper handler, so the delayed showLoading runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final StyleableActivity activity;
    private final AbsLoadableLayout<V> layout;
    /**
     * Non-null while a delayed LOADING is waiting; cleared when it shows or is cancelled.
     */
    private Runnable pendingLoading;
    private boolean initialEmpty;

    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public SmoothLoadableWrapper(@NonNull final AbsLoadableLayout<V> layout) {
        // Null when the activity lookup gives null; updateState then posts the delay directly.
        this.activity = ((StyleableActivity) Views.findActivityOfView(layout));
        this.layout = layout;
        this.initialEmpty = layout.getState() == AbsLoadableLayout.State.EMPTY;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Private
    ///////////////////////////////////////////////////////////////////////////

    private void showLoading() {
        // Cleared first, so later updates no longer treat loading as pending.
        pendingLoading = null;
        layout.setState(AbsLoadableLayout.State.LOADING);
    }

    private void postPendingLoading() {
        // Posted only if loading is still pending once the activity is ready, since a state that
        // arrived earlier has already cancelled it.
        if (pendingLoading != null) {
            handler.postDelayed(pendingLoading, 500L);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    public void updateState(@NonNull final AbsLoadableLayout.State state) {
        // If the layout was empty when this wrapper was created, a first "loading" state is
        // shown with a delay.
        if (initialEmpty) {
            initialEmpty = false;
            if (state == AbsLoadableLayout.State.LOADING) {
                // If we asked for loading, do not show immediately. We wait 500ms.
                pendingLoading = this::showLoading;
                if (activity != null) {
                    // The 500 ms count starts when the activity is ready, not now.
                    activity.runWhenReady(this::postPendingLoading);
                } else {
                    handler.postDelayed(pendingLoading, 500L);
                }
                return;
            }
        } else if (pendingLoading != null) {
            // If the next state after initialization is not "loading", ensure we cancel the
            // currently pending loading.
            if (state == AbsLoadableLayout.State.LOADING) {
                // A repeated LOADING keeps the original delay instead of restarting it or showing
                // loading now.
                return;
            }
            handler.removeCallbacks(pendingLoading);
            pendingLoading = null;
        }

        layout.setState(state);
    }

    @NonNull
    public final AbsLoadableLayout<V> getLayout() {
        return layout;
    }
}
