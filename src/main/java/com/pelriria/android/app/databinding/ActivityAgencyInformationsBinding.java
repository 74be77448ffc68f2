/*
 * View binding for the agency information layout. inflate turns the layout into views, and bind
 * looks up eight required children by id. It fails if any is absent, then exposes them as final
 * fields next to the ConstraintLayout root.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.map.TCMapView;

public final class ActivityAgencyInformationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final View background;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final Button mapButton;

  @NonNull
  public final CardView mapCard;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TCMapView map;

  @NonNull
  public final TextView title;

  private ActivityAgencyInformationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull View background,
      @NonNull AppCompatImageButton closeButton, @NonNull Button mapButton,
      @NonNull CardView mapCard, @NonNull TextView instructions, @NonNull TCMapView map,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.background = background;
    this.closeButton = closeButton;
    this.mapButton = mapButton;
    this.mapCard = mapCard;
    this.instructions = instructions;
    this.map = map;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgencyInformationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgencyInformationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the returned view. When attachToParent is true,
    // the root is added to parent afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_agency_informations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgencyInformationsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the view that was not found.
    int id;
    // Each lookup leaves this labelled block on null. That skips the constructor and falls through
    // to the exception below.
    missingId: {
      // The address field comes from the view with id addresse.
      id = R.id.addresse;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_close;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.button_map;
      Button mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.card_map_View;
      CardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.map;
      // TCMapView is found like any other child; this lookup does not start or configure the map.
      TCMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root cast requires the layout's root to
      // be a ConstraintLayout.
      return new ActivityAgencyInformationsBinding((ConstraintLayout) rootView, address, background,
          closeButton, mapButton, mapCard, instructions, map, title);
    }
    // getResourceName gives the full name, in the form package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
