/*
 * Inflates or wraps the carsharing_fragment_error layout and gives typed access to its action
 * button, icon, close button, text views and title block. The inflate overloads create the tree
 * and pass it to bind, which is also usable on a root inflated elsewhere. bind resolves the
 * children by id in a fixed order and constructs the binding only after all succeed. contentRoot
 * is not a child: it is the root itself cast to ConstraintLayout, so it and getRoot return the
 * same object.
 */
package com.garrelor.android.features.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.features.carsharing.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CarsharingFragmentErrorBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and contentRoot refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final FloatingActionButton fabClose;

  /**
   * Not looked up by id; it is the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Filled from R.id.tvGDPR.
   */
  @NonNull
  public final AppCompatTextView gdprText;

  private CarsharingFragmentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull AppCompatImageView errorIcon,
      @NonNull FloatingActionButton fabClose, @NonNull ConstraintLayout contentRoot,
      @NonNull TextView subtitleView, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleView, @NonNull AppCompatTextView gdprText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.errorIcon = errorIcon;
    this.fabClose = fabClose;
    this.contentRoot = contentRoot;
    this.subtitleView = subtitleView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.gdprText = gdprText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingFragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; parent only provides
    // LayoutParams and attaching is done explicitly.
    View root = inflater.inflate(R.layout.carsharing_fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingFragmentErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.error_icon;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.fab_close;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      // The cast runs after the first three lookups, so a root of another type with those children
      // present fails here with ClassCastException before subtitle_view is checked.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all seven children were found.
      id = R.id.tvGDPR;
      AppCompatTextView gdprText = ViewBindings.findChildViewById(rootView, id);
      if (gdprText == null) {
        break missingId;
      }

      return new CarsharingFragmentErrorBinding((ConstraintLayout) rootView, actionButton, errorIcon,
          fabClose, contentRoot, subtitleView, titleLayout, titleView, gdprText);
    }
    // id holds the failing lookup; a layout lacking title_layout, for example, reports
    // R.id.title_layout in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
