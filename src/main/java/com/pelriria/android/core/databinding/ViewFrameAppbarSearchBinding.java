/*
 * Gives typed access to the search app bar and the swipe-loadable layout of the
 * view_frame_appbar_search layout. inflate attaches the layout to the given parent and then binds
 * the parent itself, so getRoot returns that parent rather than a new view. bind checks
 * styleable_appbar and then styleable_loadable, and builds the binding only when both are found.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.appbar.SearchAppBarView;
import com.garrelor.designsystem.view.loadable.SwipeLoadableLayout;
import com.pelriria.android.core.R;

public final class ViewFrameAppbarSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SearchAppBarView searchAppBar;

  @NonNull
  public final SwipeLoadableLayout swipeLoadableLayout;

  private ViewFrameAppbarSearchBinding(@NonNull View rootView,
      @NonNull SearchAppBarView searchAppBar, @NonNull SwipeLoadableLayout swipeLoadableLayout) {
    this.rootView = rootView;
    this.searchAppBar = searchAppBar;
    this.swipeLoadableLayout = swipeLoadableLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFrameAppbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent as a side effect. The return value is not needed
    // because bind searches parent directly.
    inflater.inflate(R.layout.view_frame_appbar_search, parent);
    return ViewFrameAppbarSearchBinding.bind(parent);
  }

  @NonNull
  public static ViewFrameAppbarSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.styleable_appbar;
      SearchAppBarView searchAppBar = ViewBindings.findChildViewById(rootView, id);
      if (searchAppBar == null) {
        break missingId;
      }

      id = R.id.styleable_loadable;
      SwipeLoadableLayout swipeLoadableLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadableLayout == null) {
        break missingId;
      }

      return new ViewFrameAppbarSearchBinding(rootView, searchAppBar, swipeLoadableLayout);
    }
    // Only reached through a break, which always comes after id was set, so the resource name here
    // is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
