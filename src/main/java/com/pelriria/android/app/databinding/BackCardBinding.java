/*
 * Binds the card-back layout. bind takes the root as a RelativeLayout, then finds the CVV text and
 * the logo image by ID and passes them to the private constructor. inflate builds the tree from
 * back_card and delegates to bind, so both entry points go through the same checks.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class BackCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both, so container and
   * getRoot refer to one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView cvvText;

  @NonNull
  public final ImageView logoImage;

  private BackCardBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView cvvText, @NonNull ImageView logoImage) {
    this.rootView = rootView;
    this.container = container;
    this.cvvText = cvvText;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.back_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, before id is set, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than with the missing-ID message.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.back_card_cvv;
      TextView cvvText = ViewBindings.findChildViewById(rootView, id);
      if (cvvText == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      return new BackCardBinding((RelativeLayout) rootView, container, cvvText, logoImage);
    }
    // Reached only through a break, which always follows an id assignment, so the name matches the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
