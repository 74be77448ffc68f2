/*
 * Binds the item_country layout, a RelativeLayout holding a flag image and a country-name text, to
 * typed fields. You can inflate the layout with either inflate overload, both of which end in
 * bind, or pass an existing root to bind directly. bind looks up each required child by id. If a
 * child is missing, it throws a NullPointerException that names the first one it could not find.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ItemCountryBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageFlag;

    @NonNull
    public final TextView countryName;

    private ItemCountryBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView imageFlag,
            @NonNull TextView countryName
    ) {
        this.rootView     = rootView;
        this.imageFlag   = imageFlag;
        this.countryName = countryName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountryBinding bind(@NonNull View view) {
        // Holds the id currently being sought, so the labeled block can exit early and still
        // report the missing child. For example, if image_flag is found but text_country_name is
        // not, id ends as R.id.text_country_name.
        int id;
        missingId:
        {
            id = R.id.image_flag;
            ImageView imageFlag = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageFlag != null) {
                id = R.id.text_country_name;
                TextView countryName = (TextView) ViewBindings.findChildViewById(view, id);
                if (countryName != null) {
                    // The cast throws ClassCastException if the view passed in is not a
                    // RelativeLayout.
                    return new ItemCountryBinding((RelativeLayout) view, imageFlag, countryName);
                }
            }
            break missingId;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed with attach set to false so the inflater can derive layout params
        // from it without adding the view. The view is attached separately, which requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
