/*
 * Binds the item_country_phone layout, a RelativeLayout holding a flag image, a country name and a
 * phone-prefix text, to typed fields. The inflate overloads create the view and then call bind;
 * bind can also wrap a root inflated elsewhere. The three children are looked up in a fixed order,
 * and the first one missing stops binding with a NullPointerException that names its id.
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

public final class ItemCountryPhoneBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageFlag;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final TextView phonePrefix;

    private ItemCountryPhoneBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView imageFlag,
            @NonNull TextView countryName,
            @NonNull TextView phonePrefix
    ) {
        this.rootView     = rootView;
        this.imageFlag   = imageFlag;
        this.countryName = countryName;
        this.phonePrefix = phonePrefix;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountryPhoneBinding bind(@NonNull View view) {
        // Each step overwrites id before its lookup, so after an early exit it holds the id that
        // failed. For example, if image_flag and text_country_name are found but text_phone_prefix
        // is not, the message names text_phone_prefix.
        int id;
        missingId:
        {
            id = R.id.image_flag;
            ImageView imageFlag = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageFlag != null) {
                id = R.id.text_country_name;
                TextView countryName = (TextView) ViewBindings.findChildViewById(view, id);
                if (countryName != null) {
                    id = R.id.text_phone_prefix;
                    TextView phonePrefix = (TextView) ViewBindings.findChildViewById(view, id);
                    if (phonePrefix != null) {
                        // A binding is built only after all three lookups succeed. A root that is
                        // not a RelativeLayout fails with ClassCastException here.
                        return new ItemCountryPhoneBinding((RelativeLayout) view, imageFlag,
                                countryName, phonePrefix);
                    }
                }
            }
            break missingId;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemCountryPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryPhoneBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent while attach is false lets the inflater use the parent's layout
        // params. Attachment is then done by hand, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_country_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
