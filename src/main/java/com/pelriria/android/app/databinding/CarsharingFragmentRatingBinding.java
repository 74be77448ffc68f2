/*
 * Holds typed references to the views of a layout rooted in a ConstraintLayout: a RatingBar, a
 * done button and three text views. inflate builds the view tree and passes its root to bind, and
 * bind can also wrap a tree that already exists. bind finds each child by id and calls the private
 * constructor only when none is missing; otherwise it throws a NullPointerException naming the
 * first id not found.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

/** View binding for the {@code carsharing_fragment_rating} layout. */
public final class CarsharingFragmentRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Same object as rootView, produced by a cast in bind rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textviewRateExperience;

  @NonNull
  public final TextView title;

  private CarsharingFragmentRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneButton, @NonNull RatingBar ratingBar, @NonNull ConstraintLayout root,
      @NonNull TextView subTitle, @NonNull TextView textviewRateExperience,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.ratingBar = ratingBar;
    this.root = root;
    this.subTitle = subTitle;
    this.textviewRateExperience = textviewRateExperience;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingFragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingFragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.carsharing_fragment_rating, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingFragmentRatingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is assigned before every lookup so that after a break it identifies the missing view; for
    // example, a layout lacking subTitle and title reports subTitle, the earlier check.
    missingId: {
      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Cast before the last three lookups, so a root of another type throws ClassCastException
      // even if subTitle, textview_rate_experience or title is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The field name is the camel-case form of the id textview_rate_experience.
      id = R.id.textview_rate_experience;
      TextView textviewRateExperience = ViewBindings.findChildViewById(rootView, id);
      if (textviewRateExperience == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast rootView fills both rootView and
      // root.
      return new CarsharingFragmentRatingBinding((ConstraintLayout) rootView, doneButton, ratingBar,
          root, subTitle, textviewRateExperience, title);
    }
    // Runs only after a break; getResourceName gives the failing id as package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
