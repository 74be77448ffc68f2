/*
 * Shows a Paper's recto and verso images in two AutoImageView slots, within the EditDialog edit
 * flow. The element comes from the saved state or the arguments. The editable flag decides whether
 * the slots keep their add and edit actions, and any pick marks the dialog edited. On Save,
 * prepareElement copies the media in both slots back into the Paper. Activity and permission
 * results are forwarded to both views, each set up with its own request code.
 */
package com.pelriria.android.core.ui.fragment.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.garrelor.android.common.Uniques;
import com.pelriria.android.core.R;
import com.pelriria.android.core.data.model.Media;
import com.pelriria.android.core.data.model.Paper;
import com.pelriria.android.core.ui.Bundles;
import com.pelriria.android.core.ui.activity.DialogActivity;
import com.pelriria.android.core.ui.view.AutoImageView;

public class PaperViewer extends EditDialog<Paper, PaperViewer.Callback> {
    protected static final String EDITABLE_EXTRA_KEY = "editable";
    private static final String EDITABLE_KEY = "editable";
    /**
     * Each is taken from Uniques.nextId once, when the class loads, and given to one view in
     * applyArguments.
     */
    private static final int RECTO_REQUEST_CODE = Uniques.nextId();
    private static final int VERSO_REQUEST_CODE = Uniques.nextId();

    private AutoImageView rectoView;
    private AutoImageView versoView;

    private boolean editable;

    @Override
    protected AlertDialog createDialog(@NonNull final View dialogView) {
        // The views are looked up before the superclass builds the dialog, because applyArguments
        // and onDataBound use them later.
        rectoView = dialogView.findViewById(R.id.recto);
        versoView = dialogView.findViewById(R.id.verso);
        return super.createDialog(dialogView);
    }

    @Override
    protected void applyArguments(@NonNull AlertDialog dialog,
                                   @Nullable final Bundle savedInstanceState,
                                   @Nullable final Bundle stateBundle) {
        super.applyArguments(dialog, savedInstanceState, stateBundle);

        // One listener serves both slots; it calls markEdited directly, without the isReady check
        // the inherited listeners apply.
        final AutoImageView.OnPickListener pickListener
                = media -> PaperViewer.this.onMediaPicked(media);

        editable = Bundles.getBoolean(savedInstanceState, EDITABLE_KEY, stateBundle, EDITABLE_KEY);

        rectoView.setup(RECTO_REQUEST_CODE, this);
        versoView.setup(VERSO_REQUEST_CODE, this);

        rectoView.setOnPickListener(pickListener);
        versoView.setOnPickListener(pickListener);
        rectoView.setDisallowTransition(true);
        versoView.setDisallowTransition(true);

        // Read-only mode clears the add and edit click actions on both slots.
        if (!editable) {
            rectoView.setOnEditClick(null);
            rectoView.setOnAddClick(null);
            versoView.setOnEditClick(null);
            versoView.setOnAddClick(null);
        }
    }

    @Override
    Paper readElement(final Bundle initState, @Nullable final Bundle state) {
        return state == null
                ? initState.getParcelable(ELEMENT_KEY)
                : state.getParcelable(ELEMENT_KEY);
    }

    @Override
    protected void onDataBound(@NonNull final Paper data) {
        super.onDataBound(data);

        // A read-only Paper with neither recto nor verso is rejected with IllegalStateException;
        // an editable one may start empty, as the builder's default Paper does.
        if (!editable && data.getRecto() == null && data.getVerso() == null) {
            throw new IllegalStateException();
        }

        rectoView.setMedia(data.getRecto());
        rectoView.setTitle(getString(R.string.title_recto));
        // Links the slots in both directions, recto before verso.
        rectoView.setNextAutoImageView(versoView);

        versoView.setMedia(data.getVerso());
        versoView.setTitle(getString(R.string.title_verso));
        versoView.setPreviousAutoImageView(rectoView);
    }

    @Override
    protected Paper prepareElement(@NonNull Paper element) {
        element.setRecto(rectoView.getMedia());
        element.setVerso(versoView.getMedia());

        return element;
    }

    @Override
    public void onActivityResult(final int requestCode,
                                 final int resultCode,
                                 final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to both views, which were set up with different request codes.
        rectoView.onActivityResult(requestCode, resultCode, data);
        versoView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        rectoView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        versoView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that applyArguments reads on recreation.
        outState.putSerializable(EDITABLE_KEY, editable);
    }

    private void onMediaPicked(final Media _media) {
        markEdited();
    }

    public static Builder newBuilder(@NonNull final Callback callback) {
        return new Builder(callback);
    }

    @Override
    void writeElement(final Bundle state, final Paper paper) {
        state.putParcelable(ELEMENT_KEY, paper);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.partial_paper;
    }

    public static class Builder extends EditDialog.Builder<Paper, PaperViewer, PaperViewer.Builder> {
        protected Builder(@NonNull PaperViewer.Callback callback) {
            super(callback, PaperViewer.class);
        }

        public PaperViewer.Builder setEditable(final boolean editable) {
            arguments.putBoolean(EDITABLE_KEY, editable);
            return this;
        }

        @Override
        @NonNull
        protected Paper createDefaultElement() {
            // Empty Paper used by show when no element was set; onDataBound accepts it only when
            // the dialog is editable.
            return new Paper();
        }

        @Override
        protected void putElement(final Bundle bundle, final Paper value) {
            bundle.putParcelable(ELEMENT_EXTRA_KEY, value);
        }
    }

    public static abstract class Callback extends EditDialog.Callback<Paper> {
        public Callback(@NonNull DialogActivity activity) {
            super(activity);
        }

        public Callback(@NonNull AbsDialog dialog) {
            super(dialog);
        }
    }
}
