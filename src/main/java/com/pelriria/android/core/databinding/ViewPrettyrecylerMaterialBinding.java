/*
 * Gives typed access to a floating action button, a fast-scroll RecyclerView and a TextView in the
 * view_prettyrecyler_material layout. inflate attaches the layout to the given parent and binds
 * that parent, so getRoot returns the parent. bind searches fab, recycler and text in order and
 * builds the binding only when all three are present. The first absent ID is reported in a
 * NullPointerException.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import com.pelriria.android.core.R;

public final class ViewPrettyrecylerMaterialBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton fabButton;

  /**
   * Found under R.id.recycler and typed as FastScrollRecyclerView, so the layout's view with that
   * ID must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final FastScrollRecyclerView fastScrollRecycler;

  @NonNull
  public final TextView textView;

  private ViewPrettyrecylerMaterialBinding(@NonNull View rootView,
      @NonNull FloatingActionButton fabButton, @NonNull FastScrollRecyclerView fastScrollRecycler,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.fabButton = fabButton;
    this.fastScrollRecycler = fastScrollRecycler;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrettyrecylerMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_prettyrecyler_material, parent);
    return ViewPrettyrecylerMaterialBinding.bind(parent);
  }

  @NonNull
  public static ViewPrettyrecylerMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // For example, if fab exists but recycler does not, id is R.id.recycler at the break and text
    // is not searched.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fabButton = ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      FastScrollRecyclerView fastScrollRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollRecycler == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewPrettyrecylerMaterialBinding(rootView, fabButton, fastScrollRecycler,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
