/*
 * Binds the fortune_wheel_error_fragment layout: a ConstraintLayout root holding an inner error
 * layout, two texts, a close button and a prize image. bind looks up each child in a fixed order
 * and fails on the first one that is absent. The root itself is exposed twice, as getRoot's view
 * and as rootLayout. Inflation goes through the same bind call, so an inflated layout is checked
 * the same way as one supplied by the caller.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FortuneWheelErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorSubtitle;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final ImageView prizeIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  private FortuneWheelErrorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorLayout, @NonNull TextView errorSubtitle,
      @NonNull TextView errorTitle, @NonNull FloatingActionButton fabClose,
      @NonNull ImageView prizeIcon, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.fabClose = fabClose;
    this.prizeIcon = prizeIcon;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FortuneWheelErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FortuneWheelErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout params. The explicit addView
    // below does the attaching, which is why a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fortune_wheel_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FortuneWheelErrorFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      // The id is assigned before each lookup so that, after a break, it still names the view that
      // was not found.
      id = R.id.errorLayout;
      // The lookup result is typed by the variable. If a view with this id exists but is not a
      // ConstraintLayout, the implicit cast throws ClassCastException instead of reaching the
      // missing-id path.
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorSubtitle;
      TextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.fabClose;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.prizeIcon;
      ImageView prizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (prizeIcon == null) {
        break missingId;
      }

      // rootLayout is the root view cast, not a child lookup. It comes after all five lookups, so
      // a non-ConstraintLayout root only fails once every child has been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FortuneWheelErrorFragmentBinding((ConstraintLayout) rootView, errorLayout,
          errorSubtitle, errorTitle, fabClose, prizeIcon, rootLayout);
    }
    // Only reached by a break. For example, if prizeIcon is absent, id holds R.id.prizeIcon and
    // its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
