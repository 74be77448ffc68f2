/*
 * Serves as the base for dialogs that edit one element and return it through Callback.onSave. The
 * text, check, rating, adapter, pick and media listeners all funnel into onEdited once the dialog
 * is ready to show. That switches the dialog to its edited state: the positive button reads Save,
 * Cancel appears if the dialog was originally cancelable, and back or outside cancel is turned
 * off. These changes run through a tagged SwitchableExecutor that onStart activates and onStop
 * deactivates. The edited flag and original cancelability survive recreation through saved state.
 */
package com.pelriria.android.core.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.activity.DialogActivity;
import com.pelriria.android.core.common.AdapterListener;
import com.pelriria.android.core.common.SwitchableExecutor;
import com.pelriria.android.core.common.TextChangedListener;
import com.pelriria.android.core.data.api.repository.DataRepository;
import com.pelriria.android.core.data.model.Media;
import com.pelriria.android.core.view.AutoImageView;
import com.pelriria.android.core.view.autotext.AutoEditText;

import java.io.Serializable;

public abstract class EditDialog<E, C extends EditDialog.Callback<E>> extends ResourceDialog<AlertDialog, C, E> {

    public static abstract class Callback<E> extends ResourceDialog.Callback {
        public Callback(@NonNull final DialogActivity pActivity) {
            super(pActivity);
        }

        public Callback(@NonNull final AbsDialog pFragment) {
            super(pFragment);
        }

        /**
         * Called from submit with the element after prepareElement.
         */
        public abstract void onSave(@NonNull final E pElement);
    }


    public static abstract class Builder<E, F extends EditDialog<E, ?>, B extends Builder>
            extends ResourceDialog.Builder<E, F, B> {
        protected Builder(@NonNull final Callback pCallback, @NonNull final Class<F> pFragmentClass) {
            super(pCallback, pFragmentClass);
        }

        public final B setEdited(final boolean pEdited) {
            arguments.putBoolean(KEY_EDITED, pEdited);
            return (B) this;
        }

        @Override
        public void show() {
            final Bundle bundle = arguments;

            // A builder without an element gets one from createDefaultElement, so show always
            // passes a non-null element under "element".
            if (bundle.getParcelable("element") == null) {
                setElement(createDefaultElement());
            }

            super.show();
        }

        @NonNull
        protected abstract E createDefaultElement();
    }

    protected static final String KEY_EDITED = "edited";

    private static final String ARG_KEY_EDITED = "edited";
    private static final String TASK_SET_EDITED = "setEdited";
    private static final String KEY_UNEDITED_CANCELABLE = "uneditedCancelable";

    /**
     * Every listener here ignores changes reported while isReadyToShow is false, so only later
     * changes mark the dialog edited.
     */
    protected final TextChangedListener                textListener  = new TextChangedListener() {
        @Override
        public void onTextEdited(@NonNull final String pText) {
            if (isReadyToShow()) {
                onEdited();
            }
        }
    };
    protected final CompoundButton.OnCheckedChangeListener checkedListener = this::onCheckedChanged;
    protected final RatingBar.OnRatingBarChangeListener ratingListener = this::onRatingChanged;
    protected final AdapterListener adapterListener = new AdapterListener() {
        // The first selection callback only sets this flag; each later one counts as an edit once
        // the dialog is ready.
        private boolean initialized;

        @Override
        public void onItemSelected(final int pPosition) {
            if (initialized) {
                if (isReadyToShow()) {
                    onEdited();
                }
            } else {
                initialized = true;
            }
        }
    };
    protected final AutoEditText.OnPickListener pickListener = this::onPicked;
    protected final AutoImageView.OnPickListener mediaPickListener = this::onMediaPicked;
    private boolean edited;
    @Nullable
    private Boolean uneditedCancelable;
    private final SwitchableExecutor executor = new SwitchableExecutor(false);

