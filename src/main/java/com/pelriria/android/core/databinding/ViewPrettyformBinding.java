/*
 * Gives typed access to the content and footer containers of the view_prettyform layout. inflate
 * attaches the layout to the given parent and binds that parent as the root. bind returns a
 * binding only when both IDs are found beneath the root, and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ViewPrettyformBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout footerLayout;

  private ViewPrettyformBinding(@NonNull View rootView, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout footerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrettyformBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated views to it, which is why bind can then search
    // parent instead of a returned view.
    inflater.inflate(R.layout.view_prettyform, parent);
    return ViewPrettyformBinding.bind(parent);
  }

  @NonNull
  public static ViewPrettyformBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Searched only after content is found, so a layout missing both reports content.
      id = R.id.footer;
      FrameLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      return new ViewPrettyformBinding(rootView, contentLayout, footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
