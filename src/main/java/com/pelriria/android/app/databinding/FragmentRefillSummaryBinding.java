/*
 * Holds typed references to the views of the fragment_refill_summary layout, so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already-inflated root to bind. Both paths end in bind, which
 * resolves fifteen child views by id and hands them, with the root, to the private constructor.
 * Every reference is required: if any lookup fails, bind throws instead of returning a partly
 * filled binding, so a returned instance has all fields set.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentRefillSummaryBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardDetails;

    @NonNull
    public final Chip chipQuantity;

    @NonNull
    public final FloatingActionButton fabClose;

    @NonNull
    public final AppCompatImageView ivFuelLogo;

    @NonNull
    public final AppCompatImageView ivStationLogo;

    @NonNull
    public final ConstraintLayout layoutFuel;

    /**
     * The three Space fields map to ids by name, not by position: firstSpace to space0,
     * secondSpace to space1 and thirdSpace to space2. Their declaration order here differs from
     * the constructor's parameter order, which is harmless because each is assigned by name.
     */
    @NonNull
    public final Space firstSpace;

    @NonNull
    public final Space thirdSpace;

    @NonNull
    public final Space secondSpace;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final AppCompatTextView fuelNameText;

    @NonNull
    public final AppCompatTextView fuelPriceText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final AppCompatTextView stationNameText;

    @NonNull
    public final TextView titleText;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is
     * non-null as the annotations state.
     */
    private FragmentRefillSummaryBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardDetails,
            @NonNull Chip chipQuantity,
            @NonNull FloatingActionButton fabClose,
            @NonNull AppCompatImageView ivFuelLogo,
            @NonNull AppCompatImageView ivStationLogo,
            @NonNull ConstraintLayout layoutFuel,
            @NonNull Space firstSpace,
            @NonNull Space secondSpace,
            @NonNull Space thirdSpace,
            @NonNull TextView discountText,
            @NonNull AppCompatTextView fuelNameText,
            @NonNull AppCompatTextView fuelPriceText,
            @NonNull TextView priceText,
            @NonNull AppCompatTextView stationNameText,
            @NonNull TextView titleText) {
        this.rootLayout = rootView;
        this.cardDetails = cardDetails;
        this.chipQuantity = chipQuantity;
        this.fabClose = fabClose;
        this.ivFuelLogo = ivFuelLogo;
        this.ivStationLogo = ivStationLogo;
        this.layoutFuel = layoutFuel;
        this.firstSpace = firstSpace;
        this.secondSpace = secondSpace;
        this.thirdSpace = thirdSpace;
        this.discountText = discountText;
        this.fuelNameText = fuelNameText;
        this.fuelPriceText = fuelPriceText;
        this.priceText = priceText;
        this.stationNameText = stationNameText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentRefillSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRefillSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can build layout params for the root from it, but always
        // passes false for attaching. Attaching happens on the next line only when asked, which
        // keeps bind working on the layout's own root rather than on the parent that inflate
        // returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_refill_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRefillSummaryBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after any break, it still holds the id of
        // the lookup that failed.
        int id;
        missingId: {
            // Each step assigns id before its lookup. ViewBindings.findChildViewById searches the
            // root's children and yields null when no view has that id, which triggers the break.
            id = R.id.cardDetails;
            CardView cardDetails = ViewBindings.findChildViewById(rootView, id);
            if (cardDetails == null) {
                break missingId;
            }

            id = R.id.chipQuantity;
            Chip chipQuantity = ViewBindings.findChildViewById(rootView, id);
            if (chipQuantity == null) {
                break missingId;
            }

            id = R.id.fabClose;
            FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
            if (fabClose == null) {
                break missingId;
            }

            id = R.id.ivFuelLogo;
            AppCompatImageView ivFuelLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivFuelLogo == null) {
                break missingId;
            }

            id = R.id.ivStationLogo;
            AppCompatImageView ivStationLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivStationLogo == null) {
                break missingId;
            }

            id = R.id.layoutFuel;
            ConstraintLayout layoutFuel = ViewBindings.findChildViewById(rootView, id);
            if (layoutFuel == null) {
                break missingId;
            }

            id = R.id.space0;
            Space firstSpace = ViewBindings.findChildViewById(rootView, id);
            if (firstSpace == null) {
                break missingId;
            }

            id = R.id.space1;
            Space secondSpace = ViewBindings.findChildViewById(rootView, id);
            if (secondSpace == null) {
                break missingId;
            }

            id = R.id.space2;
            Space thirdSpace = ViewBindings.findChildViewById(rootView, id);
            if (thirdSpace == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            TextView discountText = ViewBindings.findChildViewById(rootView, id);
            if (discountText == null) {
                break missingId;
            }

            id = R.id.tvFuelName;
            AppCompatTextView fuelNameText = ViewBindings.findChildViewById(rootView, id);
            if (fuelNameText == null) {
                break missingId;
            }

            id = R.id.tvFuelPrice;
            AppCompatTextView fuelPriceText = ViewBindings.findChildViewById(rootView, id);
            if (fuelPriceText == null) {
                break missingId;
            }

            // For example, if tvPrice is absent, the break leaves id equal to R.id.tvPrice, and
            // the exception message names that resource.
            id = R.id.tvPrice;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tvStationName;
            AppCompatTextView stationNameText = ViewBindings.findChildViewById(rootView, id);
            if (stationNameText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups found a view. The cast requires the layout's
            // root to be a ConstraintLayout; any other root type throws ClassCastException here.
            return new FragmentRefillSummaryBinding((ConstraintLayout) rootView, cardDetails,
                    chipQuantity, fabClose, ivFuelLogo, ivStationLogo, layoutFuel, firstSpace,
                    secondSpace, thirdSpace, discountText, fuelNameText, fuelPriceText, priceText,
                    stationNameText, titleText);
        }
        // getResourceName turns the numeric id into its full package:type/name form, so the
        // message identifies the missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
