/*
 * Turns the fragment_terminate layout into typed fields: cancel and terminate buttons, a card and
 * a title. bind looks these up by id under the root and reuses the root, cast to ConstraintLayout,
 * as container. Both inflate overloads delegate to bind. A binding is created only when every
 * required view is present, otherwise a NullPointerException names the first missing id.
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

public final class FragmentTerminateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * This field is bound from R.id.cardview as a CardView. The same id is typed ConstraintLayout in
   * the confirm binding. Each bind searches only its own tree, so each declared type has to match
   * only its own layout.
   */
  @NonNull
  public final CardView cardView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button terminateButton;

  @NonNull
  public final TextView title;

  private FragmentTerminateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull CardView cardView, @NonNull ConstraintLayout container,
      @NonNull Button terminateButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardView = cardView;
    this.container = container;
    this.terminateButton = terminateButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching is done through
    // addView below, so attachToParent true with a null parent is invalid.
    View root = inflater.inflate(R.layout.fragment_terminate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The cast comes after the card lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here before the last two lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.terminate_button;
      Button terminateButton = ViewBindings.findChildViewById(rootView, id);
      if (terminateButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentTerminateBinding((ConstraintLayout) rootView, cancelButton, cardView,
          container, terminateButton, title);
    }
    // Example: if title is absent, id holds R.id.title at the break, and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
