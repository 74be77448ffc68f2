/*
 * Wraps the inflated terminate-subscription confirm layout and exposes its close button, title
 * layout and title and subtitle texts as final fields. Both inflate overloads end in bind, which
 * can also be called on a view that is already inflated. bind checks the required views in a fixed
 * order and either builds the binding with all of them or throws, naming the first one absent.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentTerminateSubscriptionConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabClose;

  /**
   * Same object as rootView, cast to ConstraintLayout in bind. It is exposed as a public field,
   * while rootView is reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleView;

  private FragmentTerminateSubscriptionConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabClose, @NonNull ConstraintLayout root,
      @NonNull TextView subtitleView, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.fabClose = fabClose;
    this.root = root;
    this.subtitleView = subtitleView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminateSubscriptionConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout params from the XML root are not applied, and the view is left
    // unattached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminateSubscriptionConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout params, and attaching is done by
    // hand below. So a true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_terminate_subscription_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminateSubscriptionConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Worked case: if fab_close and subtitle_view resolve but title_layout does not, id is
    // R.id.title_layout at the break. The exception message then ends with that id's resource
    // name, of the form package:id/title_layout.
    missingId: {
      id = R.id.fab_close;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      return new FragmentTerminateSubscriptionConfirmBinding((ConstraintLayout) rootView, fabClose,
          root, subtitleView, titleLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
