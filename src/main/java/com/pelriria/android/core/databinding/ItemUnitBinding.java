/*
 * Binds the item_unit layout, whose root is a lone TextView; the binding exposes that same view as
 * both root and text.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelriria.android.core.R;

public final class ItemUnitBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    private ItemUnitBinding(
            @NonNull TextView rootView,
            @NonNull TextView text
    ) {
        this.rootView = rootView;
        this.text  = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUnitBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so null is caught here and reported as a
        // NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the text view itself, so no id lookup is needed. The cast throws
        // ClassCastException if the root is some other view type.
        TextView text = (TextView) rootView;

        return new ItemUnitBinding((TextView) rootView, text);
    }

    @NonNull
    public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUnitBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater uses the parent for layout params without attaching. When attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.item_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
