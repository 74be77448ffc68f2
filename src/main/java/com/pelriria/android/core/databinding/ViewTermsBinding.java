/*
 * Holds typed references to the terms layout's views: a guideline, a progress bar, a checkbox and
 * two text views. inflate adds the layout's views to the given parent and then binds against that
 * parent, so the parent becomes the root. bind finds each child by id in a fixed order and throws
 * on the first one it cannot find, so a returned binding always has all five views.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class ViewTermsBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final Guideline guideline;
    // Found under R.id.progress, so the id differs from the field name.
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatCheckBox termsCheckbox;
    @NonNull
    public final TextView termsRequired;
    @NonNull
    public final TextView termsTitle;

    private ViewTermsBinding(@NonNull View rootView, @NonNull Guideline guideline, @NonNull ProgressBar progressBar, @NonNull AppCompatCheckBox termsCheckbox, @NonNull TextView termsRequired, @NonNull TextView termsTitle) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.progressBar = progressBar;
        this.termsCheckbox = termsCheckbox;
        this.termsRequired = termsRequired;
        this.termsTitle = termsTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTermsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The check runs although the parameter is marked non-null, because the annotation does
        // not stop a null at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, LayoutInflater attaches the inflated views to it. That is why
        // bind gets the parent and not a separate root, and why the lookups search the parent's
        // subtree.
        inflater.inflate(R.layout.view_terms, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewTermsBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // A null result breaks out of this labelled block with id still set to the failed lookup.
        // This skips the constructor and reaches the throw below.
        missingId:
        {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.terms_checkbox;
            AppCompatCheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (termsCheckbox == null) {
                break missingId;
            }

            id = R.id.terms_required;
            TextView termsRequired = ViewBindings.findChildViewById(rootView, id);
            if (termsRequired == null) {
                break missingId;
            }

            id = R.id.terms_title;
            TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
            if (termsTitle == null) {
                break missingId;
            }

            return new ViewTermsBinding(rootView, guideline, progressBar, termsCheckbox, termsRequired, termsTitle);
        }
        // getResourceName turns the numeric id into its entry name for the message. For example,
        // if the progress bar is absent, id still holds R.id.progress and the message names that
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
