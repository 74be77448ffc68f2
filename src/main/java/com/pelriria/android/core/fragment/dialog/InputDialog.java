/*
 * Shows a single-line text entry in an alert dialog and passes the entered string to a callback
 * once it passes an optional regular expression. A Builder stores the button label, hint, initial
 * text and pattern as fragment arguments. readArguments reads them back from the arguments and
 * saved-state bundles and fills the inflated views, and onSaveInstanceState writes the same values
 * under matching keys. createDialog must run before readArguments, because readArguments writes
 * into the layout and edit views that createDialog looks up. setupButtons gives the positive
 * button its own click listener, so every submit passes through validation first.
 */
package com.pelriria.android.core.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.Bundles;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.activity.DialogActivity;
import com.pelriria.android.core.common.TextChangedListener;

import java.util.regex.Pattern;

public class InputDialog extends AbsDialog<AlertDialog, InputDialog.Callback> {
    /**
     * Argument keys written by the Builder; the *_KEY constants below name the same values in
     * saved instance state.
     */
    protected static final String ARG_PATTERN = "pattern";
    protected static final String ARG_EDIT_NAME = "edit_name";
    protected static final String ARG_HINT = "hint";
    protected static final String ARG_TEXT = "text";

    private static final String PATTERN_KEY = "pattern";
    private static final String EDIT_NAME_KEY = "edit_name";
    private static final String HINT_KEY = "hint";
    private static final String TEXT_KEY = "text";

    /**
     * These fields hold what readArguments read, so onSaveInstanceState can persist it; text is
     * the initial text given to the dialog, not the live content of the edit field.
     */
    private String editName;
    private String hint;
    private String text;
    private TextInputLayout inputLayout;
    private EditText editText;
    private Pattern pattern;

    public static Builder builder(@NonNull Callback pCallback) {
        return new Builder(pCallback);
    }

    /**
     * Reads the current edit text and, when a pattern is set, tests it with matches(), so the
     * whole input must match: "\\d+" accepts "42" but rejects "42a". On a mismatch it sets an
     * error on the field and returns without dismissing or calling back. A null pattern accepts
     * anything, including an empty string. With pAutoDismiss the dialog is dismissed before
     * onInput runs.
     */
    private void submit(final boolean pAutoDismiss, final View pView) {
        final String input = this.editText.getText().toString();

        if (this.pattern != null) {
            if (!this.pattern.matcher(input).matches()) {
                this.editText.setError(this.getLifecycleActivity().getString(R.string.msg_entry_invalid));
                return;
            }
        }

        if (pAutoDismiss) {
            this.dismiss();
        }
        this.getCallback().onInput(input);
    }

    @Override
    protected AlertDialog createDialog() {
        // Inflated with a null parent because the view becomes the AlertDialog's content through
        // setView.
        final View view = LayoutInflater.from(this.getLifecycleActivity()).inflate(R.layout.partial_edit, null);

        this.inputLayout = view.findViewById(R.id.layout_edit);
        this.editText = view.findViewById(R.id.edit);
        // Only sets the keyboard's action key to "send".
        this.editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        // Clears the validation error as soon as the user edits, so an error from a failed submit
        // does not outlast the correction.
        this.editText.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextEdited(@NonNull String pText) {
                InputDialog.this.editText.setError(null);
            }
        });

        return new AlertDialog.Builder(this.getLifecycleActivity(), R.style.App_DialogTheme)
                .setView(view)
                .a();
    }

    @Override
    protected void setupButtons(@NonNull final AlertDialog pDialog,
                                final boolean pAutoDismiss) {
        // The listener is set on the button itself after the base setup, replacing the button's
        // previous click handling, so every press goes through submit.
        super.setupButtons(pDialog, pAutoDismiss);
        pDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                v -> this.submit(pAutoDismiss, v));
    }

    @Override
    protected void readArguments(@NonNull final AlertDialog pDialog,
                                 @Nullable final Bundle pArgs,
                                 @Nullable final Bundle pState) {
        super.readArguments(pDialog, pArgs, pState);
        // The pattern is stored as a Serializable; java.util.regex.Pattern implements
        // Serializable.
        this.pattern = (Pattern) Bundles.getSerializable(pArgs, ARG_PATTERN, pState, PATTERN_KEY);
        this.editName = Bundles.getString(pArgs, ARG_EDIT_NAME, pState, EDIT_NAME_KEY);
        this.hint = Bundles.getString(pArgs, ARG_HINT, pState, HINT_KEY);
        this.text = Bundles.getString(pArgs, ARG_TEXT, pState, TEXT_KEY);

        pDialog.i(DialogInterface.BUTTON_POSITIVE, Texts.nullToDefault(editName, Texts.getSystemOk()), null);
        this.inputLayout.setHint(this.hint);
        this.editText.setText(this.text);
    }

    @Override
    public void onSaveInstanceState(final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        pOutState.putSerializable(PATTERN_KEY, this.pattern);
        pOutState.putString(EDIT_NAME_KEY, this.editName);
        pOutState.putString(HINT_KEY, this.hint);
        pOutState.putString(TEXT_KEY, this.text);
    }

    /**
     * Runs on every start, so the field gets focus and the keyboard again whenever the dialog
     * comes back to the foreground.
     */
    @Override
    public void onStart() {
        super.onStart();
        Views.focusAndShowKeyboardDelayed(this.editText);
    }

    /**
     * Receives the text that passed validation in onInput. It can be bound to a host activity or
     * to a parent dialog fragment.
     */
    public abstract static class Callback extends AbsDialog.Callback {
        public Callback(@NonNull final DialogActivity pActivity) {
            super(pActivity);
        }

        public Callback(@NonNull final AbsDialog pFragment) {
            super(pFragment);
        }

        public abstract void onInput(@NonNull final String pInput);
    }

    public static class Builder extends AbsDialog.Builder<InputDialog, Builder> {
        protected Builder(@NonNull final Callback pCallback) {
            super(pCallback, InputDialog.class);
        }

        /**
         * The resource is resolved to a string when the dialog is built, so the arguments hold
         * plain text.
         */
        public Builder setNameRes(@StringRes final int pName) {
            return this.setName(this.getString(pName));
        }

        public Builder setName(@NonNull final String pName) {
            this.arguments.putString(ARG_EDIT_NAME, pName);
            return this;
        }

        public Builder setHintRes(final int pHint) {
            this.arguments.putString(ARG_HINT, this.getString(pHint));
            return this;
        }

        public Builder setHint(final String pHint) {
            this.arguments.putString(ARG_HINT, pHint);
            return this;
        }

        /**
         * Leaving the pattern unset, or passing null, turns off validation in submit.
         */
        public Builder setPattern(final Pattern pPattern) {
            this.arguments.putSerializable(ARG_PATTERN, pPattern);
            return this;
        }

        public Builder setTextRes(@StringRes final int pText) {
            this.arguments.putString(ARG_TEXT, this.getString(pText));
            return this;
        }

        public Builder setText(final String pText) {
            this.arguments.putString(ARG_TEXT, pText);
            return this;
        }
    }
}
