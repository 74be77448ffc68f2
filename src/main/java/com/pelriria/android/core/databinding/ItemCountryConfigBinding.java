/*
 * Binds the item_country_config layout, a RelativeLayout with a flag image and a checkable country
 * text, to typed fields. Both inflate overloads end in bind, which also accepts a root inflated
 * elsewhere. bind finds each required child by id and throws a NullPointerException naming the
 * first child it cannot find.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ItemCountryConfigBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageFlag;

    @NonNull
    public final CheckedTextView country;

    private ItemCountryConfigBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView imageFlag,
            @NonNull CheckedTextView country
    ) {
        this.rootView    = rootView;
        this.imageFlag   = imageFlag;
        this.country = country;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountryConfigBinding bind(@NonNull View view) {
        // Tracks the id of the current lookup so the error after the block can name it. If
        // image_flag is present but text_country is absent, id is left as R.id.text_country.
        int id;
        missingId:
        {
            id = R.id.image_flag;
            ImageView imageFlag = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageFlag != null) {
                id = R.id.text_country;
                CheckedTextView country = (CheckedTextView) ViewBindings.findChildViewById(view, id);
                if (country != null) {
                    // The country child is cast to CheckedTextView and the root to RelativeLayout.
                    // Either cast throws ClassCastException if the layout holds a different view
                    // type.
                    return new ItemCountryConfigBinding((RelativeLayout) view, imageFlag, country);
                }
            }
            break missingId;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemCountryConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryConfigBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating against the parent without attaching gives the view the parent's layout
        // params. When attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_country_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
