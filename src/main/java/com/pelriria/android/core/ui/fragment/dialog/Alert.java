/*
 * A three-button alert dialog whose message and button labels come from arguments and whose clicks
 * go to an Alert.Callback. The Builder writes the message and button names into the creation
 * arguments. applyArguments reads them, or their saved copies from onSaveInstanceState, and sets
 * the message and all three buttons with default labels. The base onStart calls bindKeyListener,
 * which attaches click handling directly to the buttons. Alert's onStart then hides the neutral
 * and negative buttons that were given no name.
 */
package com.pelriria.android.core.ui.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.garrelor.designsystem.view.utils.Texts;
import com.pelriria.android.core.R;
import com.pelriria.android.core.ui.Bundles;
import com.pelriria.android.core.ui.activity.DialogActivity;
import com.pelriria.android.core.ui.fragment.DialogHandlerFragment;

public class Alert extends AbsDialog<AlertDialog, Alert.Callback> {
    /**
     * Creation-argument keys used by Builder; the positive button's creation key is "pick_name",
     * which setPick fills.
     */
    protected static final String KEY_MESSAGE = "message";
    protected static final String KEY_PICK_NAME = "pick_name";
    protected static final String KEY_NEUTRAL_NAME = "neutral_name";
    protected static final String KEY_NEGATIVE_NAME = "negative_name";
    /**
     * Saved-state keys. The positive name is saved under "positive_name", while the others reuse
     * the same strings as their creation keys.
     */
    private static final String KEY_DIALOG_MESSAGE = "message";
    private static final String KEY_POSITIVE_BUTTON = "positive_name";
    private static final String KEY_NEUTRAL_BUTTON = "neutral_name";
    private static final String KEY_NEGATIVE_BUTTON = "negative_name";
    /**
     * A null name means the button was not requested; onStart uses this to hide the neutral and
     * negative buttons.
     */
    private String message;
    private String positiveName;
    private String neutralName;
    private String negativeName;

    /**
     * With autoDismiss the dismiss is started before the callback is told. Without it the dialog
     * stays open after the click.
     */
    private void onPositiveClicked(boolean autoDismiss, View v) {
        if (autoDismiss) {
            dismiss();
        }

        getCallback().onPositiveClicked();
    }

    private void onNeutralClicked(boolean autoDismiss, View v) {
        if (autoDismiss) {
            dismiss();
        }

        getCallback().onNeutralClicked();
    }

    private void onNegativeClicked(boolean autoDismiss, View v) {
        if (autoDismiss) {
            dismiss();
        }

        getCallback().onNegativeClicked();
    }

