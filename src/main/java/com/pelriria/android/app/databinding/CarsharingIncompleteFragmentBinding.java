/*
 * Binds the carsharing_incomplete_fragment layout to typed fields: a back button, a card frame,
 * two text views and two buttons. inflate creates the tree and passes it to bind. bind finds the
 * six children by id, stops at the first absent one and throws with its resource name. The
 * ConstraintLayout root also serves as contentLayout.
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

import com.garrelor.app.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CarsharingIncompleteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton back;

  /**
   * Same object as the root; bind fills it by casting rootView, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView foregroundContentFrame;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yesButton;

  private CarsharingIncompleteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton back, @NonNull ConstraintLayout contentLayout,
      @NonNull CardView foregroundContentFrame, @NonNull Button noButton,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.back = back;
    this.contentLayout = contentLayout;
    this.foregroundContentFrame = foregroundContentFrame;
    this.noButton = noButton;
    this.subtitle = subtitle;
    this.title = title;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingIncompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingIncompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's own R class, while most ids below come from the imported
    // com.garrelor.app R class; each id must match a view in this layout or bind throws.
    View root = inflater.inflate(com.pelriria.android.app.R.layout.carsharing_incomplete_fragment,
        parent, false);
    // A true attachToParent needs a non-null parent, which receives the root after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingIncompleteFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Lookups run in this order: back, foreground_content_frame, no_button, subtitle, title,
    // yes_button. The first null leaves its id in id and jumps to the throw.
    missingId: {
      id = R.id.back;
      FloatingActionButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This cast comes after back has been found, so a root of another type fails with
      // ClassCastException at this point instead of reaching the later lookups.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      id = com.pelriria.android.app.R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = coil.svg.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_button;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all six children were found.
      return new CarsharingIncompleteFragmentBinding((ConstraintLayout) rootView, back,
          contentLayout, foregroundContentFrame, noButton, subtitle, title, yesButton);
    }
    // The message carries the package-qualified name of the first missing view, not its numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
