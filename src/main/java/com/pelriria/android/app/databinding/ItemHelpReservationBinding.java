/*
 * Binds the item_help_reservation layout, a ConstraintLayout root with eleven required
 * descendants: a date view, two gradient views, header dates, image, layout, subtitle and title, a
 * map view, a problem text and a CardView. bind resolves them in a fixed order, takes the root
 * itself as layout without a lookup, and throws on the first absent id. The child whose id is
 * rootView is separate from the private rootView field that getRoot returns.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.Date;
import com.pelriria.android.map.TCMapView;

public final class ItemHelpReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Date is the app's own view type from the ui.view package, since findChildViewById only returns
   * views. It is not java.util.Date or a date value.
   */
  @NonNull
  public final Date dateView;

  /**
   * Same object as the private rootView field. bind sets it from the root without searching.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View gradientFullView;

  @NonNull
  public final View gradientHalfView;

  @NonNull
  public final LinearLayout headerDatesLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerSubtitleText;

  @NonNull
  public final TextView headerTitleText;

  /**
   * Declared as TCMapView, so the view found at reservationCardMap must be that class or a
   * subclass.
   */
  @NonNull
  public final TCMapView mapView;

  @NonNull
  public final TextView problemText;

  /**
   * Found under the id rootView. It is a looked-up descendant and is stored separately from the
   * root that getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Takes thirteen arguments in field order, and layout and rootView receive the same root object.
   */
  private ItemHelpReservationBinding(@NonNull ConstraintLayout rootView, @NonNull Date dateView,
      @NonNull ConstraintLayout layout, @NonNull View gradientFullView,
      @NonNull View gradientHalfView, @NonNull LinearLayout headerDatesLayout,
      @NonNull ImageView headerImage, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView headerSubtitleText, @NonNull TextView headerTitleText,
      @NonNull TCMapView mapView, @NonNull TextView problemText, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.layout = layout;
    this.gradientFullView = gradientFullView;
    this.gradientHalfView = gradientHalfView;
    this.headerDatesLayout = headerDatesLayout;
    this.headerImage = headerImage;
    this.headerLayout = headerLayout;
    this.headerSubtitleText = headerSubtitleText;
    this.headerTitleText = headerTitleText;
    this.mapView = mapView;
    this.problemText = problemText;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, parent only supplies layout params here. The view is attached
    // below when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_help_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpReservationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.date_view;
      Date dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // This line sits between lookups but cannot break out of the block. A root that is not a
      // ConstraintLayout throws ClassCastException here, but only after date_view has been found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.reservationCardBackgroundGradientFull;
      // Typed as plain View, so any view class at this id is accepted.
      View gradientFullView = ViewBindings.findChildViewById(rootView, id);
      if (gradientFullView == null) {
        break missingId;
      }

      id = R.id.reservationCardBackgroundGradientHalf;
      View gradientHalfView = ViewBindings.findChildViewById(rootView, id);
      if (gradientHalfView == null) {
        break missingId;
      }

      id = R.id.reservationCardHeaderDatesCompact;
      LinearLayout headerDatesLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerDatesLayout == null) {
        break missingId;
      }

      id = R.id.reservationCardHeaderImg;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.reservationCardHeaderLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.reservationCardHeaderSubtitle;
      TextView headerSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitleText == null) {
        break missingId;
      }

      id = R.id.reservationCardHeaderTitle;
      TextView headerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleText == null) {
        break missingId;
      }

      id = R.id.reservationCardMap;
      TCMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.reservationCardProblemTxt;
      TextView problemText = ViewBindings.findChildViewById(rootView, id);
      if (problemText == null) {
        break missingId;
      }

      // The id rootView is looked up like every other child, and the view found is stored as
      // cardView.
      id = R.id.rootView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new ItemHelpReservationBinding((ConstraintLayout) rootView, dateView, layout,
          gradientFullView, gradientHalfView, headerDatesLayout, headerImage, headerLayout,
          headerSubtitleText, headerTitleText, mapView, problemText, cardView);
    }
    // For example, with every view present except reservationCardMap, id still holds
    // reservationCardMap here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
