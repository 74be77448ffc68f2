/*
 * Binds R.layout.fragment_search to typed fields for its switch, button, three
 * DataInputActionLayout inputs, date view, spacer and error text. inflate builds the tree and
 * passes the root to bind, which resolves each child by ID in a fixed order and takes the root as
 * homeLayout. The first lookup that returns null ends bind with an exception naming that ID, so a
 * layout lacking any of these views cannot produce a binding.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.Date;
import com.pelriria.android.view.home.HomeLayout;
import com.pelriria.android.view.input.DataInputActionLayout;

/**
 * Views of R.layout.fragment_search, with homeLayout being the root itself. Date is the view class
 * from com.pelriria.android.app.ui.view, not java.util.Date.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final HomeLayout rootView;

  /**
   * Typed as the framework Switch, so the view under arrival_switch must be a Switch or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final Switch arrivalSwitch;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final DataInputActionLayout inputArrival;

  @NonNull
  public final DataInputActionLayout inputDeparture;

  /**
   * The three inputs share the DataInputActionLayout type and are told apart only by their IDs:
   * input_arrival, input_departure and input_passenger.
   */
  @NonNull
  public final DataInputActionLayout inputPassenger;

  @NonNull
  public final HomeLayout homeLayout;

  @NonNull
  public final Date searchDateView;

  /**
   * Space comes from androidx.legacy, so the view under R.id.space must be that class; a framework
   * android.widget.Space would fail the typed lookup.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView textviewError;

  /**
   * Called only from bind once all eight child lookups succeeded and the root cast passed, so
   * every field is non-null.
   */
  private FragmentSearchBinding(@NonNull HomeLayout rootView, @NonNull Switch arrivalSwitch,
      @NonNull Button buttonSearch, @NonNull DataInputActionLayout inputArrival,
      @NonNull DataInputActionLayout inputDeparture, @NonNull DataInputActionLayout inputPassenger,
      @NonNull HomeLayout homeLayout, @NonNull Date searchDateView, @NonNull Space space,
      @NonNull AppCompatTextView textviewError) {
    this.rootView = rootView;
    this.arrivalSwitch = arrivalSwitch;
    this.buttonSearch = buttonSearch;
    this.inputArrival = inputArrival;
    this.inputDeparture = inputDeparture;
    this.inputPassenger = inputPassenger;
    this.homeLayout = homeLayout;
    this.searchDateView = searchDateView;
    this.space = space;
    this.textviewError = textviewError;
  }

  @Override
  @NonNull
  public HomeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the HomeLayout that bind casts; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in this order and the first null one breaks out with id still set to it; the
    // success path returns from inside the block.
    missingId: {
      id = R.id.arrival_switch;
      Switch arrivalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (arrivalSwitch == null) {
        break missingId;
      }

      id = R.id.button_search;
      Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.input_arrival;
      DataInputActionLayout inputArrival = ViewBindings.findChildViewById(rootView, id);
      if (inputArrival == null) {
        break missingId;
      }

      id = R.id.input_departure;
      DataInputActionLayout inputDeparture = ViewBindings.findChildViewById(rootView, id);
      if (inputDeparture == null) {
        break missingId;
      }

      id = R.id.input_passenger;
      DataInputActionLayout inputPassenger = ViewBindings.findChildViewById(rootView, id);
      if (inputPassenger == null) {
        break missingId;
      }

      // The root cast sits between the input_passenger and search_date_view lookups, so a wrong
      // root type shows up only after the first five views are found.
      HomeLayout homeLayout = (HomeLayout) rootView;

      id = R.id.search_date_view;
      // findChildViewById returns the requested type, so the view under search_date_view must be
      // this Date view class, otherwise ClassCastException is thrown on this assignment.
      Date searchDateView = ViewBindings.findChildViewById(rootView, id);
      if (searchDateView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textview_error;
      // AppCompatTextView rather than TextView, so a plain TextView under textview_error would
      // fail here with ClassCastException.
      AppCompatTextView textviewError = ViewBindings.findChildViewById(rootView, id);
      if (textviewError == null) {
        break missingId;
      }

      return new FragmentSearchBinding((HomeLayout) rootView, arrivalSwitch, buttonSearch,
          inputArrival, inputDeparture, inputPassenger, homeLayout, searchDateView, space,
          textviewError);
    }
    // id still holds the ID that failed, for example the one for space if every earlier view was
    // found and only the spacer is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
