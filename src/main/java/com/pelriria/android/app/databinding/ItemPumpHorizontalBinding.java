/*
 * Binds the item_pump_horizontal layout, a ConstraintLayout root with a logo image and two text
 * views. Both inflate overloads produce the root and pass it to bind. bind resolves ivLogo,
 * tvPrice and tvType in that order and returns the binding only when all three exist; otherwise it
 * throws NullPointerException naming the first missing id.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemPumpHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemPumpHorizontalBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvType) {
    this.root = root;
    this.ivLogo = ivLogo;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPumpHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used for layout params only; attaching is done explicitly below, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_pump_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumpHorizontalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Each failed lookup breaks out with id set to the id it searched for; if only tvType were
    // missing, ivLogo and tvPrice are found and the message names tvType's resource.
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed; another root type
      // throws ClassCastException here.
      return new ItemPumpHorizontalBinding((ConstraintLayout) rootView, ivLogo, tvPrice, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
