/*
 * Binds the item_reason layout, whose root is a single TextView; the root and the text field are
 * the same object.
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

public final class ItemReasonBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    private ItemReasonBinding(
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
    public static ItemReasonBinding bind(@NonNull View rootView) {
        // Annotations do not stop a null argument at runtime, so this check rejects null with a
        // NullPointerException that names rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root doubles as the text view, so the cast replaces any id lookup. It throws
        // ClassCastException for a root of another type.
        TextView text = (TextView) rootView;

        return new ItemReasonBinding((TextView) rootView, text);
    }

    @NonNull
    public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReasonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with the parent but not attaching yields the parent's layout params. A true
        // attachToParent then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
