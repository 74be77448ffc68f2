/*
 * Wraps the views of the fragment_home_search layout so callers reach its three buttons, two
 * spaces and title through typed, non-null fields. The inflate overloads turn the layout into a
 * view tree and pass its root to bind. bind finds each child by id, casts it and builds the single
 * instance through the private constructor. The root must itself be a HomeLayout, since bind casts
 * it and stores it twice. A missing child stops binding with an exception naming the first absent
 * id.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.view.home.HomeLayout;
import com.pelriria.android.view.home.HomeTitle;

public final class FragmentHomeSearchBinding implements ViewBinding {
  @NonNull
  private final HomeLayout rootView;

  @NonNull
  public final Button buttonPark;

  @NonNull
  public final Button buttonRent;

  @NonNull
  public final Button buttonRide;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final HomeLayout homeLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final HomeTitle textTitle;

  private FragmentHomeSearchBinding(@NonNull HomeLayout rootView, @NonNull Button buttonPark,
      @NonNull Button buttonRent, @NonNull Button buttonRide, @NonNull HomeLayout homeLayout,
      @NonNull Space space, @NonNull Space space2, @NonNull HomeTitle textTitle) {
    this.rootView = rootView;
    this.buttonPark = buttonPark;
    this.buttonRent = buttonRent;
    this.buttonRide = buttonRide;
    this.homeLayout = homeLayout;
    this.space = space;
    this.space2 = space2;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public HomeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters.
    // Attaching happens below only on request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.button_park;
      Button buttonPark = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonPark == null) {
        break missingId;
      }

      id = R.id.button_rent;
      Button buttonRent = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonRent == null) {
        break missingId;
      }

      id = R.id.button_ride;
      Button buttonRide = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonRide == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root view is reused. A root that is not
      // a HomeLayout fails with ClassCastException.
      HomeLayout homeLayout = (HomeLayout) rootView;

      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.text_title;
      HomeTitle textTitle = (HomeTitle) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentHomeSearchBinding((HomeLayout) rootView, buttonPark, buttonRent, buttonRide,
          homeLayout, space, space2, textTitle);
    }
    // Reached only through a break, so id holds the last id tried. If button_rent and space2 were
    // both absent, id is R.id.button_rent, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
