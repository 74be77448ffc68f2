/*
 * Binds the glovebox fragment layout. bind casts the root to ConstraintLayout and exposes it
 * twice, as container and through getRoot. It then finds the close button, the image and the title
 * by ID. inflate builds the tree from bta_glovebox_fragment and always goes through bind, so a
 * missing child raises NullPointerException naming the first absent ID.
 */
package com.pelriria.android.app.databinding;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class BtaGloveboxFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView titleText;

  private BtaGloveboxFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FloatingActionButton closeButton,
      @NonNull AppCompatImageView image, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.closeButton = closeButton;
    this.image = image;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtaGloveboxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtaGloveboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.bta_glovebox_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtaGloveboxFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before the first id assignment, so a root of another type fails with
      // ClassCastException and never reaches the missing-ID message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run close button, image, title, and only the first one missing is named in the
      // exception.
      id = R.id.fabClose;
      FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BtaGloveboxFragmentBinding((ConstraintLayout) rootView, container, closeButton,
          image, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
