/*
 * Holds a typed reference to the wizard layout's single LinearLayout, found under R.id.layout,
 * beside the root view. inflate attaches the layout to the given parent and binds against that
 * parent, so the parent is the root. bind throws with the resource name if the LinearLayout cannot
 * be found.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class ViewWizardLayoutBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout layout;

    private ViewWizardLayoutBinding(@NonNull View rootView, @NonNull LinearLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWizardLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is attached to parent, so bind searches the parent's subtree, not a detached
        // view.
        inflater.inflate(R.layout.view_wizard_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewWizardLayoutBinding bind(@NonNull View rootView) {
        // The lookup keeps its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            return new ViewWizardLayoutBinding(rootView, layout);
        }
        // id can only be R.id.layout here, so the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
