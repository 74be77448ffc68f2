/*
 * Shows a message with up to three buttons and reports the button pressed to an Alert.Callback.
 * Callers fill an arguments Bundle through the Builder returned by createBuilder. restoreArguments
 * reads the message and button names from those arguments or from saved state and applies them to
 * the dialog, and onSaveInstanceState writes the fields back under the SAVED_ keys.
 * attachKeyListener replaces each button's click handler so that dismissal follows the autoDismiss
 * flag before the matching callback method runs. onStart then decides which buttons are visible
 * from the same fields.
 */
package com.pelriria.android.core.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.Bundles;
import com.pelriria.android.core.R;
import com.pelriria.android.core.activity.DialogActivity;
import com.pelriria.android.core.fragment.DialogHandlerFragment;

public class Alert extends AbsDialog<AlertDialog, Alert.Callback> {

    /**
     * Argument keys written by Builder. The positive name is stored under "pick_name", so that
     * argument key differs from its saved-state key, while the other three pairs use the same
     * string.
     */
    protected static final String MESSAGE_KEY = "message";
    protected static final String POSITIVE_NAME_KEY = "pick_name";
    protected static final String NEUTRAL_NAME_KEY = "neutral_name";
    protected static final String NEGATIVE_NAME_KEY = "negative_name";
    private static final String SAVED_MESSAGE_KEY = "message";
    private static final String SAVED_POSITIVE_NAME_KEY = "positive_name";
    private static final String SAVED_NEUTRAL_NAME_KEY = "neutral_name";
    private static final String SAVED_NEGATIVE_NAME_KEY = "negative_name";

    /**
     * Values kept across recreation. A null neutral or negative name hides that button in onStart,
     * even though restoreArguments gives it a fallback label.
     */
    private String message;
    private String positiveName;
    private String neutralName;
    private String negativeName;

    /**
     * Action to execute on positive button click
     *
     * @param autoDismiss - whether dialog should be dismissed on click
     * @param view        - the clicked view
     */
    private void onPositiveClick(final boolean autoDismiss, final View view) {
        // The optional dismiss comes first and the callback second. With autoDismiss false the
        // dialog stays open and the callback decides what happens next.
        if (autoDismiss) {
            dismiss();
        }
        getCallback().onPositiveClick();
    }

    /**
     * Action to execute on neutral button click
     *
     * @param autoDismiss - whether dialog should be dismissed on click
     * @param view        - the clicked view
     */
    private void onNeutralClick(final boolean autoDismiss, final View view) {
        // Same order as onPositiveClick: optional dismiss, then the neutral callback.
        if (autoDismiss) {
            dismiss();
        }
        getCallback().onNeutralClick();
    }

    /**
     * Action to execute on negative button click
     *
     * @param autoDismiss - whether dialog should be dismissed on click
     * @param view        - the clicked view
     */
    private void onNegativeClick(final boolean autoDismiss, final View view) {
        // Same order as onPositiveClick: optional dismiss, then the negative callback.
        if (autoDismiss) {
            dismiss();
        }
        getCallback().onNegativeClick();
    }

    /**
     * Create a dialog builder with the appropriate callback
     *
     * @param pCallback The callback to use for communication between dialog and concerned activity
     * @return The dialog builder
     */
    public static Builder createBuilder(@NonNull final Alert.Callback pCallback) {
        // Builder's constructor is protected, so outside code starts an Alert here; the callback
        // and Alert.class go to AbsDialog.Builder.
        return new Builder(pCallback);
    }

    @Override
    protected AlertDialog createDialog() {
        // Only the theme is chosen here; restoreArguments receives the AlertDialog and applies the
        // message and button texts to it.
        return new AlertDialog
                .Builder(getLifecycleActivity(), R.style.App_DialogTheme)
                .a();
    }

    @Override
    protected void attachKeyListener(@NonNull final AlertDialog pDialog,
                                     final boolean pAutoDismiss) {
        // Setting the listener on the Button itself replaces the handler AlertDialog installs,
        // which would otherwise close the dialog on every press, so pAutoDismiss decides instead.
        // The buttons exist only once the dialog has been created, so this must run after that.
        pDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener((view) -> onPositiveClick(pAutoDismiss, view));

        pDialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                .setOnClickListener((view) -> onNeutralClick(pAutoDismiss, view));

        pDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setOnClickListener((view) -> onNegativeClick(pAutoDismiss, view));
    }

