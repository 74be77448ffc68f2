/*
 * Provides a base for element dialogs that open read-only, with a single Close button, and switch
 * to an edit state with Save and, when allowed, Cancel once the user changes something. The
 * protected listeners for text, checks, ratings, adapter selections and picks all lead to
 * markEdited, but only once isReady holds. Edit-mode changes from markEdited, applyArguments and
 * onDataBound are posted on the executor, so button changes wait until the fragment is started.
 * Save hands the prepared element to Callback.onResult, and Cancel reports onCancelled. The edited
 * flag and the original cancelable value are kept in the saved state.
 */
package com.pelriria.android.core.ui.fragment.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.garrelor.android.common.executor.SwitchableExecutor;
import com.garrelor.designsystem.view.text.TextChangedListener;
import com.garrelor.designsystem.view.utils.Views;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.AdapterListener;
import com.pelriria.android.core.data.model.Media;
import com.pelriria.android.core.data.source.repository.DataRepository;
import com.pelriria.android.core.ui.activity.DialogActivity;
import com.pelriria.android.core.ui.view.AutoImageView;
import com.pelriria.android.core.ui.view.autotext.AutoEditText;

import java.io.Serializable;

public abstract class EditDialog<E, C extends EditDialog.Callback<E>>
        extends ResourceDialog<AlertDialog, C, E> {
    /**
     * Argument key written by Builder.setEdited and read in applyArguments only when there is no
     * saved state; the saved-state flag uses EDITED_KEY_PRIVATE, which holds the same string.
     */
    protected static final String EDITED_KEY = "edited";
    private static final String EDITED_KEY_PRIVATE = "edited";
    private static final String SET_EDITED_ACTION = "setEdited";
    private static final String UNEDITED_CANCELABLE_KEY = "uneditedCancelable";

    /**
     * Fires on every text change, but the isReady check drops changes made while onDataBound fills
     * the fields, because dataLoaded only turns true after binding, and changes in the first 300
     * ms after a resume.
     */
    protected final TextChangedListener textChangedListener = new TextChangedListener() {
        @Override
        public void onTextChanged(@NonNull String text) {
            if (isReady()) {
                markEdited();
            }
        }
    };
    protected final CompoundButton.OnCheckedChangeListener checkedChangeListener =
            (btn, isChecked) -> EditDialog.this.handleCheckChanged(btn, isChecked);
    protected final RatingBar.OnRatingBarChangeListener ratingChangeListener =
            (_bar, value, fromUser) -> EditDialog.this.handleRatingChanged(_bar, value, fromUser);
    /**
     * The skipped flag belongs to this one listener instance, so only the first selection callback
     * in the dialog's lifetime is dropped; each later one marks the dialog edited if it is ready.
     */
    protected final AdapterListener adapterListener = new AdapterListener() {
        private boolean skipped = false;

        @Override
        public void onPositionSelected(int position) {
            if (! skipped) {
                // On ignore le premier appel.
                skipped = true;
                return;
            }
            if (isReady()) {
                markEdited();
            }
        }
    };

    protected final AutoEditText.OnPickListener textPickListener =
            value -> EditDialog.this.handleValueChanged(value);
    protected final AutoImageView.OnPickListener imagePickListener =
            media -> EditDialog.this.handleMediaPicked(media);
    // On utilise un SwitchableExecutor pour ne déclencher les runnable qu'entre
    // onStart et onStop.
    private final SwitchableExecutor executor = new SwitchableExecutor(false);
    private boolean edited;
    @Nullable
    private Boolean uneditedCancelable;

    private void handleCheckChanged(final CompoundButton _ignore, final boolean _isChecked) {
        if (isReady()) {
            markEdited();
        }
    }

    private void handleRatingChanged(final RatingBar _ignore1, final float _value,
                                     final boolean fromUser) {
        // On gère pas les changements par programmation.
        if (!isReady() || !fromUser) {
            return;
        }
        markEdited();
    }

    private void handleValueChanged(final Serializable _ignore) {
        if (isReady()) {
            markEdited();
        }
    }

    private void handleMediaPicked(final Media _ignore) {
        if (isReady()) {
            markEdited();
        }
    }

    /**
     * Hides the keyboard first. When edited, the result is submitted only if getFocusTarget
     * returns null; otherwise that view gets focus and the dialog stays open. When not edited, a
     * non-dismissable dialog ignores the click.
     */
    private void onPositiveClick(final boolean dismissable, final View view) {
        Views.hideSoftKeyboard(view);
        if (isEdited()) {
            final View focusTarget = getFocusTarget();

            if (focusTarget == null) {
                submitResult();
            } else {
                // On donne le focus à l'élément ciblé.
                focusTarget.requestFocus();
            }
        } else {
            if (dismissable) {
                dismiss();
            }
        }
    }

    /**
     * onCancelled is reported on every click, even when the dialog is not dismissable and stays
     * open.
     */
    private void onNegativeClick(final boolean dismissable, final View view) {
        if (dismissable) {
            dismiss();
        }
        // On avertit.
        getCallback().onCancelled();
    }

    /**
     * Runs only from actions posted on the executor. Example: a cancelable dialog entering edit
     * mode records uneditedCancelable as true, relabels the positive button Save, shows Cancel and
     * turns cancelable off so back presses and outside touches no longer close it; leaving edit
     * mode relabels it Close, hides Cancel and turns cancelable on.
     */
    private void setEditMode(final boolean enabled) {
        final AlertDialog dlg = (AlertDialog) getDialog();
        final Button btnPositive = dlg.getButton(AlertDialog.BUTTON_POSITIVE);
        final Button btnNegative = dlg.getButton(AlertDialog.BUTTON_NEGATIVE);
        if (uneditedCancelable == null) {
            uneditedCancelable = isCancelable();
        }

        if (enabled) {
            // On est en mode édition, on doit sauvegarder.
            btnPositive.setText(R.string.action_save);
            // Et la possibilité d'annuler.
            Views.setVisibleOrGone(btnNegative, uneditedCancelable);
        } else {
            // On est pas en édition, on peut juste fermer.
            btnPositive.setText(R.string.action_close);
            // Et pas la possibilité d'annuler.
            btnNegative.setVisibility(View.GONE);
        }
        setCancelable(! enabled);
        edited = enabled;
    }

    @Override
    @CallSuper
    protected AlertDialog createDialog(@NonNull final View dialogView) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.App_DialogTheme)
                .setView(dialogView);

        // Note: les events de clic seront gérés dans onBindDialog, sinon les clic
        // fermeront le dialog quoi qu'il arrive.
        builder.setPositiveButton(R.string.action_close, null);
        builder.setNegativeButton(android.R.string.cancel, null);

        return builder.create();
    }

    /**
     * The edited field only turns true when the posted action runs, so calls that arrive before
     * then each post again under the same tag.
     */
    protected final void markEdited() {
        if (edited) {
            // déjà marqué, on ne fait rien.
            return;
        }
        executor.postTagged(SET_EDITED_ACTION, this::applyEditedState);
    }

    /**
     * Replaces the buttons' click handling after the base binding and captures the dismissable
     * flag in both handlers.
     */
    @Override
    protected void bindKeyListener(@NonNull final AlertDialog dialog, final boolean dismissable) {
        super.bindKeyListener(dialog, dismissable);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> EditDialog.this.onPositiveClick(dismissable, view));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(view -> EditDialog.this.onNegativeClick(dismissable, view));
    }

    /**
     * Saved state takes precedence: the restored flag is held in a local that shadows the field
     * and is applied through restoreEditState once started. Without saved state the field comes
     * from the arguments, defaulting to false, so Builder.setEdited(true) opens the dialog
     * directly in edit mode.
     */
    @Override
    @CallSuper
    protected void applyArguments(@NonNull final AlertDialog dialog,
                                   @Nullable final Bundle savedInstanceState,
                                   @Nullable final Bundle stateBundle) {
        super.applyArguments(dialog, savedInstanceState, stateBundle);
        if (stateBundle != null) {
            if (stateBundle.containsKey(UNEDITED_CANCELABLE_KEY)) {
                uneditedCancelable = stateBundle.getBoolean(UNEDITED_CANCELABLE_KEY);
            }
            final boolean edited = stateBundle.getBoolean(EDITED_KEY_PRIVATE);
            executor.postTagged(SET_EDITED_ACTION, () -> restoreEditState(edited));
        } else {
            edited = getArguments().getBoolean(EDITED_KEY, false);
            executor.postTagged(SET_EDITED_ACTION, this::applyStoredEditState);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(EDITED_KEY_PRIVATE, edited);
        if (uneditedCancelable != null) {
            outState.putBoolean(UNEDITED_CANCELABLE_KEY, uneditedCancelable);
        }
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        executor.enable();
    }

    @Override
    public void onStop() {
        executor.disable();
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDataBound(@NonNull final E data) {
        if (hasChanged(data)) {
            executor.postTagged(SET_EDITED_ACTION, this::applyEditedStateAfterLoad);
        }
    }

    @Override
    protected final DataRepository<E> getRepository() {
        return null;
    }

    private void applyEditedState() {
        setEditMode(true);
    }

    private void restoreEditState(final boolean edited) {
        setEditMode(edited);
    }

    private void applyStoredEditState() {
        setEditMode(edited);
    }

    private void applyEditedStateAfterLoad() {
        setEditMode(true);
    }

    /**
     * Runs the element through prepareElement and passes the result to onResult; the dialog is not
     * dismissed here.
     */
    protected void submitResult() {
        getCallback().onResult(prepareElement(getElement()));
    }

    @Nullable
    protected View getFocusTarget() {
        return null;
    }

    protected final boolean isEdited() {
        return edited;
    }

    protected boolean hasChanged(@NonNull final E data) {
        return false;
    }

    public static abstract class Callback<E> extends ResourceDialog.Callback {
        public Callback(@NonNull DialogActivity activity) {
            super(activity);
        }

        public Callback(@NonNull AbsDialog dialog) {
            super(dialog);
        }

        public abstract void onResult(@NonNull E data);
    }

    public static abstract class Builder<E, F extends EditDialog<E, ?>, B extends EditDialog.Builder>
            extends ResourceDialog.Builder<E, F, B> {

        protected Builder(@NonNull EditDialog.Callback callback, @NonNull Class<F> clazz) {
            super(callback, clazz);
        }

        /**
         * Uses createDefaultElement only when no element argument is present, so an element set
         * earlier is kept.
         */
        @Override
        public void show() {
            // On met une valeur de secours si data == null, mais uniquement si
            // cela n'a pas déjà été fait.
            if (arguments.getParcelable(ELEMENT_KEY) == null) {
                setElement(createDefaultElement());
            }
            super.show();
        }

        @NonNull
        protected abstract E createDefaultElement();

        public final B setEdited(final boolean value) {
            arguments.putBoolean(EDITED_KEY, value);
            return (B) this;
        }
    }
}
