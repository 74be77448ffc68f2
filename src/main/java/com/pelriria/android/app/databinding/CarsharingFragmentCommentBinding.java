/*
 * Binds the carsharing comment layout. bind finds the comment EditText, the done button and the
 * improve card view, takes the root itself as container, then finds the skip button and the title.
 * It passes all of them, with the root, to the private constructor. inflate builds the tree from
 * carsharing_fragment_comment and delegates to bind. A missing ID ends binding with a
 * NullPointerException naming the first view not found, so callers get either every reference
 * non-null or an exception.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class CarsharingFragmentCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final Button doneButton;

  /**
   * Bound from improve_cardview and typed as ConstraintLayout, so that view must be a
   * ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout improveCardView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView titleText;

  private CarsharingFragmentCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText commentEditText, @NonNull Button doneButton,
      @NonNull ConstraintLayout improveCardView, @NonNull ConstraintLayout container,
      @NonNull Button skipButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.commentEditText = commentEditText;
    this.doneButton = doneButton;
    this.improveCardView = improveCardView;
    this.container = container;
    this.skipButton = skipButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingFragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingFragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.carsharing_fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingFragmentCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, with only the title missing, every earlier lookup succeeds and the message names
    // title.
    missingId: {
      id = R.id.comment_edittext;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.improve_cardview;
      ConstraintLayout improveCardView = ViewBindings.findChildViewById(rootView, id);
      if (improveCardView == null) {
        break missingId;
      }

      // Sits among the lookups but is not one: the root is cast, not searched for, so no id is set
      // and no null check is needed. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first three views were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and container are passed as separate arguments but refer to the same view.
      return new CarsharingFragmentCommentBinding((ConstraintLayout) rootView, commentEditText,
          doneButton, improveCardView, container, skipButton, titleText);
    }
    // The name comes from the root's own resources in package:type/entry form, so a missing title
    // gives a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
