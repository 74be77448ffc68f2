/*
 * Binds the view_user_bubble layout, whose only required child is the name TextView. inflate
 * attaches the layout directly to the given parent and then binds against that parent, so the
 * parent itself becomes the binding's root.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

import java.util.Objects;

/**
 * A view binding class for the view_user_bubble layout file.
 */
public final class ViewUserBubbleBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView name;

    private ViewUserBubbleBinding(@NonNull View rootView, @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserBubbleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The parent is passed as the root, so the inflated views are added to it, and the lookup
        // below searches the parent.
        inflater.inflate(R.layout.view_user_bubble, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewUserBubbleBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the error path with id still holding
        // the missing view's id.
        missingId: {
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new ViewUserBubbleBinding((View) rootView, name);
        }
        // The resource name of the missing id makes the exception say which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
