/*
 * Inflates the postbooking shuttle layout and keeps typed references to its footer, three
 * ValidableInput fields, scroll view, later and next buttons, form, ShuttleNumber view, title and
 * root ConstraintLayout. Both inflate overloads end in bind, which resolves ten required children
 * by id in a fixed order. It either builds the holder or throws an exception naming the first id
 * that was absent.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.ShuttleNumber;

public final class PostbookingShuttleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ValidableInput inputCity;

  @NonNull
  public final ValidableInput inputCompany;

  @NonNull
  public final ValidableInput inputFlight;

  @NonNull
  public final NestedScrollView scrollLayout;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button laterButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout shuttleForm;

  @NonNull
  public final ShuttleNumber shuttlePeople;

  @NonNull
  public final TextView shuttleTitle;

  private PostbookingShuttleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout footer, @NonNull ValidableInput inputCity,
      @NonNull ValidableInput inputCompany, @NonNull ValidableInput inputFlight,
      @NonNull NestedScrollView scrollLayout, @NonNull ConstraintLayout container,
      @NonNull Button laterButton, @NonNull Button nextButton, @NonNull LinearLayout shuttleForm,
      @NonNull ShuttleNumber shuttlePeople, @NonNull TextView shuttleTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.inputCity = inputCity;
    this.inputCompany = inputCompany;
    this.inputFlight = inputFlight;
    this.scrollLayout = scrollLayout;
    this.container = container;
    this.laterButton = laterButton;
    this.nextButton = nextButton;
    this.shuttleForm = shuttleForm;
    this.shuttlePeople = shuttlePeople;
    this.shuttleTitle = shuttleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostbookingShuttleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostbookingShuttleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because LayoutInflater would then return the parent, not the inflated root
    // that bind needs. The root is added to parent by hand below instead.
    View root = inflater.inflate(R.layout.postbooking_shuttle_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostbookingShuttleFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order below, and the first null breaks to the throw, leaving id on that
    // view. For example, if R.id.input_company is missing, input_flight and every lookup after it
    // are skipped.
    missingId: {
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.input_city;
      // findChildViewById is generic, so the result is cast to ValidableInput on assignment. A
      // view of another class under this id throws ClassCastException rather than giving null.
      ValidableInput inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.input_company;
      ValidableInput inputCompany = ViewBindings.findChildViewById(rootView, id);
      if (inputCompany == null) {
        break missingId;
      }

      id = R.id.input_flight;
      ValidableInput inputFlight = ViewBindings.findChildViewById(rootView, id);
      if (inputFlight == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after the first five lookups have
      // already succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.shuttle_form;
      LinearLayout shuttleForm = ViewBindings.findChildViewById(rootView, id);
      if (shuttleForm == null) {
        break missingId;
      }

      id = R.id.shuttle_people;
      ShuttleNumber shuttlePeople = ViewBindings.findChildViewById(rootView, id);
      if (shuttlePeople == null) {
        break missingId;
      }

      id = R.id.shuttle_title;
      TextView shuttleTitle = ViewBindings.findChildViewById(rootView, id);
      if (shuttleTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as container.
      return new PostbookingShuttleFragmentBinding((ConstraintLayout) rootView, footer, inputCity,
          inputCompany, inputFlight, scrollLayout, container, laterButton, nextButton, shuttleForm,
          shuttlePeople, shuttleTitle);
    }
    // This point is reached only through a break, so id names the first missing view, which
    // getResourceName turns into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
