/*
 * Binds the item_spot layout, whose root is itself a TextView, so the root and text field point to
 * one view.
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

public final class ItemSpotBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    private ItemSpotBinding(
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
    public static ItemSpotBinding bind(@NonNull View rootView) {
        // Null is rejected explicitly because @NonNull is not checked at runtime. The exception
        // message names rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup by id is needed because the root is the text view. A root that is not a
        // TextView throws ClassCastException.
        TextView text = (TextView) rootView;

        return new ItemSpotBinding((TextView) rootView, text);
    }

    @NonNull
    public static ItemSpotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpotBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent provides layout params while attach stays false. Attaching afterwards needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_spot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
