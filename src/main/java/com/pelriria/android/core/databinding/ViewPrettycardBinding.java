/*
 * Gives typed access to two LinearLayouts and a Toolbar in the view_prettycard layout. inflate
 * attaches the layout to the given parent and binds that parent as the root. bind builds the
 * binding only when content, layout_container and title are all found beneath it; otherwise it
 * throws a NullPointerException with the first missing ID.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ViewPrettycardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Found under R.id.title. If the view with that ID is not a Toolbar, the assignment in bind
   * fails with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final Toolbar toolbar;

  private ViewPrettycardBinding(@NonNull View rootView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout containerLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.containerLayout = containerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrettycardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_prettycard, parent);
    return ViewPrettycardBinding.bind(parent);
  }

  @NonNull
  public static ViewPrettycardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // Last of three lookups; reaching this line means content and layout_container were both
      // found.
      id = R.id.title;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ViewPrettycardBinding(rootView, contentLayout, containerLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
