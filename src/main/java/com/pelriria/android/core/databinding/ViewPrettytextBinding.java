/*
 * Gives typed access to the main, prefix and suffix TextViews of the view_prettytext layout.
 * inflate attaches the layout to the given parent and binds that parent, which getRoot then
 * returns. bind looks up main, prefix and suffix in that order and builds the binding only when
 * all three exist. Otherwise it throws a NullPointerException naming the first one that does not.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ViewPrettytextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView prefixText;

  @NonNull
  public final TextView suffixText;

  private ViewPrettytextBinding(@NonNull View rootView, @NonNull TextView mainText,
      @NonNull TextView prefixText, @NonNull TextView suffixText) {
    this.rootView = rootView;
    this.mainText = mainText;
    this.prefixText = prefixText;
    this.suffixText = suffixText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrettytextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since the annotation alone does not stop a null at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_prettytext, parent);
    return ViewPrettytextBinding.bind(parent);
  }

  @NonNull
  public static ViewPrettytextBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If main is found but prefix is not, the break leaves id equal to R.id.prefix, and suffix is
    // never searched.
    missingId: {
      id = R.id.main;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefixText = ViewBindings.findChildViewById(rootView, id);
      if (prefixText == null) {
        break missingId;
      }

      id = R.id.suffix;
      TextView suffixText = ViewBindings.findChildViewById(rootView, id);
      if (suffixText == null) {
        break missingId;
      }

      return new ViewPrettytextBinding(rootView, mainText, prefixText, suffixText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
