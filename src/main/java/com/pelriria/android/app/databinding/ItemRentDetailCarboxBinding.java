/*
 * Wraps the item_rent_detail_carbox layout, whose CardView root has no bound children, so bind
 * performs no child lookups and only checks and casts the root.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelriria.android.app.R;

public final class ItemRentDetailCarboxBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView; bind casts the root once and uses it for both.
     */
    @NonNull
    public final CardView carBox;

    private ItemRentDetailCarboxBinding(@NonNull CardView rootView, @NonNull CardView carBox) {
        this.rootView = rootView;
        this.carBox = carBox;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRentDetailCarboxBinding bind(@NonNull View rootView) {
        // Explicit check despite the NonNull annotation, which is not enforced at run time; a null
        // root throws NullPointerException with the message rootView.
        if (rootView != null) {
            CardView carBox = (CardView)rootView;
            return new ItemRentDetailCarboxBinding((CardView)rootView, carBox);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemRentDetailCarboxBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemRentDetailCarboxBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRentDetailCarboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation so bind receives the CardView root; attachToParent true with a null
        // parent calls addView on null.
        View root = inflater.inflate(R.layout.item_rent_detail_carbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRentDetailCarboxBinding.bind(root);
    }
}
