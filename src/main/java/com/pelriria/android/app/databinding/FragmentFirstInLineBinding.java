/*
 * Holds typed references to the views of the fragment_first_in_line layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which can also be called on a view
 * inflated elsewhere. bind resolves each required child id in a fixed order and builds the object
 * only when all are found. The first missing child stops the search and raises a
 * NullPointerException naming it, and a root that is not a ConstraintLayout fails its cast. The
 * fields are final and set once in the constructor.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentFirstInLineBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; it is the same object as
   * rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ExtendedFloatingActionButton fabBack;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button noButton;

  /**
   * Not found by id: bind casts the root itself into this field, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvIndex1;

  @NonNull
  public final TextView tvIndex2;

  @NonNull
  public final TextView tvIndex3;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvQuestion3;

  @NonNull
  public final Button yesButton;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private FragmentFirstInLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull ExtendedFloatingActionButton fabBack,
      @NonNull ImageView image, @NonNull Button noButton, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView title, @NonNull TextView tvIndex1, @NonNull TextView tvIndex2,
      @NonNull TextView tvIndex3, @NonNull TextView tvQuestion1, @NonNull TextView tvQuestion2,
      @NonNull TextView tvQuestion3, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fabBack = fabBack;
    this.image = image;
    this.noButton = noButton;
    this.rootLayout = rootLayout;
    this.title = title;
    this.tvIndex1 = tvIndex1;
    this.tvIndex2 = tvIndex2;
    this.tvIndex3 = tvIndex3;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstInLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstInLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false still lets the inflater take layout params from parent,
    // while attaching is done once by hand below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_first_in_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstInLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the view that was
    // missing. For example, a missing no_button leaves id as R.id.no_button and the message names
    // it. Later views are not checked, so only the first missing one is reported.
    missingId: {
      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fabBack;
      ExtendedFloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.no_button;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      // This cast runs after the first four lookups, so a root of another type throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvIndex1;
      TextView tvIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex1 == null) {
        break missingId;
      }

      id = R.id.tvIndex2;
      TextView tvIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex2 == null) {
        break missingId;
      }

      id = R.id.tvIndex3;
      TextView tvIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex3 == null) {
        break missingId;
      }

      id = R.id.tvQuestion1;
      TextView tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = R.id.tvQuestion2;
      TextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      id = R.id.tvQuestion3;
      TextView tvQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion3 == null) {
        break missingId;
      }

      id = R.id.yes_button;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new FragmentFirstInLineBinding((ConstraintLayout) rootView, cardView, fabBack, image,
          noButton, rootLayout, title, tvIndex1, tvIndex2, tvIndex3, tvQuestion1, tvQuestion2,
          tvQuestion3, yesButton);
    }
    // Reached only through a break, so id is always assigned; its numeric value is turned into the
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
