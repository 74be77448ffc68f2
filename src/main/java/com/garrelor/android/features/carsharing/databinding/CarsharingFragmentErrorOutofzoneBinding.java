/*
 * Inflates or wraps the carsharing_fragment_error_outofzone layout, a ConstraintLayout holding a
 * close button, an image, a message and a title. The inflate overloads build the tree and hand it
 * to bind, which finds the four children in order and returns a binding only when all are present.
 * Otherwise bind throws a NullPointerException naming the first id it could not find.
 */
package com.garrelor.android.features.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.features.carsharing.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CarsharingFragmentErrorOutofzoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.fabClose, spelled differently from the fab_close id the other error layout
   * uses.
   */
  @NonNull
  public final FloatingActionButton fabClose;

  /**
   * Filled from R.id.ivImage.
   */
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Filled from R.id.tvMessage.
   */
  @NonNull
  public final TextView messageView;

  /**
   * Filled from R.id.tvTitle.
   */
  @NonNull
  public final TextView titleView;

  private CarsharingFragmentErrorOutofzoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabClose, @NonNull AppCompatImageView imageView,
      @NonNull TextView messageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.fabClose = fabClose;
    this.imageView = imageView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingFragmentErrorOutofzoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and no container LayoutParams apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingFragmentErrorOutofzoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; the addView below attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.carsharing_fragment_error_outofzone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingFragmentErrorOutofzoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fabClose;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new CarsharingFragmentErrorOutofzoneBinding((ConstraintLayout) rootView, fabClose,
          imageView, messageView, titleView);
    }
    // id is the last id tried, the missing one; without tvMessage the message names
    // R.id.tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
