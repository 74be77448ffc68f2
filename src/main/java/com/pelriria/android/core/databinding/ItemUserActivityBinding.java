/*
 * Binds the item_user_activity layout, a CardView with email, name and phone texts, to typed
 * fields. The inflate overloads create the view and then call bind, which can also take a root
 * inflated elsewhere. Children are sought in the order email, name, phone. The first one missing
 * stops binding with a NullPointerException naming its id, so a binding exists only when all three
 * are present.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ItemUserActivityBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView textEmail;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textPhone;

    private ItemUserActivityBinding(
            @NonNull CardView rootView,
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
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserActivityBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so after an early exit it holds the failing id. If
        // text_email and text_name are found but text_phone is missing, the message names
        // R.id.text_phone.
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
                        // Reached only when all three lookups return non-null. Casting the root to
                        // CardView throws ClassCastException if the layout's root is another type.
                        return new ItemUserActivityBinding((CardView) view, textEmail, textName, textPhone);
                    }
                }
            }
            break missingId;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent with attach false gives the view the parent's layout params without
        // adding it. addView below then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_user_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
