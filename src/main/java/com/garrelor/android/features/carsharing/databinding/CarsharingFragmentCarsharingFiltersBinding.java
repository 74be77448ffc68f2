/*
 * Binds the carsharing filters layout to typed references: six ConstraintLayout sections (baby
 * seat, fuel level, fuel type, passengers, range, transmission), the controls and labels inside
 * them, and a LinearLayout holding cancel, reset and see-vehicle buttons. The inflate overloads
 * inflate the layout and pass the root to bind, and bind is the only caller of the private
 * constructor. bind looks up 44 children one after another. It either returns a binding with every
 * field set, or throws naming the first ID it could not find, so a partly filled binding never
 * exists. Nothing is cached between calls, and each bind call builds a new instance.
 */
package com.garrelor.android.features.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.features.carsharing.R;

public final class CarsharingFragmentCarsharingFiltersBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a layout with a
     * different root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only checkbox typed as AppCompatCheckBox; the others need only be CheckBox, so the view
     * with this ID must be an AppCompatCheckBox or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatCheckBox babySeatCheckBox;

    @NonNull
    public final TextView babySeatTitle;

    /**
     * The sections and the views inside them are bound by separate lookups against the root, so
     * callers reach inner views directly without going through their section.
     */
    @NonNull
    public final ConstraintLayout babySeatsLayout;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ConstraintLayout fuelLevelLayout;

    /**
     * The three text views shown with the fuel level seek bar are looked up by their own IDs. They
     * are not derived from the SeekBar, so their text is whatever the layout or the caller sets.
     */
    @NonNull
    public final TextView fuelLevelMaxSeekValue;

    @NonNull
    public final TextView fuelLevelMinSeekValue;

    @NonNull
    public final TextView fuelLevelSeekValue;

    @NonNull
    public final SeekBar fuelLevelSeekbar;

    @NonNull
    public final TextView fuelLevelTitle;

    @NonNull
    public final TextView fuelTypeTitle;

    /**
     * Field names end in the lowercase fuel name, while the IDs are
     * carsharing_filters_fuel_type_diesel, _electric and _gasoline; keep this mapping in mind when
     * renaming either side.
     */
    @NonNull
    public final CheckBox fuelTypesCheckdiesel;

    @NonNull
    public final CheckBox fuelTypesCheckelectric;

    @NonNull
    public final CheckBox fuelTypesCheckgasoline;

    @NonNull
    public final ConstraintLayout fuelTypesLayout;

    /**
     * The passenger choices are declared and looked up in alphabetical order of their names, not
     * in numeric order of seats.
     */
    @NonNull
    public final CheckBox passengersFivePlus;

    @NonNull
    public final CheckBox passengersFour;

    @NonNull
    public final ConstraintLayout passengersLayout;

    @NonNull
    public final TextView passengersTitle;

    @NonNull
    public final CheckBox passengersTwo;

    /**
     * Each of the seven range options has a CheckBox named ...Button and a TextView named ...Text,
     * each with its own ID. Checking one does not touch its text in this class.
     */
    @NonNull
    public final CheckBox rangeCommercialButton;

    @NonNull
    public final TextView rangeCommercialText;

    @NonNull
    public final CheckBox rangeCompactButton;

    @NonNull
    public final TextView rangeCompactText;

    @NonNull
    public final CheckBox rangeEconomicButton;

    @NonNull
    public final TextView rangeEconomicText;

    @NonNull
    public final CheckBox rangeFamilialButton;

    /**
     * Paired with rangeFamilialButton even though the names differ; the IDs follow the same split,
     * range_familial_button and range_family_text.
     */
    @NonNull
    public final TextView rangeFamilyText;

    @NonNull
    public final ConstraintLayout rangeLayout;

    @NonNull
    public final CheckBox rangeMicroButton;

    @NonNull
    public final TextView rangeMicroText;

    @NonNull
    public final CheckBox rangeMiniButton;

    @NonNull
    public final TextView rangeMiniText;

    @NonNull
    public final CheckBox rangeSpecialButton;

    @NonNull
    public final TextView rangeSpecialText;

    @NonNull
    public final TextView rangeTitle;

    @NonNull
    public final Button resetButton;

    @NonNull
    public final Button seeVehicleButton;

    /**
     * Bound from carsharing_filters_title, the overall title, which has no section prefix, unlike
     * the per-section titles.
     */
    @NonNull
    public final TextView filtersTitle;

    @NonNull
    public final CheckBox transmissionAuto;

    @NonNull
    public final CheckBox transmissionManual;

    @NonNull
    public final ConstraintLayout transmissionTypesLayout;

    @NonNull
    public final TextView transmissionTypesTitle;

    /**
     * Parameters are positional and many share a type (CheckBox, TextView, ConstraintLayout), so
     * swapping two in either this list or the call in bind still compiles but binds the wrong
     * views; both lists follow the field declaration order.
     */
    private CarsharingFragmentCarsharingFiltersBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatCheckBox babySeatCheckBox, @NonNull TextView babySeatTitle,
            @NonNull ConstraintLayout babySeatsLayout, @NonNull LinearLayout buttonsLayout,
            @NonNull Button cancelButton, @NonNull ConstraintLayout fuelLevelLayout,
            @NonNull TextView fuelLevelMaxSeekValue, @NonNull TextView fuelLevelMinSeekValue,
            @NonNull TextView fuelLevelSeekValue, @NonNull SeekBar fuelLevelSeekbar,
            @NonNull TextView fuelLevelTitle, @NonNull TextView fuelTypeTitle,
            @NonNull CheckBox fuelTypesCheckdiesel, @NonNull CheckBox fuelTypesCheckelectric,
            @NonNull CheckBox fuelTypesCheckgasoline, @NonNull ConstraintLayout fuelTypesLayout,
            @NonNull CheckBox passengersFivePlus, @NonNull CheckBox passengersFour,
            @NonNull ConstraintLayout passengersLayout, @NonNull TextView passengersTitle,
            @NonNull CheckBox passengersTwo, @NonNull CheckBox rangeCommercialButton,
            @NonNull TextView rangeCommercialText, @NonNull CheckBox rangeCompactButton,
            @NonNull TextView rangeCompactText, @NonNull CheckBox rangeEconomicButton,
            @NonNull TextView rangeEconomicText, @NonNull CheckBox rangeFamilialButton,
            @NonNull TextView rangeFamilyText, @NonNull ConstraintLayout rangeLayout,
            @NonNull CheckBox rangeMicroButton, @NonNull TextView rangeMicroText,
            @NonNull CheckBox rangeMiniButton, @NonNull TextView rangeMiniText,
            @NonNull CheckBox rangeSpecialButton, @NonNull TextView rangeSpecialText,
            @NonNull TextView rangeTitle, @NonNull Button resetButton,
            @NonNull Button seeVehicleButton, @NonNull TextView filtersTitle,
            @NonNull CheckBox transmissionAuto, @NonNull CheckBox transmissionManual,
            @NonNull ConstraintLayout transmissionTypesLayout,
            @NonNull TextView transmissionTypesTitle) {
        this.rootView = rootView;
        this.babySeatCheckBox = babySeatCheckBox;
        this.babySeatTitle = babySeatTitle;
        this.babySeatsLayout = babySeatsLayout;
        this.buttonsLayout = buttonsLayout;
        this.cancelButton = cancelButton;
        this.fuelLevelLayout = fuelLevelLayout;
        this.fuelLevelMaxSeekValue = fuelLevelMaxSeekValue;
        this.fuelLevelMinSeekValue = fuelLevelMinSeekValue;
        this.fuelLevelSeekValue = fuelLevelSeekValue;
        this.fuelLevelSeekbar = fuelLevelSeekbar;
        this.fuelLevelTitle = fuelLevelTitle;
        this.fuelTypeTitle = fuelTypeTitle;
        this.fuelTypesCheckdiesel = fuelTypesCheckdiesel;
        this.fuelTypesCheckelectric = fuelTypesCheckelectric;
        this.fuelTypesCheckgasoline = fuelTypesCheckgasoline;
        this.fuelTypesLayout = fuelTypesLayout;
        this.passengersFivePlus = passengersFivePlus;
        this.passengersFour = passengersFour;
        this.passengersLayout = passengersLayout;
        this.passengersTitle = passengersTitle;
        this.passengersTwo = passengersTwo;
        this.rangeCommercialButton = rangeCommercialButton;
        this.rangeCommercialText = rangeCommercialText;
        this.rangeCompactButton = rangeCompactButton;
        this.rangeCompactText = rangeCompactText;
        this.rangeEconomicButton = rangeEconomicButton;
        this.rangeEconomicText = rangeEconomicText;
        this.rangeFamilialButton = rangeFamilialButton;
        this.rangeFamilyText = rangeFamilyText;
        this.rangeLayout = rangeLayout;
        this.rangeMicroButton = rangeMicroButton;
        this.rangeMicroText = rangeMicroText;
        this.rangeMiniButton = rangeMiniButton;
        this.rangeMiniText = rangeMiniText;
        this.rangeSpecialButton = rangeSpecialButton;
        this.rangeSpecialText = rangeSpecialText;
        this.rangeTitle = rangeTitle;
        this.resetButton = resetButton;
        this.seeVehicleButton = seeVehicleButton;
        this.filtersTitle = filtersTitle;
        this.transmissionAuto = transmissionAuto;
        this.transmissionManual = transmissionManual;
        this.transmissionTypesLayout = transmissionTypesLayout;
        this.transmissionTypesTitle = transmissionTypesTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarsharingFragmentCarsharingFiltersBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarsharingFragmentCarsharingFiltersBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params from it.
        // attachToRoot stays false, so the value handed to bind is the inflated root rather than
        // the parent. When attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.carsharing_fragment_carsharing_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarsharingFragmentCarsharingFiltersBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run in alphabetical order of ID name rather than field order, so when several
        // views are missing, the one whose ID sorts first is reported. For example, if both cancel
        // and reset buttons are absent, carsharing_filters_cancel_button is named. Any failed
        // check breaks out of this block past the return.
        missingId: {
            // The first six IDs use the singular prefix carsharing_filter_; they are checked
            // before all carsharing_filters_ IDs because an underscore sorts before the letter s.
            id = R.id.carsharing_filter_baby_seat_checkbox;
            // findChildViewById is generic, so the assignment casts to the declared type: a view
            // found under this ID but of another class throws ClassCastException rather than being
            // reported as missing.
            AppCompatCheckBox babySeatCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (babySeatCheckBox == null) {
                break missingId;
            }

            id = R.id.carsharing_filter_baby_seat_title;
            TextView babySeatTitle = ViewBindings.findChildViewById(rootView, id);
            if (babySeatTitle == null) {
                break missingId;
            }

            id = R.id.carsharing_filter_fuel_type_title;
            TextView fuelTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (fuelTypeTitle == null) {
                break missingId;
            }

            id = R.id.carsharing_filter_passengers_title;
            TextView passengersTitle = ViewBindings.findChildViewById(rootView, id);
            if (passengersTitle == null) {
                break missingId;
            }

            id = R.id.carsharing_filter_range_title;
            TextView rangeTitle = ViewBindings.findChildViewById(rootView, id);
            if (rangeTitle == null) {
                break missingId;
            }

            id = R.id.carsharing_filter_transmission_type_title;
            TextView transmissionTypesTitle = ViewBindings.findChildViewById(rootView, id);
            if (transmissionTypesTitle == null) {
                break missingId;
            }

            // From here on every ID uses the plural prefix carsharing_filters_, starting with the
            // section containers and the button row.
            id = R.id.carsharing_filters_baby_seat_layout;
            ConstraintLayout babySeatsLayout = ViewBindings.findChildViewById(rootView, id);
            if (babySeatsLayout == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_buttons;
            // Must be a LinearLayout or a subclass; only the found view's class is checked here,
            // not its children, which are looked up by their own IDs.
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_fuel_level_layout;
            ConstraintLayout fuelLevelLayout = ViewBindings.findChildViewById(rootView, id);
            if (fuelLevelLayout == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_fuel_level_max_seek_value;
            TextView fuelLevelMaxSeekValue = ViewBindings.findChildViewById(rootView, id);
            if (fuelLevelMaxSeekValue == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_fuel_level_min_seek_value;
            TextView fuelLevelMinSeekValue = ViewBindings.findChildViewById(rootView, id);
            if (fuelLevelMinSeekValue == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_fuel_level_seek_value;
            TextView fuelLevelSeekValue = ViewBindings.findChildViewById(rootView, id);
            if (fuelLevelSeekValue == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_fuel_level_seekbar;
            // Typed as SeekBar, so any SeekBar subclass in the layout also binds; its progress
            // range comes from the layout, not from this class.
            SeekBar fuelLevelSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (fuelLevelSeekbar == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_fuel_level_title;
            TextView fuelLevelTitle = ViewBindings.findChildViewById(rootView, id);
            if (fuelLevelTitle == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_fuel_type_diesel;
            CheckBox fuelTypesCheckdiesel = ViewBindings.findChildViewById(rootView, id);
            if (fuelTypesCheckdiesel == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_fuel_type_electric;
            CheckBox fuelTypesCheckelectric = ViewBindings.findChildViewById(rootView, id);
            if (fuelTypesCheckelectric == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_fuel_type_gasoline;
            CheckBox fuelTypesCheckgasoline = ViewBindings.findChildViewById(rootView, id);
            if (fuelTypesCheckgasoline == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_fuel_type_layout;
            ConstraintLayout fuelTypesLayout = ViewBindings.findChildViewById(rootView, id);
            if (fuelTypesLayout == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_passengers_five_plus;
            CheckBox passengersFivePlus = ViewBindings.findChildViewById(rootView, id);
            if (passengersFivePlus == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_passengers_four;
            CheckBox passengersFour = ViewBindings.findChildViewById(rootView, id);
            if (passengersFour == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_passengers_layout;
            ConstraintLayout passengersLayout = ViewBindings.findChildViewById(rootView, id);
            if (passengersLayout == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_passengers_two;
            CheckBox passengersTwo = ViewBindings.findChildViewById(rootView, id);
            if (passengersTwo == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_range_commercial_button;
            CheckBox rangeCommercialButton = ViewBindings.findChildViewById(rootView, id);
            if (rangeCommercialButton == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_range_commercial_text;
            TextView rangeCommercialText = ViewBindings.findChildViewById(rootView, id);
            if (rangeCommercialText == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_range_compact_button;
            CheckBox rangeCompactButton = ViewBindings.findChildViewById(rootView, id);
            if (rangeCompactButton == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_range_compact_text;
            TextView rangeCompactText = ViewBindings.findChildViewById(rootView, id);
            if (rangeCompactText == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_range_economic_button;
            CheckBox rangeEconomicButton = ViewBindings.findChildViewById(rootView, id);
            if (rangeEconomicButton == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_range_economic_text;
            TextView rangeEconomicText = ViewBindings.findChildViewById(rootView, id);
            if (rangeEconomicText == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_range_familial_button;
            CheckBox rangeFamilialButton = ViewBindings.findChildViewById(rootView, id);
            if (rangeFamilialButton == null) {
                break missingId;
            }

            // The only range label whose ID word differs from its button's (family versus
            // familial), so it still sorts directly after range_familial_button.
            id = R.id.carsharing_filters_range_family_text;
            TextView rangeFamilyText = ViewBindings.findChildViewById(rootView, id);
            if (rangeFamilyText == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_range_layout;
            ConstraintLayout rangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (rangeLayout == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_range_micro_button;
            CheckBox rangeMicroButton = ViewBindings.findChildViewById(rootView, id);
            if (rangeMicroButton == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_range_micro_text;
            TextView rangeMicroText = ViewBindings.findChildViewById(rootView, id);
            if (rangeMicroText == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_range_mini_button;
            CheckBox rangeMiniButton = ViewBindings.findChildViewById(rootView, id);
            if (rangeMiniButton == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_range_mini_text;
            TextView rangeMiniText = ViewBindings.findChildViewById(rootView, id);
            if (rangeMiniText == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_range_special_button;
            CheckBox rangeSpecialButton = ViewBindings.findChildViewById(rootView, id);
            if (rangeSpecialButton == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_range_special_text;
            TextView rangeSpecialText = ViewBindings.findChildViewById(rootView, id);
            if (rangeSpecialText == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_reset_button;
            Button resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_see_vehicle_button;
            Button seeVehicleButton = ViewBindings.findChildViewById(rootView, id);
            if (seeVehicleButton == null) {
                break missingId;
            }

            // Uses the plain carsharing_filters_title ID; it sorts after see_vehicle_button and
            // before the transmission IDs, which sets its place in the reporting order.
            id = R.id.carsharing_filters_title;
            TextView filtersTitle = ViewBindings.findChildViewById(rootView, id);
            if (filtersTitle == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_transmission_auto;
            CheckBox transmissionAuto = ViewBindings.findChildViewById(rootView, id);
            if (transmissionAuto == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_transmission_manual;
            CheckBox transmissionManual = ViewBindings.findChildViewById(rootView, id);
            if (transmissionManual == null) {
                break missingId;
            }

            id = R.id.carsharing_filters_transmission_type_layout;
            ConstraintLayout transmissionTypesLayout = ViewBindings.findChildViewById(rootView, id);
            if (transmissionTypesLayout == null) {
                break missingId;
            }

            // Reached only when all 44 lookups returned non-null. The arguments follow the
            // constructor's parameter order, which is field order, not the lookup order used
            // above.
            return new CarsharingFragmentCarsharingFiltersBinding((ConstraintLayout) rootView,
                    babySeatCheckBox, babySeatTitle, babySeatsLayout, buttonsLayout, cancelButton,
                    fuelLevelLayout, fuelLevelMaxSeekValue, fuelLevelMinSeekValue,
                    fuelLevelSeekValue, fuelLevelSeekbar, fuelLevelTitle, fuelTypeTitle,
                    fuelTypesCheckdiesel, fuelTypesCheckelectric, fuelTypesCheckgasoline,
                    fuelTypesLayout, passengersFivePlus, passengersFour, passengersLayout,
                    passengersTitle, passengersTwo, rangeCommercialButton, rangeCommercialText,
                    rangeCompactButton, rangeCompactText, rangeEconomicButton, rangeEconomicText,
                    rangeFamilialButton, rangeFamilyText, rangeLayout, rangeMicroButton,
                    rangeMicroText, rangeMiniButton, rangeMiniText, rangeSpecialButton,
                    rangeSpecialText, rangeTitle, resetButton, seeVehicleButton, filtersTitle,
                    transmissionAuto, transmissionManual, transmissionTypesLayout,
                    transmissionTypesTitle);
        }
        // id holds the last ID tried, which is the one that failed. getResourceName converts it to
        // package:type/entry form; for example, a missing seek bar produces a message ending in
        // id/carsharing_filters_fuel_level_seekbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