    final private void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isReadyToShow()) {
            onEdited();
        }
    }

    final private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Only user-driven rating changes count, so setting the rating from code doesn't mark the
        // dialog edited.
        if (isReadyToShow() && fromUser) {
            onEdited();
        }
    }

    final private void onPicked(final Serializable value) {
        if (isReadyToShow()) {
            onEdited();
        }
    }

    final private void onMediaPicked(final Media media) {
        if (isReadyToShow()) {
            onEdited();
        }
    }

    private void markEdited() {
        applyEditedState(true);
    }

    private void markEditedLater() {
        applyEditedState(true);
    }

    /**
     * When the dialog is edited, a subclass that returns a view from getFocusView blocks submit,
     * and focus moves to that view instead. When it is unedited the button reads Close and
     * dismisses only if autoDismiss is set.
     */
    private void onPositiveClicked(boolean autoDismiss, View view) {
        Views.hideKeyboard(view);
        if (isEdited()) {
            final View focusView = getFocusView();
            if (focusView == null) {
                submit();
            } else {
                focusView.requestFocus();
            }
        } else if (autoDismiss) {
            dismiss();
        }
    }

    private void onNegativeClicked(boolean autoDismiss, View view) {
        if (autoDismiss) {
            dismiss();
        }
        // The callback hears about the cancel even when autoDismiss is false and the dialog stays
        // open.
        getCallback().onCancel();
    }

    private void restoreEdited(boolean value) {
        applyEditedState(value);
    }

    private void restoreEditedFromArgs() {
        applyEditedState(this.edited);
    }

    private void applyEditedState(final boolean pEdited) {
        // The original cancelability is captured on the first call, before setCancelable below
        // changes it, so later calls still know whether to offer Cancel. A dialog that was
        // cancelable shows Save and Cancel once edited; one that wasn't shows only Save.
        final AlertDialog dialog = (AlertDialog) getDialog();
        if (uneditedCancelable == null) {
            uneditedCancelable = isCancelable();
        }
        if (pEdited) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(R.string.action_save);
            // Cancel is shown when the dialog was cancelable before any edited state was applied.
            Views.setVisible(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), uneditedCancelable);
        } else {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(R.string.action_close);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setVisibility(View.GONE);
        }

        // An edited dialog can't be cancelled by back press or outside touch.
        setCancelable(!pEdited);
        this.edited = pEdited;
    }

    @Override
    @CallSuper
    protected void bindElement(@NonNull final E pElement) {
        // A subclass can report a freshly bound element as already edited; the switch is queued
        // under the same tag as the other edited-state changes.
        if (isEditedElement(pElement)) {
            executor.executeTagged(TASK_SET_EDITED, () -> markEditedLater());
        }
    }

    @Override
    protected final DataRepository<E> createRepository() {
        // Final, so subclasses can't supply a repository through this path.
        return null;
    }

    @Override
    @CallSuper
    protected AlertDialog createDialog(@NonNull final View pView) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(),
                R.style.App_DialogTheme).setView(pView);
        // Both buttons start without listeners. attachKeyListener replaces their click handling,
        // and applyEditedState later sets the labels and Cancel's visibility.
        builder.setPositiveButton(R.string.action_close, null);
        builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }

    protected boolean isEditedElement(@NonNull final E pElement) {
        return false;
    }

    protected final void onEdited() {
        // While the dialog is already edited, further changes queue nothing.
        if (!this.edited) {
            executor.executeTagged(TASK_SET_EDITED, () -> markEdited());
        }
    }

    @Nullable
    protected View getFocusView() {
        return null;
    }

    protected void submit() {
        getCallback().onSave(prepareElement(getElement()));
    }

    protected final boolean isEdited() {
        return this.edited;
    }

    @Override
    protected void attachKeyListener(@NonNull final AlertDialog pDialog, final boolean pAutoDismiss) {
        super.attachKeyListener(pDialog, pAutoDismiss);
        pDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener((view) -> onPositiveClicked(pAutoDismiss, view));
        pDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setOnClickListener((view) -> onNegativeClicked(pAutoDismiss, view));
    }

    @Override
    @CallSuper
    protected void restoreArguments(@NonNull final AlertDialog pDialog,
            @Nullable final Bundle pArguments,
            @Nullable final Bundle pSavedInstanceState) {
        super.restoreArguments(pDialog, pArguments, pSavedInstanceState);
        // Saved state wins over the builder's flag. uneditedCancelable is restored first because
        // the restored fragment's cancelable flag may already reflect the edited state, and
        // applyEditedState would otherwise capture that value.
        if (pSavedInstanceState != null) {
            if (pSavedInstanceState.containsKey(KEY_UNEDITED_CANCELABLE)) {
                uneditedCancelable = pSavedInstanceState.getBoolean(KEY_UNEDITED_CANCELABLE);
            }
            final boolean value = pSavedInstanceState.getBoolean(KEY_EDITED);
            executor.executeTagged(TASK_SET_EDITED, () -> restoreEdited(value));
        } else {
            // Without saved state the builder's setEdited value is used, defaulting to false.
            this.edited = getArguments().getBoolean(ARG_KEY_EDITED, false);
            executor.executeTagged(TASK_SET_EDITED, () -> restoreEditedFromArgs());
        }
    }

    // Bundle

    @Override
    public void onSaveInstanceState(final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        pOutState.putBoolean(KEY_EDITED, this.edited);
        if (uneditedCancelable != null) {
            pOutState.putBoolean(KEY_UNEDITED_CANCELABLE, uneditedCancelable);
        }
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        // The executor is switched on after the base onStart and off before the base onStop,
        // bracketing the time the dialog is started.
        executor.activate();
    }

    @Override
    public void onStop() {
        executor.deactivate();
        super.onStop();
    }
}
