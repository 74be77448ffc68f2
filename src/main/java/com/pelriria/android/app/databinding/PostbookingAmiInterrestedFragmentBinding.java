/*
 * Binds the yes/no prompt of R.layout.postbooking_ami_interrested_fragment, which has an action
 * text, a card frame and two buttons, over a ConstraintLayout root. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up four children by id and throws naming the
 * first missing one. Between lookups it casts the root and keeps it as contentLayout, so
 * contentLayout and getRoot return the same object.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class PostbookingAmiInterrestedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  /**
   * contentLayout is never looked up by id; bind assigns the root view to it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView foregroundContentFrame;

  @NonNull
  public final Button noButton;

  @NonNull
  public final Button yesButton;

  /**
   * Parameter order follows bind's sequence, with contentLayout between noButton and yesButton,
   * rather than field order. Callers of this constructor must match that order.
   */
  private PostbookingAmiInterrestedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView action, @NonNull CardView foregroundContentFrame, @NonNull Button noButton,
      @NonNull ConstraintLayout contentLayout, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.action = action;
    this.foregroundContentFrame = foregroundContentFrame;
    this.noButton = noButton;
    this.contentLayout = contentLayout;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostbookingAmiInterrestedFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent form returns a detached root without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostbookingAmiInterrestedFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The addView below runs only for attachToParent true and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.postbooking_ami_interrested_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostbookingAmiInterrestedFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to that view's id. With action present but
    // foreground_content_frame missing, the message names R.id.foreground_content_frame.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.foreground_content_frame;
      CardView foregroundContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (foregroundContentFrame == null) {
        break missingId;
      }

      id = R.id.no_button;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      // The cast sits after the no_button lookup, so a root of the wrong type fails with
      // ClassCastException only after three children are found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.yes_button;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The root is cast again for the root argument and is the same object as contentLayout.
      return new PostbookingAmiInterrestedFragmentBinding((ConstraintLayout) rootView, action,
          foregroundContentFrame, noButton, contentLayout, yesButton);
    }
    // The missing view's id is converted to its resource name so the exception text says which
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
