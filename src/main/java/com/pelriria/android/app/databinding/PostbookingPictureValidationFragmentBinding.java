/*
 * Wraps the view tree of R.layout.postbooking_picture_validation_fragment in typed fields. Each
 * inflate method sends its root to bind. bind resolves seven required children in declaration
 * order and creates the binding only when all are found. The first missing id is reported through
 * a NullPointerException. The ConstraintLayout root is shared by getRoot() and rootLayout.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class PostbookingPictureValidationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView here, unlike the ConstraintLayout footer in the other bindings. A
   * ConstraintLayout under R.id.footer in this layout would fail the cast in bind.
   */
  @NonNull
  public final CardView footer;

  @NonNull
  public final TextView message;

  /**
   * An AppCompatImageView. Another view class under picture makes bind throw ClassCastException at
   * its assignment.
   */
  @NonNull
  public final AppCompatImageView picture;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button postbookingNextButton;

  @NonNull
  public final Button postbookingRedoButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvGDPR;

  private PostbookingPictureValidationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView footer, @NonNull TextView message, @NonNull AppCompatImageView picture,
      @NonNull ConstraintLayout rootLayout, @NonNull Button postbookingNextButton,
      @NonNull Button postbookingRedoButton, @NonNull TextView title,
      @NonNull AppCompatTextView tvGDPR) {
    this.rootView = rootView;
    this.footer = footer;
    this.message = message;
    this.picture = picture;
    this.rootLayout = rootLayout;
    this.postbookingNextButton = postbookingNextButton;
    this.postbookingRedoButton = postbookingRedoButton;
    this.title = title;
    this.tvGDPR = tvGDPR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostbookingPictureValidationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostbookingPictureValidationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. addView attaches the root before
    // bind, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.postbooking_picture_validation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostbookingPictureValidationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its search among the descendants of rootView. If title and tvGDPR
    // are both absent, for example, the break fires at title, and tvGDPR is never looked up or
    // reported.
    missingId: {
      id = R.id.footer;
      CardView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.picture;
      AppCompatImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // No id lookup. A root that is not a ConstraintLayout throws ClassCastException, leaving id
      // at R.id.picture.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.postbooking_next_button;
      Button postbookingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (postbookingNextButton == null) {
        break missingId;
      }

      id = R.id.postbooking_redo_button;
      Button postbookingRedoButton = ViewBindings.findChildViewById(rootView, id);
      if (postbookingRedoButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvGDPR;
      AppCompatTextView tvGDPR = ViewBindings.findChildViewById(rootView, id);
      if (tvGDPR == null) {
        break missingId;
      }

      return new PostbookingPictureValidationFragmentBinding((ConstraintLayout) rootView, footer,
          message, picture, rootLayout, postbookingNextButton, postbookingRedoButton, title, tvGDPR);
    }
    // The package:type/entry name is appended. A missing postbooking_redo_button yields a message
    // ending in ":id/postbooking_redo_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