    @Override
    @CallSuper
    protected void restoreArguments(@NonNull final AlertDialog pDialog,
                                    @Nullable final Bundle pArgs,
                                    @Nullable final Bundle pState) {
        super.restoreArguments(pDialog, pArgs, pState);

        // Each value is looked up in the arguments under the builder key and in saved state under
        // the SAVED_ key; Bundles.getString decides which source is used.
        message = Bundles.getString(pArgs, MESSAGE_KEY, pState, SAVED_MESSAGE_KEY);
        positiveName = Bundles.getString(pArgs, POSITIVE_NAME_KEY, pState, SAVED_POSITIVE_NAME_KEY);
        neutralName = Bundles.getString(pArgs, NEUTRAL_NAME_KEY, pState, SAVED_NEUTRAL_NAME_KEY);
        negativeName = Bundles.getString(pArgs, NEGATIVE_NAME_KEY, pState, SAVED_NEGATIVE_NAME_KEY);

        pDialog.q(message);
        // A missing name falls back to a Texts default: the positive button to getSystemOk, the
        // neutral to getSystemNo and the negative to getSystemCancel.
        pDialog.i(DialogInterface.BUTTON_POSITIVE,
                Texts.nullToDefault(positiveName, Texts.getSystemOk()), null);
        pDialog.i(DialogInterface.BUTTON_NEUTRAL,
                Texts.nullToDefault(neutralName, Texts.getSystemNo()), null);
        pDialog.i(DialogInterface.BUTTON_NEGATIVE,
                Texts.nullToDefault(negativeName, Texts.getSystemCancel()), null);
    }

    @Override
    public void onSaveInstanceState(final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);

        // The restored fields are saved rather than the original arguments, so a recreated dialog
        // gets them back through the SAVED_ keys in restoreArguments.
        pOutState.putString(SAVED_MESSAGE_KEY, message);
        pOutState.putString(SAVED_POSITIVE_NAME_KEY, positiveName);
        pOutState.putString(SAVED_NEUTRAL_NAME_KEY, neutralName);
        pOutState.putString(SAVED_NEGATIVE_NAME_KEY, negativeName);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog may return null, and then no visibility is changed.
        final AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setVisibility(View.VISIBLE);
            // Positive is always shown; neutral and negative appear only when a name was given.
            // Example: a builder that calls only setMessage and setPickName shows one button, and
            // adding setNegativeDefault also shows the negative button with the Texts cancel
            // label.
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
                    .setVisibility(neutralName != null ? View.VISIBLE : View.GONE);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setVisibility(negativeName != null ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Collects values in the inherited arguments Bundle, and every setter returns this for
     * chaining. Each name setter stores a non-null String, which makes that button visible in
     * onStart.
     */
    public static class Builder extends AbsDialog.Builder<Alert, Builder> {

        protected Builder(@NonNull final Alert.Callback pCallback) {
            super(pCallback, Alert.class);
        }

        public Builder setMessageRes(final int pMessage) {
            arguments.putString(MESSAGE_KEY, getString(pMessage));
            return this;
        }

        public Builder setMessage(final String pMessage) {
            arguments.putString(MESSAGE_KEY, pMessage);
            return this;
        }

        /**
         * The Default variants are needed because an unset name hides the button; they store the
         * fallback text explicitly so the button appears.
         */
        public Builder setNegativeDefault() {
            return setNegativeName(Texts.getSystemCancel());
        }

        public Builder setNegativeRes(@StringRes final int pName) {
            return setNegativeName(getString(pName));
        }

        public Builder setNegativeName(@NonNull final String pName) {
            arguments.putString(NEGATIVE_NAME_KEY, pName);
            return this;
        }

        public Builder setNeutralDefault() {
            return setNeutralName(Texts.getSystemNo());
        }

        public Builder setNeutralRes(@StringRes final int pName) {
            return setNeutralName(getString(pName));
        }

        public Builder setNeutralName(@NonNull final String pName) {
            arguments.putString(NEUTRAL_NAME_KEY, pName);
            return this;
        }

        /**
         * The "pick" setters both write POSITIVE_NAME_KEY and so name the positive button.
         */
        public Builder setPickRes(@StringRes final int pName) {
            return setPickName(getString(pName));
        }

        public Builder setPickName(@NonNull final String pName) {
            arguments.putString(POSITIVE_NAME_KEY, pName);
            return this;
        }
    }

    /**
     * The three click methods are empty by default, so a subclass overrides only the buttons it
     * uses; the constructors just hand the owner to AbsDialog.Callback.
     */
    public abstract static class Callback extends AbsDialog.Callback {

        /**
         * Class constructor.
         *
         * @param pActivity The activity to communicate with
         */
        public Callback(@NonNull final DialogActivity pActivity) {
            super(pActivity);
        }

        /**
         * Class constructor.
         *
         * @param pFragment The fragment to communicate with
         */
        public Callback(@NonNull final AbsDialog pFragment) {
            super(pFragment);
        }

        /**
         * Class constructor.
         *
         * @param pFragment The fragment to communicate with
         */
        public Callback(@NonNull final DialogHandlerFragment pFragment) {
            super(pFragment);
        }

        /**
         * Action to be done when main button is pressed.
         */
        public void onPositiveClick() {}

        /**
         * Action to be done when neutral button is pressed.
         */
        public void onNeutralClick() {}

        /**
         * Action to be done when negative button is pressed.
         */
        public void onNegativeClick() {}
    }
}
