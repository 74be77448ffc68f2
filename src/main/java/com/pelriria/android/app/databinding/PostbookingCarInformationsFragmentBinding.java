/*
 * Gives typed access to the views of the postbooking_car_informations_fragment layout: a
 * ConstraintLayout root, seventeen Buttons, four SingleSelection views (doors, fuel, places,
 * transmission), a NestedScrollView and a LinearLayout footer. Both inflate overloads inflate the
 * layout detached, add it to the parent when asked, and then call bind. bind looks up each view by
 * id in a fixed order, stops at the first absent one and throws with its resource name; otherwise
 * it builds the binding through the private constructor. The container field is not a separate
 * view: it is the root itself.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.SingleSelection;
import com.pelriria.android.app.R;

public final class PostbookingCarInformationsFragmentBinding implements ViewBinding {
  /**
   * Refers to the same object as the public container field, because bind passes the one root to
   * both constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button door2Button;

  @NonNull
  public final Button door3Button;

  @NonNull
  public final Button door4Button;

  @NonNull
  public final Button door5Button;

  /**
   * Resolved as a SingleSelection. A view with this id of any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final SingleSelection doorsSelection;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final Button fuelDieselButton;

  @NonNull
  public final Button fuelElectricButton;

  @NonNull
  public final Button fuelGasolineButton;

  @NonNull
  public final Button fuelHybridButton;

  @NonNull
  public final SingleSelection fuelSelection;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final Button places2Button;

  @NonNull
  public final Button places4Button;

  @NonNull
  public final Button places5Button;

  @NonNull
  public final Button places7Button;

  @NonNull
  public final Button places9Button;

  @NonNull
  public final SingleSelection placesSelection;

  /**
   * Not found by id: it is the root cast to ConstraintLayout. It is therefore the same view
   * getRoot() returns and can never be the view named in the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button laterButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button automaticTransmissionButton;

  @NonNull
  public final Button manualTransmissionButton;

  @NonNull
  public final SingleSelection transmissionSelection;

  /**
   * Parameter order matches the order in which bind finds the views and must stay in step with the
   * argument list of the new call there. Many parameters share the type Button, so a swapped pair
   * still compiles and silently binds fields to the wrong views.
   */
  private PostbookingCarInformationsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button door2Button, @NonNull Button door3Button, @NonNull Button door4Button,
      @NonNull Button door5Button, @NonNull SingleSelection doorsSelection,
      @NonNull LinearLayout footer, @NonNull Button fuelDieselButton,
      @NonNull Button fuelElectricButton, @NonNull Button fuelGasolineButton,
      @NonNull Button fuelHybridButton, @NonNull SingleSelection fuelSelection,
      @NonNull NestedScrollView layoutScroll, @NonNull Button places2Button,
      @NonNull Button places4Button, @NonNull Button places5Button, @NonNull Button places7Button,
      @NonNull Button places9Button, @NonNull SingleSelection placesSelection,
      @NonNull ConstraintLayout container, @NonNull Button laterButton, @NonNull Button nextButton,
      @NonNull Button automaticTransmissionButton, @NonNull Button manualTransmissionButton,
      @NonNull SingleSelection transmissionSelection) {
    this.rootView = rootView;
    this.door2Button = door2Button;
    this.door3Button = door3Button;
    this.door4Button = door4Button;
    this.door5Button = door5Button;
    this.doorsSelection = doorsSelection;
    this.footer = footer;
    this.fuelDieselButton = fuelDieselButton;
    this.fuelElectricButton = fuelElectricButton;
    this.fuelGasolineButton = fuelGasolineButton;
    this.fuelHybridButton = fuelHybridButton;
    this.fuelSelection = fuelSelection;
    this.layoutScroll = layoutScroll;
    this.places2Button = places2Button;
    this.places4Button = places4Button;
    this.places5Button = places5Button;
    this.places7Button = places7Button;
    this.places9Button = places9Button;
    this.placesSelection = placesSelection;
    this.container = container;
    this.laterButton = laterButton;
    this.nextButton = nextButton;
    this.automaticTransmissionButton = automaticTransmissionButton;
    this.manualTransmissionButton = manualTransmissionButton;
    this.transmissionSelection = transmissionSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostbookingCarInformationsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's LayoutParams are not built from the layout's layout_
    // attributes until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostbookingCarInformationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams for the root; the inflater never attaches here.
    // Attaching happens explicitly afterwards, only when attachToParent is true.
    View root = inflater.inflate(R.layout.postbooking_car_informations_fragment, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so a null parent combined with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostbookingCarInformationsFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // id is reassigned just before each lookup, so a break leaves it holding the id that was
      // just searched for. For example, with door_4 absent, door_2 and door_3 are found, id stays
      // R.id.door_4, and none of the later lookups run.
      id = R.id.door_2;
      // findChildViewById searches only the descendants of rootView and returns the match cast to
      // Button on this assignment.
      Button door2Button = ViewBindings.findChildViewById(rootView, id);
      if (door2Button == null) {
        break missingId;
      }

      id = R.id.door_3;
      Button door3Button = ViewBindings.findChildViewById(rootView, id);
      if (door3Button == null) {
        break missingId;
      }

      id = R.id.door_4;
      Button door4Button = ViewBindings.findChildViewById(rootView, id);
      if (door4Button == null) {
        break missingId;
      }

      id = R.id.door_5;
      Button door5Button = ViewBindings.findChildViewById(rootView, id);
      if (door5Button == null) {
        break missingId;
      }

      id = R.id.doors_selection;
      // The first of four SingleSelection lookups. A view with this id that is not a
      // SingleSelection throws ClassCastException, not the missing-view exception.
      SingleSelection doorsSelection = ViewBindings.findChildViewById(rootView, id);
      if (doorsSelection == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.fuel_diesel;
      Button fuelDieselButton = ViewBindings.findChildViewById(rootView, id);
      if (fuelDieselButton == null) {
        break missingId;
      }

      id = R.id.fuel_electric;
      Button fuelElectricButton = ViewBindings.findChildViewById(rootView, id);
      if (fuelElectricButton == null) {
        break missingId;
      }

      id = R.id.fuel_gasoline;
      Button fuelGasolineButton = ViewBindings.findChildViewById(rootView, id);
      if (fuelGasolineButton == null) {
        break missingId;
      }

      id = R.id.fuel_hybrid;
      Button fuelHybridButton = ViewBindings.findChildViewById(rootView, id);
      if (fuelHybridButton == null) {
        break missingId;
      }

      id = R.id.fuel_selection;
      SingleSelection fuelSelection = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelection == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.places_2;
      Button places2Button = ViewBindings.findChildViewById(rootView, id);
      if (places2Button == null) {
        break missingId;
      }

      id = R.id.places_4;
      Button places4Button = ViewBindings.findChildViewById(rootView, id);
      if (places4Button == null) {
        break missingId;
      }

      id = R.id.places_5;
      Button places5Button = ViewBindings.findChildViewById(rootView, id);
      if (places5Button == null) {
        break missingId;
      }

      id = R.id.places_7;
      Button places7Button = ViewBindings.findChildViewById(rootView, id);
      if (places7Button == null) {
        break missingId;
      }

      id = R.id.places_9;
      Button places9Button = ViewBindings.findChildViewById(rootView, id);
      if (places9Button == null) {
        break missingId;
      }

      id = R.id.places_selection;
      SingleSelection placesSelection = ViewBindings.findChildViewById(rootView, id);
      if (placesSelection == null) {
        break missingId;
      }

      // The root is cast here, between lookups, without touching id. A root of another type throws
      // ClassCastException at this point, after the eighteen lookups above have succeeded and
      // before the five below run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Only the later and next buttons use ids starting with postbooking_; the field names drop
      // that prefix, so search for the id rather than the field name when editing the layout.
      id = R.id.postbooking_later_button;
      Button laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.postbooking_next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.transmission_button_automatic;
      Button automaticTransmissionButton = ViewBindings.findChildViewById(rootView, id);
      if (automaticTransmissionButton == null) {
        break missingId;
      }

      id = R.id.transmission_button_manual;
      Button manualTransmissionButton = ViewBindings.findChildViewById(rootView, id);
      if (manualTransmissionButton == null) {
        break missingId;
      }

      // The last of twenty-three lookups. Once it passes, every local holds a non-null view.
      id = R.id.transmission_selection;
      SingleSelection transmissionSelection = ViewBindings.findChildViewById(rootView, id);
      if (transmissionSelection == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container. The argument order must match the
      // constructor's parameter list position by position.
      return new PostbookingCarInformationsFragmentBinding((ConstraintLayout) rootView, door2Button,
          door3Button, door4Button, door5Button, doorsSelection, footer, fuelDieselButton,
          fuelElectricButton, fuelGasolineButton, fuelHybridButton, fuelSelection, layoutScroll,
          places2Button, places4Button, places5Button, places7Button, places9Button,
          placesSelection, container, laterButton, nextButton, automaticTransmissionButton,
          manualTransmissionButton, transmissionSelection);
    }
    // Runs only after a break. getResourceName gives the full "package:id/entry" name, so the
    // message ends with, for example, id/transmission_selection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
