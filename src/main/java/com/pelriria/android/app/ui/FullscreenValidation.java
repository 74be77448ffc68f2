/*
 * Shows a full-screen dialog with up to two messages that closes itself after 3000 ms or when its
 * content is tapped. The Builder stores both messages in static fields, and createDialog reads
 * them, so the most recently built messages apply to the next dialog created. Both closing paths
 * call dismissAllowingStateLoss.
 */
package com.pelriria.android.app.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.app.R;
import com.pelriria.android.core.ui.activity.DialogActivity;
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog;

public class FullscreenValidation extends AbsDialog<Dialog, FullscreenValidation.Callback> {
    /**
     * Static and shared across instances. A later Builder overwrites both messages before an
     * earlier dialog's createDialog may have read them.
     */
    @Nullable
    private static CharSequence firstMessage;
    @Nullable
    private static CharSequence secondMessage;

    public FullscreenValidation() {}

    public static class Builder
        extends AbsDialog.Builder<FullscreenValidation, Builder> {
        protected Builder(@NonNull final Callback callback,
                          @Nullable final CharSequence firstMessage,
                          @Nullable final CharSequence secondMessage) {
            super(callback, FullscreenValidation.class);
            FullscreenValidation.firstMessage = firstMessage;
            FullscreenValidation.secondMessage = secondMessage;
        }
    }

    private void dismissDelayed() {
        this.dismissAllowingStateLoss();
    }

    private void dismissOnClick(final View v) {
        this.dismissAllowingStateLoss();
    }

    @Override
    protected Dialog createDialog() {
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        final View view = inflater.inflate(R.layout.fragment_validation_fullscreen,
                                           null,
                                           false);
        final TextView messageView = view.findViewById(R.id.validation_message);
        final TextView messageViewTwo = view.findViewById(R.id.validation_message_two);

        // A null or empty first message hides its view.
        if (!TextUtils.isEmpty(FullscreenValidation.firstMessage)) {
            messageView.setText(FullscreenValidation.firstMessage);
        } else {
            messageView.setVisibility(View.GONE);
        }

        // The second view is made VISIBLE explicitly when text is present, and hidden when the
        // text is null or empty.
        if (!TextUtils.isEmpty(FullscreenValidation.secondMessage)) {
            messageViewTwo.setText(FullscreenValidation.secondMessage);
            messageViewTwo.setVisibility(View.VISIBLE);
        } else {
            messageViewTwo.setVisibility(View.GONE);
        }

        // Auto-dismisses 3000 ms after the dialog content is built.
        view.postDelayed(this::dismissDelayed, 3000);
        // A tap anywhere on the content view dismisses early.
        view.setOnClickListener(this::dismissOnClick);

        final Dialog dialog = new Dialog(getActivity(), getTheme());
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        dialog.setContentView(view);

        return dialog;
    }

    public static Builder builderWithMessage(@NonNull final Callback callback,
                                             @Nullable final CharSequence message) {
        // Passes null as the second message, so createDialog hides the second text view.
        return new Builder(callback, message, null);
    }

    public static Builder builderWithMessages(@NonNull final Callback callback,
                                             @Nullable final CharSequence message,
                                             @Nullable final CharSequence messageTwo) {
        return new Builder(callback, message, messageTwo);
    }

    @Override
    public int getTheme() {
        return R.style.CarsharingFullScreenDialog_Loader;
    }

    @Override
    public boolean isCancelable() {
        // Always reports cancelable, unlike the progress dialog, whose flag comes from its
        // Builder.
        return true;
    }

    public abstract static class Callback extends AbsDialog.Callback {
        public Callback(@NonNull final DialogActivity activity) {
            super(activity);
        }

        public Callback(@NonNull final AbsDialog dialog) {
            super(dialog);
        }
    }
}