    /**
     * Setting listeners on the Button views replaces AlertDialog's own click handling, which would
     * otherwise dismiss on every click; this is what lets autoDismiss decide. The override does
     * not call super, so no key listener is installed here and back presses do not reach
     * Callback.onBackPressed. The buttons exist because the base calls this from onStart, after
     * the dialog is shown.
     */
    @Override
    protected void bindKeyListener(@NonNull AlertDialog dialog, boolean autoDismiss) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(v -> onPositiveClicked(autoDismiss, v));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                .setOnClickListener(v -> onNeutralClicked(autoDismiss, v));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setOnClickListener(v -> onNegativeClicked(autoDismiss, v));
    }

    @Override
    @CallSuper
    protected void applyArguments(@NonNull AlertDialog dialog, @Nullable Bundle creationArguments,
                                  @Nullable Bundle restoredState) {
        // The base class reads the title, cancelable, auto-dismiss and meta first.
        super.applyArguments(dialog, creationArguments, restoredState);

        // Each value comes from its creation key or, on restore, from its saved-state key.
        message = Bundles.getString(creationArguments, KEY_MESSAGE, restoredState,
                KEY_DIALOG_MESSAGE);
        positiveName = Bundles.getString(creationArguments, KEY_PICK_NAME, restoredState,
                KEY_POSITIVE_BUTTON);
        neutralName = Bundles.getString(creationArguments, KEY_NEUTRAL_NAME, restoredState,
                KEY_NEUTRAL_BUTTON);
        negativeName = Bundles.getString(creationArguments, KEY_NEGATIVE_NAME, restoredState,
                KEY_NEGATIVE_BUTTON);

        dialog.setMessage(message);
        // All three buttons are set with null listeners, so they exist for bindKeyListener. An
        // unnamed button gets a default label: getOkString, getNoString or getCancelString.
        // Visibility is decided later, in onStart.
        dialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                Texts.nullToDefault(
                        positiveName,
                        Texts.getOkString()
                ),
                (DialogInterface.OnClickListener) null
        );
        dialog.setButton(
                AlertDialog.BUTTON_NEUTRAL,
                Texts.nullToDefault(
                        neutralName, Texts.getNoString()),
                (DialogInterface.OnClickListener) null
        );
        dialog.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                Texts.nullToDefault(negativeName, Texts.getCancelString()),
                (DialogInterface.OnClickListener) null
        );
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Names are saved as they are, nulls included, so a restored dialog hides the same
        // buttons.
        outState.putString(KEY_DIALOG_MESSAGE, message);
        outState.putString(KEY_POSITIVE_BUTTON, positiveName);
        outState.putString(KEY_NEUTRAL_BUTTON, neutralName);
        outState.putString(KEY_NEGATIVE_BUTTON, negativeName);
    }

    @Override
    public void onStart() {
        super.onStart();
        AlertDialog alert = (AlertDialog) getDialog();
        if (alert != null) {

            // The positive button is always shown; neutral and negative only when a name was
            // given. For example, a builder that calls only setMessage and setDefaultNegative
            // shows the positive button with the getOkString label and the negative with
            // getCancelString.
            alert.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setVisibility(View.VISIBLE);
            alert.getButton(AlertDialog.BUTTON_NEUTRAL)
                    .setVisibility(neutralName != null ? View.VISIBLE : View.GONE);
            alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setVisibility(negativeName != null ? View.VISIBLE : View.GONE);
        }
    }


    @NonNull
    @Override
    protected AlertDialog createDialog() {
        // Built with the hosting activity and the app dialog style; applyArguments fills it in
        // afterwards.
        return new AlertDialog.Builder(getActivity(), R.style.App_DialogTheme).create();
    }

    /**
     * The callback passed here decides the host, fragment manager and tag.
     */
    public static Builder builder(@NonNull Callback callback) {
        return new Builder(callback);
    }

    public static class Builder extends AbsDialog.Builder<Alert, Builder> {
        protected Builder(@NonNull Callback callback) {
            super(callback, Alert.class);
        }

        public Builder setMessageRes(int messageRes) {
            arguments.putString(KEY_MESSAGE, getString(messageRes));
            return this;
        }

        public Builder setMessage(String message) {
            arguments.putString(KEY_MESSAGE, message);
            return this;
        }

        /**
         * The default helpers store a label so that the button becomes visible; each uses the same
         * text applyArguments falls back to.
         */
        public Builder setDefaultNegative() {
            return setNegative(Texts.getCancelString());
        }

        public Builder setNegativeRes(@StringRes int negativeNameRes) {
            return setNegative(getString(negativeNameRes));
        }

        public Builder setNegative(@NonNull String negativeName) {
            arguments.putString(KEY_NEGATIVE_NAME, negativeName);
            return this;
        }

        public Builder setDefaultNeutral() {
            return setNeutral(Texts.getNoString());
        }

        public Builder setNeutralRes(@StringRes int pickNameRes) {
            return setNeutral(getString(pickNameRes));
        }

        public Builder setNeutral(@NonNull String neutralName) {
            arguments.putString(KEY_NEUTRAL_NAME, neutralName);
            return this;
        }

        public Builder setPickRes(@StringRes int pickNameRes) {
            return setPick(getString(pickNameRes));
        }

        /**
         * The pick name labels the positive button; without it, that button uses the getOkString
         * text.
         */
        public Builder setPick(@NonNull String pickName) {
            arguments.putString(KEY_PICK_NAME, pickName);
            return this;
        }
    }

    public static abstract class Callback extends AbsDialog.Callback {

        public Callback(@NonNull DialogActivity activity) {
            super(activity);
        }

        /**
         * Fragment-host constructor for an alert nested in another dialog; that parent supplies
         * the holder through onAttachFragment.
         */
        public Callback(@NonNull AbsDialog dialog) {
            super(dialog);
        }

        /**
         * Fragment-host constructor; the alert is shown in this fragment's child fragment manager.
         */
        public Callback(@NonNull DialogHandlerFragment fragment) {
            super(fragment);
        }

        /**
         * The click hooks do nothing by default, so subclasses override only the buttons they
         * show.
         */
        public void onPositiveClicked() {
        }

        public void onNeutralClicked() {
        }

        public void onNegativeClicked() {
        }
    }
}
