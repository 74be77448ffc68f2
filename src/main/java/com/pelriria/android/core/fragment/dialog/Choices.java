package com.pelriria.android.core.fragment.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.pelriria.android.core.Bundles;
import com.pelriria.android.core.R;
import com.pelriria.android.core.activity.DialogActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class Choices extends AbsDialog<AlertDialog, Choices.Callback> {

    protected static final String CHOICE_NAMES_KEY = "choice_names";

    private static final String SAVED_CHOICE_NAMES_KEY = "choice_names";

    private ArrayList<String> choiceNames;

    /**
     * Action to be done when a choice is selected.
     *
     * @param autoDismiss - whether dialog should be dismissed on click
     * @param pAdapter    - the adapter view on which the click occurred
     * @param pView       - the clicked view
     * @param pIndex      - the clicked view index in adapter
     * @param pId         - the clicked row id in adapter
     */
    private void onItemClick(final boolean autoDismiss,
                             final AdapterView pAdapter,
                             final View pView,
                             final int pIndex,
                             final long pId) {
        // The dismiss happens before the callback. The index is the position in the list given to
        // the builder.
        if (autoDismiss) {
            dismiss();
        }

        getCallback().onChoiceSelected(pIndex);
    }

    /**
     * Create a dialog builder with the appropriate callback
     *
     * @param pCallback The callback to use for communication between dialog and concerned activity
     * @return The dialog builder
     */
    public static Builder createBuilder(@NonNull final Choices.Callback pCallback) {
        return new Builder(pCallback);
    }

    @Override
    protected AlertDialog createDialog() {
        // The list shown always comes from the arguments. A builder that never set choices leaves
        // this null, and toArray throws.
        final ArrayList<String> choices = getArguments().getStringArrayList(CHOICE_NAMES_KEY);

        final String[] choicesArray = choices.toArray(new String[choices.size()]);

        // No item listener is set here; attachKeyListener sets one on the list view so that
        // autoDismiss is honored.
        return new AlertDialog
                .Builder(getLifecycleActivity(), R.style.App_DialogTheme)
                .setItems(choicesArray, null)
                .create();
    }

    @Override
    protected void attachKeyListener(@NonNull final AlertDialog pDialog,
                                     final boolean pAutoDismiss) {
        super.attachKeyListener(pDialog, pAutoDismiss);

        pDialog.getListView().setOnItemClickListener(
                (view, view1, i, l) -> onItemClick(pAutoDismiss, view, view1, i, l));
    }

    @Override
    protected void restoreArguments(@NonNull final AlertDialog pDialog,
                                    @Nullable final Bundle pArgs,
                                    @Nullable final Bundle pState) {
        super.restoreArguments(pDialog, pArgs, pState);

        // This is kept only so onSaveInstanceState can store it again.
        choiceNames = Bundles.getStringList(pArgs, CHOICE_NAMES_KEY, pState, SAVED_CHOICE_NAMES_KEY);
    }

    @Override
    public void onSaveInstanceState(final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);

        pOutState.putStringArrayList(SAVED_CHOICE_NAMES_KEY, choiceNames);
    }

    public static class Builder extends AbsDialog.Builder<Choices, Builder> {

        protected Builder(@NonNull final Choices.Callback pCallback) {
            super(pCallback, Choices.class);
        }

        public Builder setChoiceNames(@NonNull final ArrayList<String> pNames) {
            arguments.putStringArrayList(CHOICE_NAMES_KEY, pNames);

            return this;
        }

        /**
         * Resource ids resolve to text at build time, and their order sets the indexes reported to
         * onChoiceSelected.
         */
        public Builder setChoiceRes(@NonNull final int... pNames) {
            final ArrayList<String> choices = new ArrayList<>(pNames.length);

            for (final int name : pNames) {
                choices.add(getString(name));
            }

            return setChoiceNames(choices);
        }

        public Builder setChoices(@NonNull final String... pNames) {
            // The names are copied into an ArrayList because putStringArrayList needs one, and
            // Arrays.asList does not return java.util.ArrayList.
            return setChoiceNames(new ArrayList<>(Arrays.asList(pNames)));
        }
    }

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
         * Action to be done when a choice is selected.
         *
         * @param pIndex The index of the selected choice in the list
         */
        public abstract void onChoiceSelected(final int pIndex);
    }
}
