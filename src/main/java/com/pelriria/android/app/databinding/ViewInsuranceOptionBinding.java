/*
 * Gives typed access to the view_insurance_option layout, a CardView root around a single Option
 * view found by R.id.vOption. inflate builds the tree detached, adds it to the parent only when
 * attachToParent is true, and passes the layout root to bind.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.Option;

public final class ViewInsuranceOptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Option option;

  private ViewInsuranceOptionBinding(@NonNull CardView rootView, @NonNull Option option) {
    this.rootView = rootView;
    this.option = option;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsuranceOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value, which bind casts to CardView;
    // attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.view_insurance_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsuranceOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vOption;
      Option option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }
      // rootView must be a CardView; any other type fails this cast.
      return new ViewInsuranceOptionBinding((CardView) rootView, option);
    }
    // Only one lookup exists, so any failure here names R.id.vOption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
