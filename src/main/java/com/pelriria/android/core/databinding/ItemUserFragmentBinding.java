/*
 * Binds the item_user_fragment layout, a LinearLayout with email, name and phone texts, to typed
 * fields. Both inflate overloads create the view and pass it to bind, and bind also accepts a root
 * inflated elsewhere. The three children are looked up in order: email, name, phone. The first one
 * that is missing produces a NullPointerException naming its id.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ItemUserFragmentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textEmail;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textPhone;

    private ItemUserFragmentBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView textEmail,
            @NonNull TextView textName,
            @NonNull TextView textPhone
    ) {
        this.rootView = rootView;
        this.textEmail = textEmail;
        this.textName = textName;
        this.textPhone = textPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserFragmentBinding bind(@NonNull View view) {
        // Each step stores its id before searching, so the error after the block names the child
        // that failed. For example, if only text_email is found, id ends as R.id.text_name and the
        // third lookup never runs.
        int id;
        missingId:
        {
            id = R.id.text_email;
            TextView textEmail = (TextView) ViewBindings.findChildViewById(view, id);
            if (textEmail != null) {
                id = R.id.text_name;
                TextView textName = (TextView) ViewBindings.findChildViewById(view, id);
                if (textName != null) {
                    id = R.id.text_phone;
                    TextView textPhone = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textPhone != null) {
                        // Built only after every lookup succeeds. The root cast throws
                        // ClassCastException if the inflated root is not a LinearLayout.
                        return new ItemUserFragmentBinding((LinearLayout) view, textEmail, textName, textPhone);
                    }
                }
            }
            break missingId;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used for layout params while attach stays false, and attachment is done by
        // hand below. That step requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_user_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
