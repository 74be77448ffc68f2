/*
 * Wraps the views of the parking rating layout in one object, so callers reach them through typed
 * fields instead of looking each one up. The two inflate methods build the view tree and pass it
 * to bind. bind finds each required child by id and builds the binding only if every one is
 * present; otherwise it throws, naming the first id it could not find. Every field is final and
 * set once in the private constructor, so a binding always holds all its views.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.Header;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.RatingBar;

public final class ActivityParkingRatingBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind sets it from the view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The same object as rootLayout: bind casts the root view itself into this field rather than
   * finding a child by id.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final Header header;

  @NonNull
  public final TextView rating;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final View ratingBarSubtotal1;

  @NonNull
  public final View ratingBarSubtotal2;

  @NonNull
  public final View ratingBarSubtotal3;

  @NonNull
  public final View ratingBarSubtotal4;

  @NonNull
  public final View ratingBarSubtotal5;

  @NonNull
  public final TextView ratingSubtotal1;

  @NonNull
  public final TextView ratingSubtotal2;

  @NonNull
  public final TextView ratingSubtotal3;

  @NonNull
  public final TextView ratingSubtotal4;

  @NonNull
  public final TextView ratingSubtotal5;

  @NonNull
  public final TextView ratingTotal;

  @NonNull
  public final RecyclerView reviewsList;

  @NonNull
  public final ProgressBar reviewsProgress;

  @NonNull
  public final LinearLayout stars1;

  @NonNull
  public final LinearLayout stars2;

  @NonNull
  public final LinearLayout stars3;

  @NonNull
  public final LinearLayout stars4;

  @NonNull
  public final LinearLayout stars5;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after all 21 lookups
   * have returned non-null views.
   */
  private ActivityParkingRatingBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootContainer, @NonNull Header header, @NonNull TextView rating,
      @NonNull RatingBar ratingBar, @NonNull View ratingBarSubtotal1,
      @NonNull View ratingBarSubtotal2, @NonNull View ratingBarSubtotal3,
      @NonNull View ratingBarSubtotal4, @NonNull View ratingBarSubtotal5,
      @NonNull TextView ratingSubtotal1, @NonNull TextView ratingSubtotal2,
      @NonNull TextView ratingSubtotal3, @NonNull TextView ratingSubtotal4,
      @NonNull TextView ratingSubtotal5, @NonNull TextView ratingTotal,
      @NonNull RecyclerView reviewsList, @NonNull ProgressBar reviewsProgress,
      @NonNull LinearLayout stars1, @NonNull LinearLayout stars2, @NonNull LinearLayout stars3,
      @NonNull LinearLayout stars4, @NonNull LinearLayout stars5) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.header = header;
    this.rating = rating;
    this.ratingBar = ratingBar;
    this.ratingBarSubtotal1 = ratingBarSubtotal1;
    this.ratingBarSubtotal2 = ratingBarSubtotal2;
    this.ratingBarSubtotal3 = ratingBarSubtotal3;
    this.ratingBarSubtotal4 = ratingBarSubtotal4;
    this.ratingBarSubtotal5 = ratingBarSubtotal5;
    this.ratingSubtotal1 = ratingSubtotal1;
    this.ratingSubtotal2 = ratingSubtotal2;
    this.ratingSubtotal3 = ratingSubtotal3;
    this.ratingSubtotal4 = ratingSubtotal4;
    this.ratingSubtotal5 = ratingSubtotal5;
    this.ratingTotal = ratingTotal;
    this.reviewsList = reviewsList;
    this.reviewsProgress = reviewsProgress;
    this.stars1 = stars1;
    this.stars2 = stars2;
    this.stars3 = stars3;
    this.stars4 = stars4;
    this.stars5 = stars5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityParkingRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against any container, and the view
    // is left detached for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attach is always false
    // here; attaching is done separately below. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_parking_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that was added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityParkingRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view error below.
      LinearLayout rootContainer = (LinearLayout) rootView;
      id = R.id.header;
      // findChildViewById looks for the id among rootView's descendants and returns null when none
      // matches. The lookups run in a fixed order, and the first null stops the search.
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The five ratingBarSubtotal, ratingSubtotal and stars groups each have their own id and are
      // looked up one at a time. A gap in any numbered id fails the whole bind.
      id = R.id.rating_bar_subtotal1;
      View ratingBarSubtotal1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarSubtotal1 == null) {
        break missingId;
      }

      id = R.id.rating_bar_subtotal2;
      View ratingBarSubtotal2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarSubtotal2 == null) {
        break missingId;
      }

      id = R.id.rating_bar_subtotal3;
      View ratingBarSubtotal3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarSubtotal3 == null) {
        break missingId;
      }

      id = R.id.rating_bar_subtotal4;
      View ratingBarSubtotal4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarSubtotal4 == null) {
        break missingId;
      }

      id = R.id.rating_bar_subtotal5;
      View ratingBarSubtotal5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarSubtotal5 == null) {
        break missingId;
      }

      id = R.id.rating_subtotal1;
      TextView ratingSubtotal1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubtotal1 == null) {
        break missingId;
      }

      id = R.id.rating_subtotal2;
      TextView ratingSubtotal2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubtotal2 == null) {
        break missingId;
      }

      id = R.id.rating_subtotal3;
      TextView ratingSubtotal3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubtotal3 == null) {
        break missingId;
      }

      id = R.id.rating_subtotal4;
      TextView ratingSubtotal4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubtotal4 == null) {
        break missingId;
      }

      id = R.id.rating_subtotal5;
      TextView ratingSubtotal5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubtotal5 == null) {
        break missingId;
      }

      id = R.id.rating_total;
      TextView ratingTotal = ViewBindings.findChildViewById(rootView, id);
      if (ratingTotal == null) {
        break missingId;
      }

      id = R.id.reviews_list;
      RecyclerView reviewsList = ViewBindings.findChildViewById(rootView, id);
      if (reviewsList == null) {
        break missingId;
      }

      id = R.id.reviews_progress;
      ProgressBar reviewsProgress = ViewBindings.findChildViewById(rootView, id);
      if (reviewsProgress == null) {
        break missingId;
      }

      id = R.id.stars1;
      LinearLayout stars1 = ViewBindings.findChildViewById(rootView, id);
      if (stars1 == null) {
        break missingId;
      }

      id = R.id.stars2;
      LinearLayout stars2 = ViewBindings.findChildViewById(rootView, id);
      if (stars2 == null) {
        break missingId;
      }

      id = R.id.stars3;
      LinearLayout stars3 = ViewBindings.findChildViewById(rootView, id);
      if (stars3 == null) {
        break missingId;
      }

      id = R.id.stars4;
      LinearLayout stars4 = ViewBindings.findChildViewById(rootView, id);
      if (stars4 == null) {
        break missingId;
      }

      id = R.id.stars5;
      LinearLayout stars5 = ViewBindings.findChildViewById(rootView, id);
      if (stars5 == null) {
        break missingId;
      }

      // This point is reached only when all lookups succeeded. The root is cast again for the
      // rootLayout field, so rootLayout and rootContainer are one object.
      return new ActivityParkingRatingBinding((LinearLayout) rootView, rootContainer, header,
          rating, ratingBar, ratingBarSubtotal1, ratingBarSubtotal2, ratingBarSubtotal3,
          ratingBarSubtotal4, ratingBarSubtotal5, ratingSubtotal1, ratingSubtotal2, ratingSubtotal3,
          ratingSubtotal4, ratingSubtotal5, ratingTotal, reviewsList, reviewsProgress, stars1,
          stars2, stars3, stars4, stars5);
    }
    // This point is reached only through a break, so id holds the id that failed. For example, if
    // header and rating are found but ratingBar is not, id is R.id.ratingBar. getResourceName
    // turns it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is all or nothing: no partial binding is returned, and the caller gets an
    // exception whose message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
