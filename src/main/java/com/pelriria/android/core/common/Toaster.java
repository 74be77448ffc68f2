/*
 * Toast helper with two paths. The static showToast reuses one shared toast. Each Toaster instance
 * owns one toast, which it cancels before showing the next unless that toast was shown with
 * priority. Instance toasts can be centred on screen, or centred and shifted by half the action
 * bar height, as chosen through setGravity.
 */
package com.pelriria.android.core.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.pelriria.android.core.Views;

public class Toaster {

    public enum Gravity {
        /**
         * At the center of the screen.
         */
        CENTER_SCREEN,
        /**
         * At the center of the current activity.
         */
        CENTER_ACTIVITY
    }

    private Context context;
    private Toast toast;

    private boolean priority;
    private Gravity gravity;
    /**
     * Computed once, on first CENTER_ACTIVITY use, and reused for later toasts.
     */
    private Integer yOffset;

    /**
     * One toast is shared by all showToast calls, so new text replaces the shown toast instead of
     * queueing another. It keeps the application context of the first call's context.
     */
    static Toast lastToast;

    public Toaster(@NonNull final Context pContext) {
        context = pContext;
    }

    public static void showToast(Context context, String text) {
        try{
            if (lastToast != null) {
                lastToast.setText(text);
            } else {
                lastToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
            }
            lastToast.show();
        }catch (Exception ex){
            // If updating, creating or showing the shared toast throws, a separate toast is made
            // on the main looper with the given context; that fallback toast is not stored in
            // lastToast.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_LONG).show());
        }
    }

    private void show(@Nullable final String pText, final int pDuration, final boolean pPriority) {
        cancel();
        // Empty or null text still cancels the current non-priority toast but shows nothing.
        if (!TextUtils.isEmpty(pText)) {
            // Records the flag of the toast now being shown, so the next show or cancel decides
            // from this toast alone.
            priority = pPriority;
            toast = Toast.makeText(context, pText, pDuration);
            // A null gravity keeps the platform's default toast position.
            if (gravity == Gravity.CENTER_SCREEN) {
                toast.setGravity(android.view.Gravity.CENTER, 0, 0);
            } else if (gravity == Gravity.CENTER_ACTIVITY) {
                if (yOffset == null) {
                    yOffset = Views.getActionBarHeight(context) / 2;
                }
                toast.setGravity(android.view.Gravity.CENTER, 0, yOffset);
            }
            toast.show();
        }
    }

    public void cancel() {
        // A priority toast is never cancelled by this instance. For example, showPriorityLong
        // followed by showShort shows the short toast without cancelling the long one.
        if (toast != null && !priority) {
            toast.cancel();
        }
    }

    public Toaster setGravity(@Nullable final Gravity pGravity) {
        gravity = pGravity;
        return this;
    }

    public void showPriorityLong(@StringRes final int pText) {
        showPriorityLong(context.getString(pText));
    }

    public void showPriorityLong(@Nullable final String pText) {
        show(pText, Toast.LENGTH_LONG, true);
    }

    public void showLong(@StringRes final int pText) {
        showLong(context.getString(pText));
    }

    public void showLong(@StringRes final int pResId, @NonNull final Object... pFormatArgs) {
        showLong(context.getString(pResId, pFormatArgs));
    }

    public void showLong(@Nullable final String pText) {
        show(pText, Toast.LENGTH_LONG, false);
    }

    public void showPriorityShort(@StringRes final int pText) {
        showPriorityShort(context.getString(pText));
    }

    public void showPriorityShort(@Nullable final String pText) {
        show(pText, Toast.LENGTH_SHORT, true);
    }

    public void showShort(@StringRes final int pText) {
        showShort(context.getString(pText));
    }

    public void showShort(@StringRes final int pResId, @NonNull final Object... pFormatArgs) {
        showShort(context.getString(pResId, pFormatArgs));
    }

    public void showShort(@Nullable final String pText) {
        show(pText, Toast.LENGTH_SHORT, false);
    }
}
