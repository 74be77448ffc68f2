/*
 * Shows toast messages in two ways: a static path that reuses one shared long toast for every
 * caller, and instance methods that create a new toast on each call. Each instance show method
 * ends in display. Display cancels the previous non-persistent toast, skips empty text, applies
 * the optional gravity and then shows the toast. setGravity returns the instance, so it can be
 * chained before a show call.
 */
package com.garrelor.designsystem.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.garrelor.designsystem.view.utils.Views;

public class Toaster {

    /**
     * Created on the first showMessage call; later calls only replace its text and show it again.
     */
    @Nullable
    static Toast sharedToast;

    public enum Gravity {CENTER_SCREEN, CENTER_ACTIVITY}

    public Toaster(@NonNull Context context) {
        this.context = context;
    }

    /**
     * The fallback builds a new toast from the caller's context and leaves sharedToast unchanged.
     */
    public static void showMessage(Context context, String message) {
        try {
            if (Toaster.sharedToast != null) {
                Toaster.sharedToast.setText(message);
            } else {
                // Built from the application context, so the static field never references the
                // caller's own context, which may be an activity.
                Toaster.sharedToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
            }

            Toaster.sharedToast.show();
        } catch (Exception e) {
            // Off the main thread there may be no Looper to show the toast on: show it from the
            // main thread's looper, leaving the calling thread free.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
        }
    }

    // Region Implementation

    @Nullable
    private Toast lastToast;

    /**
     * Half the action-bar height, computed on the first CENTER_ACTIVITY toast and then cached;
     * context is assigned only in the constructor.
     */
    @Nullable
    private Integer centerYOffset;

    private Context context;

    @Nullable
    private Gravity gravity;

    /**
     * Set from the most recently displayed toast; while it is true, cancelCurrent leaves that
     * toast showing.
     */
    private boolean persistent;

    private void display(@Nullable String text, int duration, boolean persistent) {
        // The cancel runs before the empty-text check, so null or empty text still dismisses the
        // previous non-persistent toast.
        cancelCurrent();

        if (TextUtils.isEmpty(text)) {
            return;
        }

        this.persistent = persistent;

        lastToast = Toast.makeText(context, text, duration);

        // A null gravity keeps the toast's default placement.
        if (gravity == Gravity.CENTER_SCREEN) {
            lastToast.setGravity(android.view.Gravity.CENTER, 0, 0);
        } else if (gravity == Gravity.CENTER_ACTIVITY) {
            if (centerYOffset == null) {
                // For example, a 112 px action bar gives a 56 px downward offset from the screen
                // center.
                centerYOffset = Views.getActionBarHeight(context) / 2;
            }
            lastToast.setGravity(android.view.Gravity.CENTER, 0, centerYOffset);
        }

        lastToast.show();
    }

    public void cancelCurrent() {
        if (lastToast != null && !persistent) {
            lastToast.cancel();
        }
    }

    public Toaster setGravity(@Nullable Gravity gravity) {
        this.gravity = gravity;
        return this;
    }

    // Endregion

    // Region long toasts

    public void showLongPersistentRes(@StringRes int textResId) {
        showLongPersistent(context.getString(textResId));
    }

    public void showLongPersistent(@Nullable String text) {
        display(text, Toast.LENGTH_LONG, true);
    }

    public void showLongRes(@StringRes int textResId) {
        showLong(context.getString(textResId));
    }

    /**
     * The params fill the string resource's format arguments in order.
     */
    public void showLongResFormatted(@StringRes int textResId, @NonNull Object... params) {
        showLong(context.getString(textResId, params));
    }

    public void showLong(@Nullable String text) {
        display(text, Toast.LENGTH_LONG, false);
    }

    // Endregion

    // Region short toasts

    public void showShortPersistentRes(@StringRes int textResId) {
        showShortPersistent(context.getString(textResId));
    }

    public void showShortPersistent(@Nullable String text) {
        display(text, Toast.LENGTH_SHORT, true);
    }

    public void showShortRes(@StringRes int textResId) {
        showShort(context.getString(textResId));
    }

    public void showShortResFormatted(@StringRes int textResId, @NonNull Object... params) {
        showShort(context.getString(textResId, params));
    }

    public void showShort(@Nullable String text) {
        display(text, Toast.LENGTH_SHORT, false);
    }

    // Endregion
}
