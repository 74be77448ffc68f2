/*
 * Binds the view_reservation layout, whose root must be a CardView. It exposes a LinearLayout,
 * four text views and a nested PartialReservationImageThumbnailBinding for the layout_image part.
 * bind resolves the children in a fixed order below the root and throws a NullPointerException
 * naming the first id not found. inflate creates a detached root and adds it to the parent only on
 * request, and a one-argument overload creates it without a parent.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ViewReservationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final PartialReservationImageThumbnailBinding layoutImage;

  @NonNull
  public final TextView textAgency;

  @NonNull
  public final TextView textPlace;

  @NonNull
  public final TextView textService;

  @NonNull
  public final TextView textTitle;

  private ViewReservationBinding(@NonNull CardView rootView, @NonNull LinearLayout layout,
      @NonNull PartialReservationImageThumbnailBinding layoutImage, @NonNull TextView textAgency,
      @NonNull TextView textPlace, @NonNull TextView textService, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutImage = layoutImage;
    this.textAgency = textAgency;
    this.textPlace = textPlace;
    this.textService = textService;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReservationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup and the block is left on the first null. For example, if
    // text_place is missing, text_service and text_title are never searched and the message names
    // text_place.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_image;
      View layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }
      // The thumbnail section is turned into its own binding only after its container was found.
      // Its inner views are then resolved by that class, not here.
      PartialReservationImageThumbnailBinding layoutImageBinding = PartialReservationImageThumbnailBinding.bind(layoutImage);

      id = R.id.text_agency;
      TextView textAgency = ViewBindings.findChildViewById(rootView, id);
      if (textAgency == null) {
        break missingId;
      }

      id = R.id.text_place;
      TextView textPlace = ViewBindings.findChildViewById(rootView, id);
      if (textPlace == null) {
        break missingId;
      }

      id = R.id.text_service;
      TextView textService = ViewBindings.findChildViewById(rootView, id);
      if (textService == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The CardView cast happens only after all six lookups succeed. A root of any other type
      // then fails with ClassCastException instead of the missing-view message.
      return new ViewReservationBinding((CardView) rootView, layout, layoutImageBinding, textAgency,
          textPlace, textService, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout parameters. Adding the view is left to
    // the explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewReservationBinding.bind(root);
  }

  @NonNull
  public static ViewReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a root that is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }
}
