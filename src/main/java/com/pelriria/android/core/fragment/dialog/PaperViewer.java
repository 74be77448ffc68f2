/*
 * Shows or edits a two-sided document, a Paper with recto and verso media, through the shared
 * EditDialog flow. createDialog looks up the two image views before the base class builds the
 * dialog. readArguments then gives each view its own request code and a common pick listener.
 * bindElement loads the paper's media into the views, and collectElement copies the media back
 * onto the element. When the dialog is not editable, the add and edit handlers of both views are
 * cleared, and a paper with neither side is rejected. Activity and permission results are
 * forwarded to both views.
 */
package com.pelriria.android.core.fragment.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.pelriria.android.basic.Uniques;
import com.pelriria.android.core.Bundles;
import com.pelriria.android.core.R;
import com.pelriria.android.core.activity.DialogActivity;
import com.pelriria.android.core.data.model.Media;
import com.pelriria.android.core.data.model.Paper;
import com.pelriria.android.core.view.AutoImageView;

public class PaperViewer extends EditDialog<Paper, PaperViewer.Callback> {
    protected static final String ARG_EDITABLE = "editable";

    private static final String EDITABLE_KEY = "editable";
    /**
     * Each side gets its own id from Uniques.nextId, taken once when the class is initialised, so
     * both views keep the same codes across dialog instances.
     */
    private static final int RECTO_REQUEST_CODE = Uniques.nextId();
    private static final int VERSO_REQUEST_CODE = Uniques.nextId();

    private boolean editable;
    private AutoImageView rectoView;
    private AutoImageView versoView;

    public static Builder builder(@NonNull final Callback pCallback) {
        return new Builder(pCallback);
    }

    /**
     * A pick on either side only marks the element as edited; the picked media is read from the
     * views later, in collectElement.
     */
    private void onMediaPicked2(final Media pMedia) {
        this.onElementEdited();
    }

    @Override
    protected AlertDialog createDialog(@NonNull final View pView) {
        // The views are looked up before delegating, so readArguments and bindElement, which both
        // use them, find them set.
        this.rectoView = pView.findViewById(R.id.recto);
        this.versoView = pView.findViewById(R.id.verso);
        return super.createDialog(pView);
    }

    @Override
    protected void readArguments(@NonNull final AlertDialog pDialog,
                                 @Nullable final Bundle pArgs,
                                 @Nullable final Bundle pState) {
        super.readArguments(pDialog, pArgs, pState);
        final AutoImageView.OnPickListener listener = avatar -> this.onMediaPicked2(avatar);

        this.editable = Bundles.getBoolean(pArgs, ARG_EDITABLE, pState, EDITABLE_KEY);
        // Both views are given this fragment and a separate request code; the results reach them
        // through onActivityResult and onRequestPermissionsResult below.
        this.rectoView.setup(RECTO_REQUEST_CODE, this);
        this.versoView.setup(VERSO_REQUEST_CODE, this);
        this.rectoView.setOnPickListener(listener);
        this.versoView.setOnPickListener(listener);
        this.rectoView.setDisallowTransition(true);
        this.versoView.setDisallowTransition(true);

        // When not editable, the edit and add handlers on both sides are set to null.
        if (!this.editable) {
            this.rectoView.setOnEditClick(null);
            this.rectoView.setOnAddClick(null);
            this.versoView.setOnEditClick(null);
            this.versoView.setOnAddClick(null);
        }
    }

    @Nullable
    @Override
    Paper readElement(Bundle arguments, @Nullable Bundle pState) {
        // Saved state, when present, is read instead of the original arguments, so a recreated
        // dialog gets back the paper written by writeElement. Both bundles use the key "element",
        // the same key that writeElement and Builder.putElement use.
        return pState == null ? arguments.getParcelable("element") : pState.getParcelable("element");
    }

    @Override
    void writeElement(Bundle outState, Paper element) {
        outState.putParcelable("element", element);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.partial_paper;
    }

    @Override
    protected void bindElement(@NonNull final Paper pElement) {
        super.bindElement(pElement);

        // A read-only viewer of a paper with neither recto nor verso fails at once with
        // IllegalStateException. An editable dialog may bind such a paper.
        if (!this.editable && pElement.getRecto() == null && pElement.getVerso() == null) {
            throw new IllegalStateException();
        }

        this.rectoView.setMedia(pElement.getRecto());
        this.rectoView.setTitle(this.getString(R.string.title_recto));
        // The views are linked as a pair: recto points forward to verso, and verso points back to
        // recto.
        this.rectoView.setNextAutoImageView(this.versoView);

        this.versoView.setMedia(pElement.getVerso());
        this.versoView.setTitle(this.getString(R.string.title_verso));
        this.versoView.setPreviousAutoImageView(this.rectoView);
    }

    @Nullable
    @Override
    protected Paper collectElement(@NonNull final Paper pElement) {
        // Writes each view's current media, which may be null, onto the same Paper instance and
        // returns that instance.
        pElement.setRecto(this.rectoView.getMedia());
        pElement.setVerso(this.versoView.getMedia());
        return pElement;
    }

    @Override
    public void onActivityResult(final int pRequestCode, final int pResultCode, final Intent pData) {
        super.onActivityResult(pRequestCode, pResultCode, pData);
        this.rectoView.onActivityResult(pRequestCode, pResultCode, pData);
        this.versoView.onActivityResult(pRequestCode, pResultCode, pData);
    }

    @Override
    public void onRequestPermissionsResult(final int pRequestCode,
                                           @NonNull final String[] pPermissions,
                                           @NonNull final int[] pGrantResults) {
        super.onRequestPermissionsResult(pRequestCode, pPermissions, pGrantResults);
        this.rectoView.onRequestPermissionsResult(pRequestCode, pPermissions, pGrantResults);
        this.versoView.onRequestPermissionsResult(pRequestCode, pPermissions, pGrantResults);
    }

    @Override
    public void onSaveInstanceState(final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        // The boolean is stored boxed through putSerializable under EDITABLE_KEY, the key
        // readArguments passes to Bundles.getBoolean.
        pOutState.putSerializable(EDITABLE_KEY, this.editable);
    }

    // Nested static abstract class -- Callback

    public abstract static class Callback extends EditDialog.Callback<Paper> {
        public Callback(@NonNull final DialogActivity pActivity) {
            super(pActivity);
        }

        public Callback(@NonNull final AbsDialog pFragment) {
            super(pFragment);
        }
    }

    // Nested static class -- Builder

    public static class Builder extends EditDialog.Builder<Paper, PaperViewer, Builder> {
        protected Builder(@NonNull final Callback pCallback) {
            super(pCallback, PaperViewer.class);
        }

        public Builder setEditable(final boolean pEditable) {
            arguments.putBoolean(ARG_EDITABLE, pEditable);
            return this;
        }

        @Override
        @NonNull
        protected Paper createDefaultElement() {
            return new Paper();
        }

        @Override
        protected void putElement(Bundle bundle, Paper pElement) {
            // Must use the "element" key that readElement looks up.
            bundle.putParcelable("element", pElement);
        }
    }
}
