/*
 * Wraps the inflated item_car_model layout, a ConstraintLayout with one TextView, so callers reach
 * that text through a field instead of repeated lookups. inflate builds the view tree and passes
 * it through bind, which checks for the child and builds the holder.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemCarModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textModel;

  private ItemCarModelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textModel) {
    this.rootView = rootView;
    this.textModel = textModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the root get layout params from the
    // parent without being added to it. Adding happens below, and only when asked.
    View root = inflater.inflate(R.layout.item_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarModelBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.text_model;
      TextView textModel = ViewBindings.findChildViewById(rootView, id);
      if (textModel == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of another class fails here
      // with ClassCastException.
      return new ItemCarModelBinding((ConstraintLayout) rootView, textModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
