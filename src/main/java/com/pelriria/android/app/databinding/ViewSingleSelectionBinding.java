/*
 * Binds a single-selection layout whose one required child is a title text view. inflate adds the
 * layout's views to parent and then binds parent as the root.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import coil.svg.R;

public final class ViewSingleSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  private ViewSingleSelectionBinding(@NonNull View rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check makes a null parent fail with the message parent rather than inside
    // the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(com.pelriria.android.app.R.layout.view_single_selection, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSingleSelectionBinding bind(@NonNull View rootView) {
    // With only one child, a plain if replaces the labeled block. The title id comes from the
    // imported coil.svg R class, while the layout comes from the app R class.
    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewSingleSelectionBinding(rootView, title);
  }
}
