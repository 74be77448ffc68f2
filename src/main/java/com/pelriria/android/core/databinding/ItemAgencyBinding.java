/*
 * Binding for the item_agency layout, whose root is itself a TextView. Both root and textAgency
 * refer to that single view.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelriria.android.core.R;

public final class ItemAgencyBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView textAgency;

  private ItemAgencyBinding(@NonNull TextView rootView, @NonNull TextView textAgency) {
    this.root = rootView;
    this.textAgency = textAgency;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and is added to parent only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgencyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The agency text is the layout root itself, not a child, so no id lookup is done. A root of
    // any other type fails with a ClassCastException.
    TextView textAgency = (TextView) rootView;

    return new ItemAgencyBinding((TextView) rootView, textAgency);
  }
}
