/*
 * Shows a full-screen progress dialog with a Lottie animation, an optional message and a progress
 * bar that the static updateProgress drives. The Builder writes the message and the cancelable
 * flag into static fields, and createDialog reads them, so the most recently built values apply to
 * the next dialog created. The bar is also published statically so callers need no instance. A
 * dismissal request is handed to an executor. That executor is enabled only from the animation's
 * repeat callback and disabled again in dismissNow.
 */
package com.pelriria.android.app.ui;

import android.animation.Animator;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.garrelor.android.common.executor.SwitchableExecutor;
import com.pelriria.android.app.R;
import com.pelriria.android.core.ui.activity.DialogActivity;
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog;

public class FullscreenProgress extends AbsDialog<Dialog, FullscreenProgress.Callback> {
    /**
     * Shared by all instances. A second Builder created before the first dialog's createDialog
     * runs replaces this text for both.
     */
    private static CharSequence message;
    @Nullable
    private TextView messageView;
    /**
     * Static so updateProgress can be called without an instance. It refers to the bar of the most
     * recently created dialog and is cleared when that dialog's view is destroyed.
     */
    @Nullable
    private static ProgressBar progressBar;
    @Nullable
    private ProgressBar ownProgressBar;
    /**
     * Static like message. The last Builder's value is what isCancelable reports for every
     * instance.
     */
    private static boolean cancelable;
    @Nullable
    private OnBackPressedCallback backPressedCallback;
    /**
     * Enabled in the animation's onAnimationRepeat, disabled in dismissNow.
     * dismissAllowingStateLoss posts the real dismissal through it.
     */
    private final SwitchableExecutor executor = new SwitchableExecutor(false);

    public FullscreenProgress() {}

    public static class Builder
        extends AbsDialog.Builder<FullscreenProgress, Builder> {
        protected Builder(@NonNull final Callback callback,
                          @Nullable final CharSequence message,
                          final boolean cancelable) {
            super(callback, FullscreenProgress.class);
            FullscreenProgress.message = message;
            FullscreenProgress.cancelable = cancelable;
        }
    }

    /** A progress dialog showing [message], which the user cannot cancel. */
    @NonNull
    public static Builder create(@NonNull final Callback callback, @Nullable final CharSequence message) {
        return new Builder(callback, message, false);
    }

    /**
     * Disables the executor, then calls the superclass dismissal directly, bypassing the override
     * below that posts to the executor. When the fragment is no longer added, only the disable
     * happens.
     */
    public void dismissNow() {
        this.executor.disable();
        if (this.isAdded()) {
            super.dismissAllowingStateLoss();
        }
    }

    /**
     * A negative progress hides the bar, and a negative max makes it indeterminate. For example,
     * (30, 100) shows a determinate bar at 30 of 100, and (-1, -1) hides it. Does nothing when no
     * dialog's bar is registered.
     */
    public static void updateProgress(final int progress, final int max) {
        if (progressBar != null) {
            if (progress >= 0) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setMax(max);
                progressBar.setProgress(progress);
            } else {
                progressBar.setVisibility(View.GONE);
            }
            // Applied whether or not the bar was just hidden, so the indeterminate state follows
            // max alone.
            progressBar.setIndeterminate(max < 0);
        }
    }

    @Override
    protected Dialog createDialog() {
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        final View view = inflater.inflate(R.layout.fragment_progress_fullscreen,
                                           null,
                                           false);
        // Both the static and the per-instance field point at the same bar. onDestroyView can then
        // tell whether the static still belongs to this dialog. The bar stays hidden until
        // updateProgress gets a progress of 0 or more.
        progressBar = view.findViewById(R.id.progress);
        ownProgressBar = progressBar;
        progressBar.setVisibility(View.GONE);
        progressBar.setProgress(0);

        final LottieAnimationView animationView = view.findViewById(R.id.animation);
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(@NonNull final Animator animation) {
            }

            @Override
            public void onAnimationEnd(@NonNull final Animator animation) {
            }

            @Override
            public void onAnimationStart(@NonNull final Animator animation) {
            }

            @Override
            public void onAnimationRepeat(@NonNull final Animator animation) {
                // The first repeat of the animation enables the executor that carries the posted
                // dismissal.
                executor.enable();
            }
        });
        messageView = view.findViewById(R.id.progress_message);
        // A null or empty message hides the text view rather than showing a blank line.
        if (! TextUtils.isEmpty(FullscreenProgress.message)) {
            messageView.setText(FullscreenProgress.message);
        } else {
            messageView.setVisibility(View.GONE);
        }
        // Back presses only run the handler set through setBackPressedHandler and never reach the
        // default Dialog behaviour. With no handler, back does nothing.
        final Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (backPressedCallback != null) {
                    backPressedCallback.execute();
                }
            }
        };
        final Window window = dialog.getWindow();
        if (window != null) {
            // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen's normal bounds, so
            // the loader can cover the full display.
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        dialog.setContentView(view);

        return dialog;
    }

    /**
     * Same result as create: a builder whose dialog cannot be cancelled.
     */
    public static Builder builder(@NonNull final Callback callback,
                                  @Nullable final CharSequence message) {
        return new Builder(callback, message, false);
    }

    /**
     * The only factory that lets the caller choose the cancelable flag. The flag is stored
     * statically through the Builder.
     */
    public static Builder builderCancelable(@NonNull final Callback callback,
                                            @Nullable final CharSequence message,
                                            boolean cancelable) {
        return new Builder(callback, message, cancelable);
    }

    @Override
    public void onDestroyView() {
        // Clears the static reference only if it still points at this dialog's bar, so destroying
        // an older dialog leaves a newer dialog's bar reachable.
        if (ownProgressBar != null && progressBar == ownProgressBar) {
            progressBar = null;
        }
        ownProgressBar = null;
        super.onDestroyView();
    }

    @Override
    protected void setBackPressedHandler(@Nullable final OnBackPressedCallback callback) {
        this.backPressedCallback = callback;
    }

    @Override
    public void setMessage(@Nullable final CharSequence message) {
        // Only changes the text. A view hidden in createDialog because the first message was empty
        // stays hidden.
        this.messageView.setText(message);
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Posted under the "dismiss" tag instead of dismissing at once. dismissNow performs the
        // actual removal.
        this.executor.postTagged("dismiss", this::dismissNow);
    }

    @Override
    public int getTheme() {
        return R.style.CarsharingFullScreenDialog_Loader;
    }

    @Override
    public boolean isCancelable() {
        return cancelable;
    }

    public static abstract class Callback extends AbsDialog.Callback {
        public Callback(@NonNull final DialogActivity activity) {
            super(activity);
        }

        public Callback(@NonNull final AbsDialog dialog) {
            super(dialog);
        }
    }
}
