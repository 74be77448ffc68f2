/*
 * Adapts the picker to SearchDialog. Both callbacks pass the first selected element to
 * selectElement, and showDialog sets a hint on the built dialog. The hint is the text given to
 * setDialogHint, or else the field's own hint. Opening is skipped while AbsDialog.isShowing
 * returns true for the callback, so focus, click or the delayed task do nothing while the dialog
 * is up.
 */
package com.pelriria.android.core.view.autotext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.pelriria.android.core.Views;
import com.pelriria.android.core.ui.activity.DialogActivity;
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog;
import com.pelriria.android.core.fragment.dialog.SearchDialog;

import java.io.Serializable;

public abstract class SearchEditText<E extends Serializable,
        B extends SearchDialog.Builder<E, ?, ?>>
        extends AutoEditText<E, B, SearchDialog.Callback<E>> {

    /**
     * Null until setDialogHint receives text; showDialog then falls back to the view's hint.
     */
    private String dialogHint;

    public SearchEditText(@NonNull Context pContext) {
        super(pContext);
    }

    public SearchEditText(@NonNull Context pContext, @Nullable AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public SearchEditText(@NonNull Context pContext, @Nullable AttributeSet pAttrs, int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
    }

    @Override
    protected SearchDialog.Callback<E> createActivityCallback(@NonNull final DialogActivity pActivity,
                                                              @Nullable final String pTag) {
        return new SearchDialog.Callback<E>(pActivity) {
            @Override
            @Nullable
            protected String getTagSuffix() {
                return pTag;
            }

            @Override
            public void onSelected(@NonNull final E... pElement) {
                // The dialog may report several elements; only the first is kept.
                selectElement(pElement[0]);
            }
        };
    }

    @Override
    protected SearchDialog.Callback<E> createDialogCallback(@NonNull final AbsDialog pDialog,
                                                            @Nullable final String pTag) {
        return new SearchDialog.Callback<E>(pDialog) {
            @Override
            @Nullable
            protected String getTagSuffix() {
                return pTag;
            }

            @Override
            public void onSelected(@NonNull final E... pElement) {
                selectElement(pElement[0]);
            }
        };
    }

    public void setDialogHint(@StringRes final int pHint) {
        // Resolves the string resource and stores it the same way as the String overload.
        setDialogHint(getResources().getString(pHint));
    }

    public void setDialogHint(@Nullable final String pHint) {
        dialogHint = pHint;
    }

    @Override
    public void showDialog() {
        if (!AbsDialog.isShowing(callback)) {
            final String hint = dialogHint != null
                    ? dialogHint
                    : (String) Views.getHintText(this);

            dialogBuilder
                    .build(callback)
                    .setHint(hint)
                    .show();
        }
    }
}
